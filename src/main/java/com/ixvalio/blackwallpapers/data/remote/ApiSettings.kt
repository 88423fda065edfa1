package com.ixvalio.blackwallpapers.data.remote

/** The API base URL and the ads-config URL; the JVM system properties app.baseUrl and app.adsUrl override them. */
object ApiSettings {
    val baseUrl: String get() = System.getProperty("app.baseUrl", "https://api.example/")
    /**
     * Read on every access, so a property set later takes effect, and adsUrl follows an overridden
     * baseUrl.
     */
    val adsUrl: String get() = System.getProperty("app.adsUrl", baseUrl + "ads.json")
}
