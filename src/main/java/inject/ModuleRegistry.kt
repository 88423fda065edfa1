package inject

import module.Module
import state.SharedState

class ModuleRegistry {

    companion object {

        val shared = SharedState()
    }

    val component = Injector()

    /**
     * Factories of all modules are registered before extensions are checked.
     */
    fun installModules(modules: Iterable<Module>) {
        component.component.registry.run {
            modules.forEach { m ->
                m.factories.forEach {
                    register(it)
                }
            }
        }

        // Any extension throws after registration, leaving the factories already registered.
        modules.forEach { m ->
            m.extensions.forEach { _ ->
                // any entry here makes loading fail
                throw NullPointerException()
            }
        }
    }
}
