/*
 * Declares a single-method callback that receives a text message.
 */
package ads.provider

interface MessageCallback {
    fun onMessage(message: String)
}
