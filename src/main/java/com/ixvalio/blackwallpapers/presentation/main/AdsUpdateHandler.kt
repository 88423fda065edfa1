package com.ixvalio.blackwallpapers.presentation.main

import ads.AdListener
import app.photo.domain.Photo
import app.ui.ActivityLauncher
import base.BaseActivity

/** After the ad, opens the viewer at the photo. */
class AdsUpdateHandler(private val activity: BaseActivity, private val photo: Photo) : AdListener {
    override fun onFinished() =
        ActivityLauncher.start(activity, PhotoViewActivity::class.java, arrayOf(PhotoViewActivity.EXTRA_PHOTO to photo))
}
