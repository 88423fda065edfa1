/*
 * A function from T to R that is also an Emitter of R and can be reset.
 */
package stream

interface Transformer<in T, out R> : (T) -> R, Emitter<R> {
    fun reset()
}
