// Stands in for an AdMob internal (future helpers).
package com.google.android.gms.internal.ads;

public final class ix1 {
    public static kx1 h(Object value) {
        return new kx1(value);
    }
}
