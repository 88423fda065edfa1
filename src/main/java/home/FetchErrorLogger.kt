package home

import timber.log.Timber

internal object FetchErrorLogger : (Throwable) -> Unit {
    /**
     * Discards Timber.e's result so the function returns Unit.
     */
    override fun invoke(throwable: Throwable) = Timber.e(throwable).let { }
}
