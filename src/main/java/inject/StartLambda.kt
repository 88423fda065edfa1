/*
 * Zero-argument function that creates the registry injector's eager instances.
 */
package inject

import runtime.Lambda

class StartLambda(private val registry: ModuleRegistry) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        registry.injector.run {
            createEagerInstances()
        }
    }
}
