package runtime

/**
 * Text form of a lambda without Kotlin reflection: its first generic interface, without the
 * function package prefix.
 */
object LambdaRenderer {
    fun renderLambdaToString(lambda: Lambda<*>): String {
        // Throws if the class implements no interface; "kotlin.jvm.functions.Function1<…>" becomes
        // "Function1<…>".
        val text = lambda.javaClass.genericInterfaces[0].toString()
        return text.removePrefix("kotlin.jvm.functions.")
    }
}
