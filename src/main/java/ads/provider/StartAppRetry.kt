/*
 * Passed to the StartApp display listener in loadFallback and also run directly when no StartApp
 * ad exists; it continues loadFallback from STARTAPP.
 */
package ads.provider

class StartAppRetry(private val fallback: FailureCallback) : () -> Unit {
    override fun invoke() {
        AdController.loadFallback(fallback, STARTAPP)
    }
}
