// Stands in for an AdMob internal (a flag with its default value).
package com.google.android.gms.internal.ads;

public final class ap {
    public final Object a;

    public ap(Object a) {
        this.a = a;
    }
}
