/*
 * Holds a list of definitions and a list of extension objects, which defaults to empty.
 */
package module

import definition.Definition

class Module(val definitions: List<Definition<*>>, val extensions: List<Any> = emptyList())
