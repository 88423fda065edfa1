package com.ixvalio.blackwallpapers.data.remote

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

fun provideOkHttpClient(): OkHttpClient {

    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.SECONDS
    // All three timeouts are built from the same unit, so they are always equal.
    builder.connectTimeout(60, unit)
    builder.readTimeout(60, unit)
    builder.writeTimeout(60, unit)
    val okHttpClient = builder.build()

    return okHttpClient
}

/**
 * Reified T lets the class object of the service interface be passed to create.
 */
inline fun <reified T> createWebService(okHttpClient: OkHttpClient): T {
    val builder = Retrofit.Builder()
    builder.baseUrl(ApiSettings.baseUrl)
    builder.client(okHttpClient)
    // Converters are tried in the order they were added, and this JSON one is the only one here.
    builder.addConverterFactory(GsonConverterFactory.create(Gson()))
    builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    return builder.build()
        .create(T::class.java)
}
