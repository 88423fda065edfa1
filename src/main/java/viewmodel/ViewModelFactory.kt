package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider


import qualifier.Qualifier
import reflect.ClassHandle
import scope.Scope

/**
 * Bridges the lifecycle factory to the scope, passing the parameters, class handle and qualifier
 * taken from the holder.
 */
class ViewModelFactory(
    private val scope: Scope,
    private val holder: ViewModelParameter
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Casts are unchecked, so a holder field of another type fails here at runtime.
        return scope.create(
            holder.parameters as (() -> Any)?,
            holder.clazz as ClassHandle?,
            holder.qualifier as Qualifier?
        ) as T
    }
}
