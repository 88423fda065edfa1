/*
 * Supplies one object on each d() call, chosen by variant: a new CacheState built from the
 * target's supplied value, a new ap0 over the target's supplied set, or the target's b field.
 */
package app.signals;

import com.google.android.gms.internal.ads.ap0;
import com.google.android.gms.internal.ads.ed2;
import com.google.android.gms.internal.ads.gd2;
import com.google.android.gms.internal.ads.hz0;
import com.google.android.gms.internal.ads.pp0;
import com.google.android.gms.internal.ads.wc2;

import java.util.Set;

public final class FactorySupplier implements wc2 {
    public final Object target;
    public final int variant;

    public FactorySupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // com.google.android.gms.internal.ads.wc2
    public final Object d() {
        // Variants 0 and 1 create a new object on every call; any other variant treats target as
        // pp0 and returns its existing b.
        switch (variant) {
            case 0:
                return new CacheState((hz0) ((gd2) target).d());
            case 1:
                Set set = ((ed2) ((gd2) target)).d();
                return new ap0(set);
            default:
                return ((pp0) target).b;
        }
    }
}
