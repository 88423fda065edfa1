/*
 * Merges an action name and extra string pairs into one parameter map and passes it to the
 * reporter's a(Map, false) call when run. Without an extras object the map is a new copy of the
 * reporter's a map, so the reporter's own map is untouched; otherwise the extras object's map is
 * filled in place.
 */
package app.signals;

import android.util.Pair;

import com.google.android.gms.internal.ads.bz0;
import com.google.android.gms.internal.ads.hz0;
import com.google.android.gms.internal.ads.jz0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionReporter implements Runnable {
    public final hz0 reporter;
    public final bz0 eventExtras;
    public final String action;
    public final Pair[] extraPairs;

    public ActionReporter(hz0 reporter, bz0 eventExtras, String action, Pair[] extraPairs) {
        this.reporter = reporter;
        this.eventExtras = eventExtras;
        this.action = action;
        this.extraPairs = extraPairs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map params;
        if (eventExtras == null) {
            reporter.getClass();
            params = new ConcurrentHashMap(reporter.a);
        } else {
            params = eventExtras.a;
        }
        params.put("action", this.action);
        // Pairs are written after the action, so a pair named "action" or a repeated name
        // overwrites the earlier value; with the ConcurrentHashMap copy, a null key or value
        // throws NullPointerException.
        for (Pair pair : this.extraPairs) {
            params.put((String) pair.first, (String) pair.second);
        }
        reporter.a(params, false);
    }
}
