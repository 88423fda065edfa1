package event

/**
 * Posted when the splash has the ads config: success, or the cached one after an error.
 */
class ResultEvent(val success: Boolean)
