/*
 * The ads configuration fetched through AdsJsonRepository. It holds the username and album, ad
 * unit ids for each network (the admob, startapp and unity fields), interstitialInverval, listAds
 * and initJumlahPhoto.
 */
package com.ixvalio.blackwallpapers.data.remote.response

data class AdsJsonResponse(
    val username: String,
    val album: String,
    val admobBannerId: String,
    val admobInterstitialId: String,
    val admobNativeId: String,
    val admobOpenAppId: String,
    val admobHpk1: String,
    val admobHpk2: String,
    val admobHpk3: String,
    val admobHpk4: String,
    val admobHpk5: String,
    val interstitialInverval: Int,
    val startappAppId: String,
    val listAds: List<String>,
    val unityId: String,
    val unityBanner: String,
    val unityInterstitial: String,
    val initJumlahPhoto: Int
)
