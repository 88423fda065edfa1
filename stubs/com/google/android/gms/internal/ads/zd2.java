// Stands in for an AdMob internal.
package com.google.android.gms.internal.ads;

public final class zd2 {
    public ce2 a;
}
