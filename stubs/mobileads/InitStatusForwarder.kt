// Stands in for AdMob's initialization status listener: tells the settings' queued listeners once.
package mobileads

class InitStatusForwarder(private val settings: MobileAdsSettings) : Runnable {
    override fun run() {
        settings.listeners.forEach { it.onInitializationComplete(settings.initializationStatus()) }
        settings.listeners.clear()
    }
}
