/*
 * Zero-argument function object that installs the held module list into the registry.
 */
package inject

import module.Module
import runtime.Lambda

class RegisterModulesLambda(private val registry: ModuleRegistry, private val modules: List<Module>)
    : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        registry.installModules(modules)
    }
}
