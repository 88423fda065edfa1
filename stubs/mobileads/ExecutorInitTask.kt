// Stands in for AdMob's initialization task run on an executor.
package mobileads

import android.content.Context
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class ExecutorInitTask(private val settings: MobileAdsSettings, private val context: Context, private val listener: OnInitializationCompleteListener) : Runnable {
    override fun run() = settings.initializeOnCallingThread(context, listener)
}
