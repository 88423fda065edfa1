/*
 * Holds the mutable configuration read by AdController: provider order, app and ad unit IDs, Unity
 * placements, request keywords and counts.
 */
package ads.provider

object AppSettings {
    /**
     * Checked in order by loadNextAd and loadFallback. Index 0 is read when manager is set, so the
     * list must not be empty. With only ADMOB, an AdMob failure finds no next provider.
     */
    var providerOrder = listOf(ADMOB)

    /**
     * When empty, loadStartAppBanner does nothing.
     */
    var startAppAppId = ""

    var bannerAdUnitId = "<ADMOB_BANNER_AD_UNIT_ID>"

    var interstitialAdUnitId = "<ADMOB_INTERSTITIAL_AD_UNIT_ID>"

    var nativeAdUnitId = "<ADMOB_NATIVE_AD_UNIT_ID>"

    var rewardedAdUnitId = "<ADMOB_REWARDED_AD_UNIT_ID>"

    var retryLimit = 5

    var keywordCar = "car"
    var keywordFashion = "fashion"
    var keywordInsurance = "insurance"
    var keywordSport = "sport"
    var keywordBts = "bts"

    var admobOpenAppId = ""

    var interstitialInterval = 3

    var unityGameId = "1234567"

    var unityBannerPlacement = "Banner_Android"
    var unityInterstitialPlacement = "Interstitial_Android"
    val unityRewardedPlacement = "Rewarded_Android"
}
