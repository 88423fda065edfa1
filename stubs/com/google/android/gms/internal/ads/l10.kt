// Stands in for AdMob's native-ad-loaded listener wrapper.
package com.google.android.gms.internal.ads

class l10(val a: (Any) -> Unit)
