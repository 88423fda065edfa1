// Stands in for an AdMob internal.
package com.google.android.gms.internal.ads;

public final class ce2 {
    public cg2 p;
}
