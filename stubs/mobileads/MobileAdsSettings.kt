// Stands in for AdMob's settings manager: initializing marks it initialized and its status listener
// tells the queued listeners.
package mobileads

import android.content.Context
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.internal.ads.ry

class MobileAdsSettings {
    val lock = Any()
    var isInitializing = false
    var isInitialized = false
    val listeners = ArrayList<OnInitializationCompleteListener>()
    val client get() = this
    private var statusListener: Runnable? = null

    /**
     * Always empty here, whereas AdMob's status maps each adapter to its state.
     */
    fun initializationStatus(): Map<String, Any> = emptyMap()

    fun ensureClient(context: Context) {}

    fun setStatusListener(l: InitStatusForwarder) { statusListener = l }

    fun setAdapterCreator(creator: ry) {}

    fun initializeOnCallingThread(context: Context, listener: OnInitializationCompleteListener) {
        synchronized(lock) {
            isInitializing = false
            isInitialized = true
        }
        statusListener?.run()
    }

    companion object {
        private val settings = MobileAdsSettings()

        fun instance() = settings
    }
}
