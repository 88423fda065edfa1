package context

import inject.Injector
import scope.Scope

/** What a definition is created in: the injector, its scope and the caller's parameters. */
class CreationContext(val injector: Injector, val scope: Scope, val parameters: (() -> Any)? = null)
