// Stand-in for the view-model parameters holder: class (a), owner (b), qualifier (c), parameters (e).
package com.google.android.gms.internal.ads

class nc0(val a: Any?, val b: Any?, val c: Any? = null, val e: Any? = null)
