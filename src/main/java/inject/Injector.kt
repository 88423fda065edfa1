package inject

import java.util.concurrent.ConcurrentHashMap

import context.CreationContext
import scope.ViewModelCreator
import support.ExecutorConfig

class Injector {
    /**
     * Executor configuration is built with the value 2 for every injector.
     */
    val executor = ExecutorConfig(2)

    val component = ViewModelCreator(this)

    private val observers: Map<Any, Any> = ConcurrentHashMap()

    /**
     * Runs only when the component is active and has eager factories, creating each once per call.
     */
    fun notifyListeners() {
        component.takeIf { it.active }
            ?.takeUnless { it.registry.eagerFactories.isEmpty() }
            ?.also { c ->
                c.registry.eagerFactories.forEach { s ->
                    s.create(CreationContext(c.injector, c))
                }
            }
    }
}
