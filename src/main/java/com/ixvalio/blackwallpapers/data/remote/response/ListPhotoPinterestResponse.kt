/*
 * The photo list response is data.pins. Each pin has an id, an image URL under the JSON key 564x
 * (read into x564 through @SerializedName) and an optional embed with a src.
 */
package com.ixvalio.blackwallpapers.data.remote.response

import com.google.gson.annotations.SerializedName

data class ListPhotoPinterestResponse(val data: Data) {
    data class Data(val pins: List<Pin>)
    data class Pin(val id: String, val images: Images, val embed: Embed?)
    data class Images(@SerializedName("564x") val x564: Image)
    data class Image(val url: String)
    data class Embed(val src: String)
}
