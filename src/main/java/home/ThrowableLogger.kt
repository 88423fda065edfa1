package home

import timber.log.Timber

internal object ThrowableLogger : (Throwable) -> Unit {
    /**
     * Passes the throwable to Timber.e.
     */
    override fun invoke(throwable: Throwable) = Timber.e(throwable)
}
