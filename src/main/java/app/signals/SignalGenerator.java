package app.signals;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.gd2;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.ix1;
import com.google.android.gms.internal.ads.wk1;

import java.util.List;

/** Holds the ad view state, the last click, the engine queue and the hosts and paths that get signals. */
public final class SignalGenerator {
    public final Context context;
    public final i20 viewState;
    public final List<String> allowedHosts;
    public final List<String> allowedPaths;
    public final wk1 signalQueue = new wk1();
    /**
     * clickState and clickView stay null until a click is recorded; buildClickSignal leaves out
     * whichever part is null.
     */
    public Point clickState;
    public View clickView;

    public SignalGenerator(Context context, i20 viewState, List<String> allowedHosts, List<String> allowedPaths) {
        this.context = context;
        this.viewState = viewState;
        this.allowedHosts = allowedHosts;
        this.allowedPaths = allowedPaths;
    }

    /** True when the host is an allowed host (or its subdomain) and the path contains an allowed path. */
    public static boolean isSignalUri(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        // getPath returns the decoded path, so encoded characters match as plain text.
        String path = uri.getPath();
        // A null host or path never matches. The dot is required, so "example.com" matches
        // "ads.example.com" but not "badexample.com".
        return host != null && path != null && hosts.stream().anyMatch(h -> host.equals(h) || host.endsWith("." + h))
                && paths.stream().anyMatch(path::contains);
    }

    public static Uri addQueryParameter(Uri uri, String name, String value) {
        // The value is encoded, and a parameter already present under the same name is kept,
        // giving two entries.
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public Component createSignalComponent(Context context, Object a, Object b, Object c, Object d) {
        return new Component();
    }

    public static final class Component {
        public final gd2 B = () -> ix1.h(null);
    }
}
