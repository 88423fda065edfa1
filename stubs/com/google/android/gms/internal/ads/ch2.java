// Stands in for an AdMob internal.
package com.google.android.gms.internal.ads;

public final class ch2 {
    public Object b;
}
