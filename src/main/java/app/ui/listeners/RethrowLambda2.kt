package app.ui.listeners

import runtime.Lambda

/**
 * Wraps any error in IllegalArgumentException and rethrows it.
 */
object RethrowLambda2 : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        throw IllegalArgumentException(e)
    }
}
