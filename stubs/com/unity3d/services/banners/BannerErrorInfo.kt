// Stands in for Unity Ads' banner error.
package com.unity3d.services.banners

class BannerErrorInfo(val errorMessage: String)
