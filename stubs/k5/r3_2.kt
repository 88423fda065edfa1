// Stands in for AdMob's client-side AdListener wrapper.
package k5

class r3_2(val a: com.google.android.gms.ads.AdListener)
