package ads

/**
 * Resolves a property of a key to a text, or null.
 */
interface ValueResolver {
    /**
     * Either argument may be null, and a null result means there is no value.
     */
    fun resolveValue(key: String?, property: String?): String?
}
