// Stands in for an AdMob internal (a listener set).
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ap0 {
    public ap0(Set listeners) {
    }
}
