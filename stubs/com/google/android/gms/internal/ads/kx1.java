// Stands in for an AdMob internal (an immediate future).
package com.google.android.gms.internal.ads;

public final class kx1 implements ox1 {
    public final Object a;

    public kx1(Object a) {
        this.a = a;
    }
}
