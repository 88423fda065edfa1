/*
 * Lists the kinds of ad that loadNextAd can request from the next provider.
 */
package ads.provider

enum class AdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED,
}
