package definition

import context.CreationContext
import qualifier.Qualifier
import reflect.ClassHandle

/** How to build one type (under an optional qualifier); an eager one is built at start and kept. */
class Definition<T>(val type: ClassHandle, val qualifier: Qualifier? = null, val eager: Boolean = false, private val build: (CreationContext) -> T) {
    val properties = Properties()
    private var instance: T? = null

    /**
     * Eager definitions build once and reuse the result. A null result is not kept, so that build
     * runs again next time.
     */
    fun create(context: CreationContext): T = if (eager) instance ?: build(context).also { instance = it } else build(context)
}

class Properties(val data: MutableMap<String, Any> = HashMap())
