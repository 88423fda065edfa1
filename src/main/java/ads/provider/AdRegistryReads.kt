package ads.provider

import ads.AdRegistry

// AdRegistry's getters, read as the properties AdController uses.
val AdRegistry.adManager get() = getAdManager()
/**
 * Each read calls the getter again; nothing is cached.
 */
val AdRegistry.state get() = getState()
val AdRegistry.unityInterstitial get() = getUnityInterstitial()
