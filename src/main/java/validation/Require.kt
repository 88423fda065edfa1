package validation

object Require {
    /**
     * Throws IllegalArgumentException with message when text is null or empty.
     */
    @JvmStatic
    fun notEmpty(text: String?, message: String) = require(!text.isNullOrEmpty()) { message }
}
