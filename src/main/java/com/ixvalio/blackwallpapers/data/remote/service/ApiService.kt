/*
 * Declares the Retrofit endpoints: pins from a Pinterest board as an Observable stream, and an ads
 * JSON document loaded from a caller-supplied URL as a Single.
 */
package com.ixvalio.blackwallpapers.data.remote.service

import com.ixvalio.blackwallpapers.data.remote.response.AdsJsonResponse
import com.ixvalio.blackwallpapers.data.remote.response.ListPhotoPinterestResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {

    // ✅ Ambil photo dari board Pinterest
    @GET("pidgets/boards/{username}/{album}/pins/")
    fun getPhoto(
        @Path("username") username: String,
        @Path("album") album: String
    ): Observable<ListPhotoPinterestResponse>

    // ✅ Ambil data ads berdasarkan URL
    @GET
    fun getAdsJson(@Url url: String): Single<AdsJsonResponse>
}
