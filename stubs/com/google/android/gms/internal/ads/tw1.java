// Stands in for an AdMob internal (an async callable).
package com.google.android.gms.internal.ads;

public interface tw1 {
    ox1 zza();
}
