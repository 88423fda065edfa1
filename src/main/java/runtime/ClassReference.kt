/*
 * KClass wrapping a Java Class. Equality and hashCode come from the wrapped class, so two
 * references to the same class are equal.
 */
package runtime

public class ClassReference(private val jClass: Class<*>) : KClass {

    public override val javaClass: Class<*> get() = jClass

    public override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    public override fun hashCode(): Int {
        return jClass.hashCode()
    }

    public override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
