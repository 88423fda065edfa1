// Stands in for an AdMob internal.
package com.google.android.gms.internal.ads;

public interface gt0 {
    void m(nu0 value);
}
