package je

import retrofit2.Call

/**
 * Ignores the given Throwable and always cancels the call.
 */
class s_2(private val call: Call<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        call.cancel()
    }
}
