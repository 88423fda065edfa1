package event

/**
 * Posted when the splash has the ads config: success, or the cached one after an error.
 */
class AdJsonLoadedEvent(val success: Boolean)
