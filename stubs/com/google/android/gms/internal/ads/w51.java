// Stands in for an AdMob internal.
package com.google.android.gms.internal.ads;

public final class w51 {
    public static int a;
}
