// Stands in for AdMob's FullScreenContentCallback (dismissed, failed to show, shown).
package d5

abstract class i {
    open fun f() {}
    open fun g(adError: a_2?) {}
    open fun i() {}
}
