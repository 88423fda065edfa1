// Stands in for an AdMob internal (event info).
package com.google.android.gms.internal.ads;

public final class pf2 {
}
