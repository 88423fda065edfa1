// Stands in for an AdMob internal (a result callback).
package com.google.android.gms.internal.ads;

public interface ed_2 {
    void a(ud_2 result);
}
