/*
 * Bridges a Retrofit Call to a suspended coroutine: a successful response resumes the continuation
 * with its body, and every other outcome resumes it with an exception.
 */
package je

import kotlin.KotlinNullPointerException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.HttpException

class AwaitCallback(private val continuation: Continuation<Any>) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Codes 200 through 299 count as success; for example, a 204 with no body takes the null
        // branch below and resumes with an exception.
        val isSuccessful = response.code() in 200..299
        if (isSuccessful) {
            val body = response.body()
            if (body == null) {
                // The error message names the class and method taken from the Invocation tag of
                // the call's request.
                val invocation = call.request().tag(Invocation::class.java)
                // The !! throws if the request carries no Invocation tag, and that happens before
                // the continuation is resumed.
                val method = invocation!!.method()
                val e = KotlinNullPointerException("Response from ${method.declaringClass.name}.${method.name} was null but response body type was declared as non-null")
                continuation.resumeWithException(e)
            } else {
                continuation.resume(body)
            }
        } else {
            // Any other code, such as 404, resumes with an HttpException wrapping the response.
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
