// Stands in for AdMob's AdSize.
package d5

class e_2(val w: Int, val h: Int) {
    var d = false

    companion object {
        @JvmField val k = e_2(320, 50)
    }
}
