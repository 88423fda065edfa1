// Stands in for an AdMob internal (an async function).
package com.google.android.gms.internal.ads;

public interface uw1 {
    ox1 f(Object input) throws Exception;
}
