// Stands in for an AdMob internal (the ad view state).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

public final class i20 {
    public final View a;
    public final Map b;

    public i20(View a, Map b) {
        this.a = a;
        this.b = b;
    }
}
