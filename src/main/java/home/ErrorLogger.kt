package home

import timber.log.Timber

private object ErrorLogger : (Throwable) -> Unit {
    /**
     * Logs through Timber.e and returns Unit.
     */
    override fun invoke(throwable: Throwable) = Timber.e(throwable).let { }
}
