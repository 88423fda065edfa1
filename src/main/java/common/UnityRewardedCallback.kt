package common

import ads.provider.AdController
import ads.provider.AdType
import ads.provider.MessageCallback
import ads.provider.UNITY
import logging.Logger

/**
 * Unity rewarded loads: a failure passes the rewarded ad to the provider after UNITY.
 */
class UnityRewardedCallback : MessageCallback {
    override fun onMessage(message: String) {
        // Logging is skipped without a handler; the rewarded ad is passed on either way.
        if (Logger.handlerCount() > 0) Logger.log(message)
        AdController.loadNextAd(AdType.REWARDED, UNITY)
    }
}
