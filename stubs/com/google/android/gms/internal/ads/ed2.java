// Stands in for an AdMob internal (a set provider).
package com.google.android.gms.internal.ads;

import java.util.Set;

public interface ed2 extends gd2 {
    Set d();
}
