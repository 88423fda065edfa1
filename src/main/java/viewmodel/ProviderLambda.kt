/*
 * Zero-argument function that fetches the ViewModel from the given ViewModelProvider. It keys the
 * lookup by the holder's qualifier string when one is set, otherwise by the class alone.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider


import qualifier.Qualifier
import runtime.Lambda

class ProviderLambda(
    private val store: ViewModelProvider,
    private val holder: ViewModelParameter,
    private val modelClass: Class<ViewModel>,
) : Lambda<Any>(0), () -> Any {

    override operator fun invoke(): Any {
        val qualifier = holder.qualifier as Qualifier?
        return if (qualifier != null) store.get(qualifier.toString(), modelClass) else store.get(modelClass)
    }
}
