package rc

/**
 * Base implementation: attaches the suppressed exception through reflection, where the running
 * Throwable has addSuppressed.
 */
open class a_2 {
    open fun a(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
