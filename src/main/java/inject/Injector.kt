package inject

import java.util.concurrent.ConcurrentHashMap

import context.CreationContext
import scope.Scope
import support.ExecutorConfig

class Injector {
    /**
     * Executor configuration is built with the value 2 for every injector.
     */
    val executor = ExecutorConfig(2)

    val rootScope = Scope(this)

    private val observers: Map<Any, Any> = ConcurrentHashMap()

    /**
     * Runs only when the root scope is active and has eager definitions, creating each once per call.
     */
    fun createEagerInstances() {
        rootScope.takeIf { it.active }
            ?.takeUnless { it.registry.eagerDefinitions.isEmpty() }
            ?.also { scope ->
                scope.registry.eagerDefinitions.forEach { definition ->
                    definition.create(CreationContext(scope.injector, scope))
                }
            }
    }
}
