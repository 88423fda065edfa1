// Stands in for an AdMob internal (the battery reader).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class jc1 {
    public final Context b;

    public jc1(Context b) {
        this.b = b;
    }
}
