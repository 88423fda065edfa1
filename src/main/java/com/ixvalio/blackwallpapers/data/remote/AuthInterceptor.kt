/*
 * Adds JSON content headers and a bearer Authorization header to every request, then passes it on
 * down the chain.
 */
package com.ixvalio.blackwallpapers.data.remote

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor


class AuthInterceptor(var accessToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.header("Content-Type", "application/json")
        builder.header("Accept", "application/json")
        val authorization = "Bearer $accessToken"
        // Reads accessToken on each call, so changing it affects later requests.
        builder.addHeader("Authorization", authorization)
        val request: Request = builder.build()
        return chain.proceed(request)

    }

}
