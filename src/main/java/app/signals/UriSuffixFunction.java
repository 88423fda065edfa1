package app.signals;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.vr1;

/**
 * Adds the signal string as the "nas" query parameter, or keeps the base URI as it is when the
 * string is null or empty.
 */
public final class UriSuffixFunction implements vr1 {
    public final Uri baseUri;

    public UriSuffixFunction(Uri uri) {
        this.baseUri = uri;
    }

    @Override // com.google.android.gms.internal.ads.vr1
    public final Object apply(Object obj) {
        String str = (String) obj;
        return TextUtils.isEmpty(str) ? this.baseUri : SignalGenerator.addQueryParameter(this.baseUri, "nas", str);
    }
}
