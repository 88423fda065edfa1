package com.ixvalio.blackwallpapers.data.remote.service

import com.ixvalio.blackwallpapers.data.remote.response.AdsJsonResponse
import com.ixvalio.blackwallpapers.data.remote.response.ListPhotoPinterestResponse
import me.f_2
import me.s_2
import me.y_2
import rb.j_2
import rb.n_2

/**
 * Both calls go through one interface, so the relative board path and the absolute ads URL share a
 * single client and base URL.
 */
interface ApiService {

    // ✅ Ambil photo dari board Pinterest
    @f_2("pidgets/boards/{username}/{album}/pins/")
    fun getPhoto(
        @s_2("username") username: String,
        @s_2("album") album: String
    ): j_2<ListPhotoPinterestResponse>

    // ✅ Ambil data ads berdasarkan URL
    @f_2
    fun getAdsJson(@y_2 url: String): n_2<AdsJsonResponse>
}
