// Stands in for AdMob's OnInitializationCompleteListener (told the initialization status once the SDK has initialized).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: Map<String, Any>)
}
