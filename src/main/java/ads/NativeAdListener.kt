package ads

import ads.provider.NativeAdCallback
import d5.AdListener
import logging.Logger

/**
 * Only load failures are handled; the error's b text goes to the callback.
 */
class NativeAdListener(
    private val listener: NativeAdCallback
) : AdListener() {
    override fun c(loadAdError: d5.j_2) {
        val message = loadAdError.b
        if (Logger.count() > 0) {
            Logger.debug("native ad failed to load: $message")
        }
        listener.onFailed(message)
    }
}
