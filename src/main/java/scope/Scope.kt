/*
 * Keeps definitions in a map keyed by their type and qualifier pair. create looks that pair up,
 * throws IllegalStateException when no definition is found, and builds through the definition with
 * a context of injector, scope and parameters.
 */
package scope

import context.CreationContext
import definition.Definition
import inject.Injector
import qualifier.Qualifier
import reflect.ClassHandle

/** The injector's root scope: builds instances from the registered definitions. */
class Scope(val injector: Injector) {
    val active = true
    val registry = DefinitionRegistry()

    fun create(parameters: (() -> Any)?, type: ClassHandle?, qualifier: Qualifier?): Any? =
        (registry.definitions[type to qualifier] ?: throw IllegalStateException("No definition for $type ($qualifier)"))
            .create(CreationContext(injector, this, parameters))
}

class DefinitionRegistry {
    val definitions = HashMap<Pair<ClassHandle?, Qualifier?>, Definition<*>>()
    val eagerDefinitions = ArrayList<Definition<*>>()

    fun register(definition: Definition<*>) {
        // A second definition with the same key replaces the first here, while both stay in the
        // eager list.
        definitions[definition.type to definition.qualifier] = definition
        if (definition.eager) eagerDefinitions += definition
    }
}
