/*
 * Appends the input signal as a nas query parameter to the fixed base URI, or returns the base URI
 * itself when the signal is null or empty.
 */
package app.signals;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.vr1;

public final class UriSuffixFunction implements vr1 {
    public final Uri baseUri;

    public UriSuffixFunction(Uri baseUri) {
        this.baseUri = baseUri;
    }

    @Override // com.google.android.gms.internal.ads.vr1
    public final Object apply(Object input) {
        String signal = (String) input;
        return TextUtils.isEmpty(signal) ? this.baseUri : SignalGenerator.addQueryParameter(this.baseUri, "nas", signal);
    }
}
