package sc

/**
 * Attaches suppressed exceptions directly on SDK 19 and above, or when the
 * SDK level is unknown; otherwise defers to the base implementation.
 */
open class JDK7PlatformImplementations : rc.PlatformImplementations() {
    /**
     * Final, so subclasses cannot bypass the SDK check.
     */
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkVersion = ReflectSdkVersion.sdkVersion
        // An unknown level counts as supported, so a plain JVM always uses addSuppressed. Only a
        // known level below 19 defers.
        if (sdkVersion == null || sdkVersion >= 19) {
            cause.addSuppressed(exception)
        } else {
            // Below 19 the reflective path runs; it does nothing if the method is missing.
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * Holds the SDK level read by reflection, so that no Android class is needed
     * on a plain JVM.
     *
     * The value is `null` if the lookup throws, yields no integer or yields no
     * positive value.
     */
    object ReflectSdkVersion {
        /**
         * Read once, on first access of this object; a failed lookup is not retried.
         */
        val sdkVersion: Int? = runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            sdkIntField.get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
