// Stands in for an AdMob internal (a battery reading).
package com.google.android.gms.internal.ads;

public final class kc1 {
    public final double a;
    public final boolean b;

    public kc1(double a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
