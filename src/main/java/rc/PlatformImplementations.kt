package rc

/**
 * Base implementation: attaches the suppressed exception through reflection, where the running
 * Throwable has addSuppressed.
 */
open class PlatformImplementations {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Without an addSuppressed method nothing happens, and the exception is dropped.
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
