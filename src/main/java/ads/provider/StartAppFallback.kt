/*
 * Continues loadFallback from STARTAPP, so the provider after it in the order shows an
 * interstitial or the FailureCallback is told of failure.
 */
package ads.provider

class StartAppFallback(private val fallback: FailureCallback) : () -> Unit {
    override fun invoke() {
        AdController.loadFallback(fallback, STARTAPP)
    }
}
