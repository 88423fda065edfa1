package flags

/**
 * Supplies a feature flag list.
 */
interface FeatureSupplier {
    /**
     * The result is untyped and may be null; callers check both.
     */
    fun getFeatureList(): Any?
}
