// Stands in for an AdMob internal (a result).
package com.google.android.gms.internal.ads;

public final class ud_2 {
}
