package context

import inject.Injector
import scope.ViewModelCreator

/** What a definition is created in: the injector, its scope and the caller's parameters. */
class CreationContext(val injector: Injector, val scope: ViewModelCreator, val parameters: (() -> Any)? = null)
