// Stands in for an AdMob internal (the flag table).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hp {
    public static final ap B0 = new ap("http://localhost");
    public static final ap F7 = new ap(Boolean.FALSE);

    public static void b(Context context) {
    }
}
