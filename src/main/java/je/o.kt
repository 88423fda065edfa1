package je

/**
 * Invoked with any Throwable; the throwable is ignored and the call is cancelled.
 */
class o(private val call: b_2<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        call.cancel()
    }
}
