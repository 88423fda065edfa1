// Stands in for the DI copy's getKoin(ComponentCallbacks): the injector of a component that has one.
package com.google.android.gms.internal.ads

import android.content.ComponentCallbacks
import inject.HasComponent

object wn0 {
    fun j(callbacks: ComponentCallbacks) = (callbacks as HasComponent).component()
}
