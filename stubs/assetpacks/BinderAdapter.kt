// Stands in for Play Core's binder-to-interface adapter.
package assetpacks

import android.os.IBinder

interface BinderAdapter {
    fun asInterface(binder: IBinder?): Any?
}
