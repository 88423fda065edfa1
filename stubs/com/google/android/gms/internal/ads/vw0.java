// Stands in for an AdMob internal (the signal engine).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface vw0 {
    ox1 a(String method, JSONObject params);
}
