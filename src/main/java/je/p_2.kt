package je

import retrofit2.Call

/**
 * Whatever Throwable arrives, it is ignored and the call is cancelled.
 */
class p_2(private val call: Call<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        call.cancel()
    }
}
