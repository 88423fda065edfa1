// Stands in for StartApp's display listener.
package com.startapp.sdk.adsbase.adlisteners

import com.startapp.sdk.adsbase.Ad

interface AdDisplayListener {
    fun adHidden(ad: Ad?)
    fun adDisplayed(ad: Ad?)
    fun adNotDisplayed(ad: Ad?)
    fun adClicked(ad: Ad?)
}
