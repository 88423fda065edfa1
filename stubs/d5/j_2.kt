// Stands in for AdMob's LoadAdError (code, message).
package d5

class j_2(val a: Int, val b: String)
