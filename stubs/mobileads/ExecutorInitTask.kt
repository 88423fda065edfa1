// Stands in for AdMob's initialization task run on an executor.
package mobileads

import android.content.Context

class ExecutorInitTask(private val settings: MobileAdsSettings, private val context: Context, private val listener: MobileAdsSettings.Listener) : Runnable {
    override fun run() = settings.initializeOnCallingThread(context, listener)
}
