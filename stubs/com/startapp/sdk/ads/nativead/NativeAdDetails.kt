// Stands in for StartApp's native ad.
package com.startapp.sdk.ads.nativead

class NativeAdDetails
