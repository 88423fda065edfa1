// Stands in for StartApp's SDK entry; fill is the stand-in's switch: off, StartApp loads answer
// "not received".
package com.startapp.sdk.adsbase

import android.content.Context
import android.os.Handler
import android.os.Looper

object StartAppSDK {
    @JvmField var fill = true

    fun init(context: Context, appId: String, returnAds: Boolean) {}

    internal fun answer(ok: () -> Unit, no: () -> Unit) {
        val f = fill
        Handler(Looper.getMainLooper()).post { if (f) ok() else no() }
    }
}
