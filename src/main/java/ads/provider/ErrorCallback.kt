/*
 * Declares a callback that takes a message; AdController's banner error handlers log it and try
 * the next provider.
 */
package ads.provider

interface ErrorCallback {
    fun onMessage(msg: String)
}
