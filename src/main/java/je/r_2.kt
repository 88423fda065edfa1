package je

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.HttpException

/**
 * Same as q but nullable: a successful response resumes with its body even when that body is null.
 */
class r_2(continuation: dd.f_2<Any?>) : d_2<Any> {
    private val continuation: dd.e_2<Any?> = continuation

    override fun a(call: b_2<Any>, response: e0_2<Any>) {
        val isSuccessful = response.a.c in 200..299
        if (isSuccessful) {
            continuation.resume(response.b)
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun b(call: b_2<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
