// Stands in for an AdMob internal (delivers a result to the poster's callback).
package com.google.android.gms.internal.ads;

import app.signals.ResultPoster;

public final class dd_2 implements Runnable {
    private final ResultPoster poster;
    private final ud_2 result;

    public dd_2(ResultPoster poster, ud_2 result) {
        this.poster = poster;
        this.result = result;
    }

    @Override
    public void run() {
        ((ed_2) poster.argument).a(result);
    }
}
