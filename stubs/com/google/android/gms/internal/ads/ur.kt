// Stands in for AdMob's native ad options parcel.
package com.google.android.gms.internal.ads

class ur(vararg options: Any?)
