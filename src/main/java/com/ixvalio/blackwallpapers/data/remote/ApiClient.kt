package com.ixvalio.blackwallpapers.data.remote

import calladapter.AdapterFactory

import converter.JsonConverterFactory

import http.HttpClient

import httputil.Durations

import java.util.concurrent.TimeUnit

import json.JsonMapper

import rest.RestClient

fun provideOkHttpClient(): HttpClient {

    val builder = HttpClient.Builder()
    val unit = TimeUnit.SECONDS
    // All three timeouts are built from the same unit, so they are always equal.
    builder.connectTimeout = Durations.durationOf(unit)
    builder.readTimeout = Durations.durationOf(unit)
    builder.writeTimeout = Durations.durationOf(unit)
    val okHttpClient = HttpClient(builder)

    return okHttpClient
}

/**
 * Reified T lets the class object of the service interface be passed to create.
 */
inline fun <reified T> createWebService(okHttpClient: HttpClient): T {
    val builder = RestClient.Builder()
    builder.baseUrl()
    builder.callFactory = okHttpClient
    // Converters are tried in the order they were added, and this JSON one is the only one here.
    builder.converterFactories.add(JsonConverterFactory(JsonMapper()))
    builder.callAdapterFactories.add(AdapterFactory())
    return builder.build()
        .create(T::class.java)
}
