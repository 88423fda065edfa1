package je

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes with the whole response whatever its status; only the Throwable passed to b raises.
 */
class t_2(continuation: dd.f_2<Any>) : d_2<Any> {
    private val continuation: dd.e_2<Any> = continuation

    override fun a(call: b_2<Any>, response: e0_2<Any>) {
        continuation.resume(response)
    }

    override fun b(call: b_2<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
