package app.signals;

import android.util.Pair;

import com.google.android.gms.internal.ads.hz0;

import java.util.ArrayList;
import java.util.List;

/** The size limit of an EvictingMap and the (key, value) pairs it dropped. */
public final class CacheState {
    public final int maxEntries = 100;
    /**
     * Dropped pairs pile up in this list, and nothing here clears them.
     */
    public final List<Pair<String, String>> evictedEntries = new ArrayList<>();

    public CacheState(hz0 reporter) {
    }
}
