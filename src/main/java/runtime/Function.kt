/*
 * Function type exposing its arity, the number of parameters it takes.
 */
package runtime

public interface Function<out R> {

    public val arity: Int
}
