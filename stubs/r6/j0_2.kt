// Stands in for the UMP main-thread handler.
package r6

import android.os.Handler
import android.os.Looper

object j0_2 {
    @JvmField val a = Handler(Looper.getMainLooper())
}
