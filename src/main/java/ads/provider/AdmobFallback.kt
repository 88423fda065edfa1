/*
 * Hands the caller's FailureCallback to loadFallback as if AdMob had been tried, so the provider
 * after ADMOB is asked to show an interstitial.
 */
package ads.provider

class AdmobFallback(private val fallback: FailureCallback) : () -> Unit {
    override fun invoke() {
        AdController.loadFallback(fallback, ADMOB)
    }
}
