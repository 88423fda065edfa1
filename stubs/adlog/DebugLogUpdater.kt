// Stands in for AdMob's debug logging updater: update() gives its (finished) result.
package adlog

import android.content.Context

class DebugLogUpdater(context: Context) {
    fun update(): Any = Unit
}
