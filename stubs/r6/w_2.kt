// Stands in for the UMP provider of the page's bridge to the form.
package r6

class w_2(private val form: Any) {
    fun d_5() = form
}
