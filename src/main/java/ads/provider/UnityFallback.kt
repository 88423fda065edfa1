/*
 * Continues loadFallback from UNITY with the caller's FailureCallback.
 */
package ads.provider

class UnityFallback(private val fallback: FailureCallback) : () -> Unit {
    override fun invoke() {
        AdController.loadFallback(fallback, UNITY)
    }
}
