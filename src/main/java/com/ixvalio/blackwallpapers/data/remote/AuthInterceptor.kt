package com.ixvalio.blackwallpapers.data.remote

import http.HeaderList
import http.HttpRequest
import http.HttpResponse
import http.RequestInterceptor

import httpchain.RealChain

class AuthInterceptor(var accessToken: String) : RequestInterceptor {

    /**
     * Every request is sent on with JSON content headers and a bearer token.
     */
    override fun intercept(chain: RequestInterceptor.Chain): HttpResponse {
        val original = chain as RealChain
        val builder = HttpRequest.Builder(original.request)
        builder.headers.set("Content-Type", "application/json")
        builder.headers.set("Accept", "application/json")
        // Built from accessToken at call time, so a new token is used on the next request.
        val authorization = "Bearer $accessToken"
        val headers = builder.headers
        // The name and value are checked first because addLenient skips those checks.
        HeaderList.checkName("Authorization")
        HeaderList.checkValue(authorization, "Authorization")
        headers.addLenient("Authorization", authorization)
        val req: HttpRequest = builder.build()
        return original.proceed(req, original.streamAllocation, original.httpCodec, original.connection)

    }

}
