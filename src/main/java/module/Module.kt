package module

import definition.Definition

class Module(val factories: List<Definition<*>>, val extensions: List<Any> = emptyList())
