// Stands in for an AdMob internal (an event reporter).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class jz0 {
    public final Map a = new HashMap();

    public void a(Map params, boolean immediate) {
    }
}
