package je

/**
 * Ignores the given Throwable and always cancels the call.
 */
class s_2(private val call: b_2<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        call.cancel()
    }
}
