/*
 * Cancels the Retrofit call each time it is invoked, ignoring the Throwable passed in.
 */
package je

import retrofit2.Call

class CancelCallHandler(private val call: Call<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        call.cancel()
    }
}
