// Stands in for the DI copy's getKoin(ComponentCallbacks): the injector of a component that has one.
package inject

import android.content.ComponentCallbacks

object ComponentCallbackExt {
    fun getKoin(callbacks: ComponentCallbacks) = (callbacks as HasComponent).component()
}
