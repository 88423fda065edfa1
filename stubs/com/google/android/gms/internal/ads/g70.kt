// Stands in for AdMob's executors: a runs on a new background thread, b on the caller's.
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

object g70 {
    @JvmField val a = Executor { Thread(it).start() }
    @JvmField val b = Executor { it.run() }
}
