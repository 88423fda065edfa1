// Stands in for an AdMob internal (a function).
package com.google.android.gms.internal.ads;

public interface vr1 {
    Object apply(Object input);
}
