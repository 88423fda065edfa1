package je

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.HttpException

/**
 * Same as AwaitCallback but nullable: a successful response resumes with its body even when that body is null.
 */
class AwaitNullableCallback(private val continuation: Continuation<Any?>) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Same 200..299 rule as AwaitCallback; a 204 with no body resumes with null here.
        val isSuccessful = response.code() in 200..299
        if (isSuccessful) {
            continuation.resume(response.body())
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    /**
     * Transport failures pass through unchanged.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
