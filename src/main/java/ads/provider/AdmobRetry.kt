/*
 * Passed to showInterstitialAd in loadFallback; invoking it continues loadFallback from ADMOB with
 * the same FailureCallback.
 */
package ads.provider

class AdmobRetry(private val fallback: FailureCallback) : () -> Unit {
    override fun invoke() {
        AdController.loadFallback(fallback, ADMOB)
    }
}
