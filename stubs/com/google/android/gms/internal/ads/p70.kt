// Stands in for AdMob's client logger.
package com.google.android.gms.internal.ads

import android.util.Log

object p70 {
    fun b(msg: String) = Log.d("Ads", msg)
    fun e(msg: String, e: Throwable?) = Log.e("Ads", msg, e)
    fun f(msg: String) = Log.i("Ads", msg)
    fun h(msg: String, e: Throwable?) = Log.w("Ads", msg, e)
}
