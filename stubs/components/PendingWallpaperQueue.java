// Stands in for Firebase components' lazy set: providers wait in pending until the set is resolved.
package components;

import inject.DeferredValue;
import java.util.ArrayList;
import java.util.List;

public final class PendingWallpaperQueue {
    public final List<DeferredValue> pending = new ArrayList<>();
    public volatile List<Object> resolved;
}
