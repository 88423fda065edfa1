package je

/**
 * Whatever Throwable arrives, it is ignored and the call is cancelled.
 */
class p_2(private val call: b_2<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        call.cancel()
    }
}
