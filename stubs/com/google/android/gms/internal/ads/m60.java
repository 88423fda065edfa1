// Stands in for an AdMob internal (a signal request).
package com.google.android.gms.internal.ads;

public final class m60 {
    public Object a, b, c, d;
}
