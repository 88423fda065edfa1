/*
 * Checks a small dependency injector: modules hand definitions to a ModuleRegistry, eager ones are
 * built only when StartLambda runs and then served from the root scope, and view models reach an
 * androidx ViewModelProvider through a factory that resolves them by class, qualifier and
 * parameters.
 */
package inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import viewmodel.ViewModelParameter
import definition.Definition
import module.Module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import qualifier.Qualifier
import viewmodel.ProviderLambda
import viewmodel.ViewModelFactory

class InjectCopyTest {
    class Vm(val tag: Any) : ViewModel()
    data class Named(val name: String) : Qualifier

    @Test
    fun modulesRegisterTheirFactoriesAndEagerOnesAreCreatedAtStart() {
        var built = 0
        val registry = ModuleRegistry()
        // Registering builds nothing; starting builds the eager String once, and the later create
        // reuses it, so built stays 1.
        RegisterModulesLambda(registry, listOf(Module(listOf(Definition(String::class, eager = true) { built++; "eager" })))).invoke()
        assertEquals(0, built)
        StartLambda(registry).invoke()
        assertEquals(1, built)
        assertEquals("eager", registry.injector.rootScope.create(null, String::class, null))
        assertEquals(1, built)
    }

    @Test
    fun anExtensionFailsLoadingAfterTheFactoriesAreRegistered() {
        val registry = ModuleRegistry()
        assertThrows(NullPointerException::class.java) {
            // The plain Any in the module's second list makes loading throw, yet the String
            // factory registered before it still resolves.
            registry.installModules(listOf(Module(listOf(Definition(String::class) { "x" }), listOf(Any()))))
        }
        assertEquals("x", registry.injector.rootScope.create(null, String::class, null))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun viewModelIsCreatedThroughTheFactoryWithItsParameters() {
        val registry = ModuleRegistry()
        registry.installModules(listOf(Module(listOf(Definition(Vm::class, Named("a")) { Vm(it.parameters!!()) }))))
        val holder = ViewModelParameter(Vm::class, null, Named("a"), { "param" })
        val provider = ViewModelProvider(ViewModelStore(), ViewModelFactory(registry.injector.rootScope, holder))
        val vm = ProviderLambda(provider, holder, Vm::class.java as Class<ViewModel>)() as Vm
        assertEquals("param", vm.tag)
        // This lookup has no parameters but returns the same instance, as the ViewModelStore keeps
        // the first under its key.
        assertSame(vm, ProviderLambda(provider, ViewModelParameter(Vm::class, null, Named("a")), Vm::class.java as Class<ViewModel>)())
    }
}
