// Stands in for the UMP form component (and its provider): d_5() builds the form.
package r6

class d_2(private val builder: e_2, params: Any?) {
    val a get() = this

    fun d_5(): Any = k_2(builder.context)
}
