/*
 * Declares a load listener: onFailed moves AdController's loads to the next provider, and onLoaded
 * reports success.
 */
package ads.provider

interface LoadListener {
    fun onFailed(message: String)
    fun onLoaded()
}
