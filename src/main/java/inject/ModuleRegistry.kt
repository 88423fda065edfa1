/*
 * Loads modules into one Injector. Every definition of every module is registered in the root
 * scope's registry first, and only after that are the modules' extensions checked.
 */
package inject

import module.Module
import state.SilentLogger

class ModuleRegistry {

    companion object {

        val logger = SilentLogger()
    }

    val injector = Injector()

    fun installModules(modules: Iterable<Module>) {
        injector.rootScope.registry.run {
            modules.forEach { module ->
                module.definitions.forEach {
                    register(it)
                }
            }
        }

        modules.forEach { module ->
            module.extensions.forEach { _ ->
                // any entry here makes loading fail
                throw NullPointerException()
            }
        }
    }
}
