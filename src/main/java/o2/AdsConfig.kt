/*
 * Holds the ads settings as mutable fields, each starting from the matching AppSettings value, so
 * a failed fetch can still fall back to whatever these fields hold.
 */
package o2

import ads.provider.AppSettings

/** The last ads config received; until one arrives, the settings' own defaults. */
object AdsConfig {
    /**
     * Each initializer reads AppSettings once, when this object is first used, and later changes
     * to AppSettings are not followed.
     */
    var admobBannerId = AppSettings.bannerAdUnitId
    var admobInterstitialId = AppSettings.interstitialAdUnitId
    var admobNativeId = AppSettings.nativeAdUnitId
    var admobOpenAppId = AppSettings.admobOpenAppId
    var admobHpk1 = AppSettings.keywordCar
    var admobHpk2 = AppSettings.keywordFashion
    var admobHpk3 = AppSettings.keywordInsurance
    var admobHpk4 = AppSettings.keywordSport
    var admobHpk5 = AppSettings.keywordBts
    var interstitialInterval = AppSettings.interstitialInterval
    var startappAppId = AppSettings.startAppAppId
    var listAds = AppSettings.providerOrder
    var unityId = AppSettings.unityGameId
    var unityBanner = AppSettings.unityBannerPlacement
    var unityInterstitial = AppSettings.unityInterstitialPlacement
}
