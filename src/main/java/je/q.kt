package je

import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.HttpException

/**
 * Resumes the coroutine with a non-null body; a null body on success resumes with an exception
 * instead.
 */
class q(continuation: dd.f_2<Any>) : d_2<Any> {
    private val continuation: dd.e_2<Any> = continuation

    override fun a(call: b_2<Any>, response: e0_2<Any>) {
        // Only values in 200..299 count as success; anything else resumes with an HttpException
        // wrapping the response.
        val isSuccessful = response.a.c in 200..299
        if (isSuccessful) {
            val body = response.b
            if (body == null) {
                // The error message names the class and method taken from the n_2 entry stored
                // under its class key.
                val invocation = n_2::class.java.cast(call.N().e_4.get(n_2::class.java))
                val method = invocation!!.a
                val e = KotlinNullPointerException("Response from ${method.declaringClass.name}.${method.name} was null but response body type was declared as non-null")
                continuation.resumeWithException(e)
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun b(call: b_2<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
