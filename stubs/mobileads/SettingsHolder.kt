// Stands in for AdMob's settings holder: flags.a(flag) reads the flag's default value.
package mobileads

import com.google.android.gms.internal.ads.ap

object SettingsHolder {
    val instance get() = this
    val flags get() = this

    fun a(flag: ap) = flag.a
}
