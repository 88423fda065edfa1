/*
 * Implements `AdsJsonRepository` by passing the URL straight to `ApiService` and returning its
 * `Single` unchanged, with no caching or mapping.
 */
package app.photo.data

import com.ixvalio.blackwallpapers.data.remote.response.AdsJsonResponse
import com.ixvalio.blackwallpapers.data.remote.service.ApiService
import app.domain.repository.AdsJsonRepository
import io.reactivex.rxjava3.core.Single

class AdsApiSource(
    private val apiService: ApiService
) : AdsJsonRepository {
    override fun getAdsJson(url: String): Single<AdsJsonResponse> {
        return apiService.getAdsJson(url)
    }
}
