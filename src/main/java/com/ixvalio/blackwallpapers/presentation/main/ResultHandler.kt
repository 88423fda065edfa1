/*
 * Shows an ad for a given Photo, handing an AdsUpdateHandler that holds that photo.
 */
package com.ixvalio.blackwallpapers.presentation.main

import base.BaseActivity
import app.photo.domain.Photo

class ResultHandler(private val activity: BaseActivity) : (Photo) -> Unit {
    override fun invoke(result: Photo) {
        BaseActivity.showAd(activity, AdsUpdateHandler(activity, result))
    }
}
