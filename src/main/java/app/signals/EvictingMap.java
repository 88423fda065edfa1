/*
 * Bounds a LinkedHashMap by the cache's maxEntries and records each evicted key, with the second
 * element of its Pair value, in the cache's evictedEntries list.
 */
package app.signals;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EvictingMap extends LinkedHashMap {
    public final CacheState cache;

    public EvictingMap(CacheState cacheState) {
        this.cache = cacheState;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // The limit check and the eviction record happen under the cache's lock, so they stay
        // consistent with other code holding it.
        synchronized (this.cache) {
            if (size() <= this.cache.maxEntries) {
                return false;
            }
            this.cache.evictedEntries.add(new Pair<>((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
            return size() > this.cache.maxEntries;
        }
    }
}
