// Stands in for AdMob's AdListener (clicked, closed, failed, loaded, opened).
package d5

abstract class AdListener {
    open fun b0() {}
    open fun b() {}
    open fun c(loadAdError: j_2) {}
    open fun e() {}
    open fun f() {}
}
