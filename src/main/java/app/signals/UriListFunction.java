/*
 * Maps a signal string onto a list of URIs: each URI that isSignalUri accepts under the
 * generator's allowed hosts and paths gets a nas query parameter with the signal, and the rest are
 * kept as they are, in the same order.
 */
package app.signals;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.vr1;

import java.util.ArrayList;
import java.util.List;

public final class UriListFunction implements vr1 {
    public final SignalGenerator generator;
    public final List uris;

    public UriListFunction(SignalGenerator generator, List uris) {
        this.generator = generator;
        this.uris = uris;
    }

    @Override // com.google.android.gms.internal.ads.vr1
    public final Object apply(Object input) {
        String signal = (String) input;
        generator.getClass();
        ArrayList taggedUris = new ArrayList();
        for (Uri uri : (List<Uri>) this.uris) {
            // A null or empty signal leaves every URI unchanged.
            if (SignalGenerator.isSignalUri(uri, generator.allowedHosts, generator.allowedPaths) && !TextUtils.isEmpty(signal)) {
                taggedUris.add(SignalGenerator.addQueryParameter(uri, "nas", signal));
            } else {
                taggedUris.add(uri);
            }
        }
        return taggedUris;
    }
}
