// Stands in for AdMob's LoadAdError (code, message).
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)
