/*
 * Builds the shared OkHttp client and makes Retrofit services from it. Each service uses
 * ApiSettings.baseUrl, Gson for bodies and RxJava3 for call types.
 */
package com.ixvalio.blackwallpapers.data.remote

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

fun provideOkHttpClient(): OkHttpClient {

    val builder = OkHttpClient.Builder()
    val seconds = TimeUnit.SECONDS
    // Connect, read and write each time out after 60 seconds.
    builder.connectTimeout(60, seconds)
    builder.readTimeout(60, seconds)
    builder.writeTimeout(60, seconds)

    return builder.build()
}

/**
 * Reified T lets T::class.java name the service interface at the call site, and each call builds a
 * new Retrofit instance.
 */
inline fun <reified T> createWebService(okHttpClient: OkHttpClient): T {
    val builder = Retrofit.Builder()
    // Retrofit rejects a base URL whose path does not end in a slash.
    builder.baseUrl(ApiSettings.baseUrl)
    builder.client(okHttpClient)
    builder.addConverterFactory(GsonConverterFactory.create(Gson()))
    builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    return builder.build()
        .create(T::class.java)
}
