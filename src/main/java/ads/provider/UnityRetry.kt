/*
 * Passed to unityInterstitial.show in loadFallback; invoking it continues loadFallback from UNITY.
 */
package ads.provider

class UnityRetry(private val fallback: FailureCallback) : () -> Unit {
    override fun invoke() {
        AdController.loadFallback(fallback, UNITY)
    }
}
