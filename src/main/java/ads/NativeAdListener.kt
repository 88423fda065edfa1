package ads

import ads.provider.NativeAdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.Logger

/**
 * Only load failures are handled; the error's message text goes to the callback.
 */
class NativeAdListener(
    private val listener: NativeAdCallback
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val message = loadAdError.message
        if (Logger.count() > 0) {
            Logger.debug("native ad failed to load: $message")
        }
        listener.onFailed(message)
    }
}
