package com.ixvalio.blackwallpapers.service

import android.app.Service
import android.content.Intent

/** The data update service; the code never starts it, only its constants are read. */
class UpdateDataService : Service() {
    /**
     * Binding is refused: null is returned for every bind request.
     */
    override fun onBind(intent: Intent?) = null

    companion object {
        const val initMarker = 0
        const val CHANNEL_ID = 0
    }
}
