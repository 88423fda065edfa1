/*
 * Loads the ads configuration from a URL as one AdsJsonResponse, or fails.
 */
package app.domain.repository

import com.ixvalio.blackwallpapers.data.remote.response.AdsJsonResponse
import io.reactivex.rxjava3.core.Single

interface AdsJsonRepository {
    fun getAdsJson(url: String): Single<AdsJsonResponse>
}
