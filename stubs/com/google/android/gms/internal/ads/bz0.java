// Stands in for an AdMob internal (event extras).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class bz0 {
    public final Map a = new HashMap();
}
