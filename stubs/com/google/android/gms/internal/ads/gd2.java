// Stands in for an AdMob internal (a provider).
package com.google.android.gms.internal.ads;

public interface gd2 {
    Object d();
}
