/*
 * Ignores the error text and asks the provider after STARTAPP for a native ad.
 */
package ads.provider

object StartAppErrorHandler : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        AdController.loadNextAd(AdType.NATIVE, STARTAPP)
    }
}
