/*
 * Checks how AwaitCallback resumes a continuation from a Retrofit response: a body resumes with
 * its value, a null body fails naming the method from the request's Invocation tag, and an error
 * status fails with HttpException.
 */
package je

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class AwaitCallbackTest {
    /**
     * Tagging Object.hashCode as the invocation makes the null-body message name
     * java.lang.Object.hashCode.
     */
    private val request = Request.Builder().url("http://localhost/")
        .tag(Invocation::class.java, Invocation.of(Any::class.java.getMethod("hashCode"), emptyList<Any>())).build()
    @Suppress("UNCHECKED_CAST")
    private val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> request } as Call<Any>

    private fun resume(response: Response<Any>): Result<Any> {
        var result: Result<Any>? = null
        AwaitCallback(Continuation(EmptyCoroutineContext) { result = it }).onResponse(call, response)
        return result!!
    }

    @Test
    fun resumesWithTheBodyAndNamesTheMethodWhenItIsNull() {
        assertEquals("pins", resume(Response.success("pins")).getOrThrow())
        assertEquals("Response from java.lang.Object.hashCode was null but response body type was declared as non-null",
            resume(Response.success(null)).exceptionOrNull()!!.message)
    }

    @Test
    fun non2xxResumesWithHttpException() {
        val e = resume(Response.error(404, ResponseBody.create(null, ""))).exceptionOrNull()
        assertEquals(404, (e as HttpException).code())
    }
}
