// Stands in for an AdMob internal (a future).
package com.google.android.gms.internal.ads;

public interface ox1 {
}
