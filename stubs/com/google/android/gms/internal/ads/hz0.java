// Stands in for an AdMob internal.
package com.google.android.gms.internal.ads;

public class hz0 extends jz0 {
}
