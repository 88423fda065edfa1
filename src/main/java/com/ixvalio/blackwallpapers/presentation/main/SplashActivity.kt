/*
 * The launch screen. onCreate asks the Play Core AppUpdateManager for update info. The result goes
 * to SplashUpdateLambda and a failure to SplashFailureListener. continueStartup then observes
 * AdsViewModel with SplashEventObserver and fetches the ads config. finishSplash starts
 * HomeActivity and finishes the splash, so back from Home does not return here.
 */
package com.ixvalio.blackwallpapers.presentation.main

import android.content.Intent
import android.os.Bundle
import app.ui.listeners.SplashEventObserver
import app.ui.listeners.SplashFailureListener
import app.ui.listeners.SplashUpdateLambda
import base.BaseActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.ixvalio.blackwallpapers.R
import home.AdsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Launcher: the in-app update check, then the ads config, then Home. */
class SplashActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_splash
    val updateRequestCode = REQUEST_CODE
    private val adsViewModel: AdsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val updateManager = AppUpdateManagerFactory.create(this)
        updateManager.appUpdateInfo
            .addOnSuccessListener(SplashUpdateLambda(updateManager, this))
            .addOnFailureListener(SplashFailureListener(this))
    }

    fun continueStartup() {
        adsViewModel.liveData.observe(this, SplashEventObserver(this))
        adsViewModel.fetchAdsJson()
    }

    /** The update check failed: start up without it. */
    fun handleFailure() = continueStartup()

    fun finishSplash() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
