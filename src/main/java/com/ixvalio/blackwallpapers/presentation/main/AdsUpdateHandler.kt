package com.ixvalio.blackwallpapers.presentation.main

import ads.provider.FailureCallback
import app.photo.domain.Photo
import app.ui.ActivityLauncher
import base.BaseActivity

/** After the ad, opens the viewer at the photo. */
class AdsUpdateHandler(private val activity: BaseActivity, private val photo: Photo) : FailureCallback {
    /**
     * The photo is passed as a Serializable extra under EXTRA_PHOTO, which PhotoViewActivity reads
     * back in onCreate.
     */
    override fun onFailure() =
        ActivityLauncher.start(activity, PhotoViewActivity::class.java, arrayOf(PhotoViewActivity.EXTRA_PHOTO to photo))
}
