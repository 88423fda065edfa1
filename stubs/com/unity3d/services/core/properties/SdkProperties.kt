// Stands in for Unity Ads' SDK state.
package com.unity3d.services.core.properties

object SdkProperties {
    @JvmField var initialized = false

    fun isInitialized() = initialized
}
