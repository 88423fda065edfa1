// Stands in for an AdMob internal (a listener set posting events).
package com.google.android.gms.internal.ads;

public interface cg2 {
    pf2 K();

    void H(pf2 eventInfo, int eventCode, Object event);
}
