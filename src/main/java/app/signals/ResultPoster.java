/*
 * Holds a target and an argument whose types depend on the constructor used. With a
 * SignalGenerator and request, zza builds a signal component from the request's four fields and
 * returns what its B supplier yields; postResult instead casts the target to Handler and posts a
 * dd_2 task carrying the result.
 */
package app.signals;

import android.os.Handler;

import com.google.android.gms.internal.ads.dd_2;
import com.google.android.gms.internal.ads.ed_2;
import com.google.android.gms.internal.ads.m60;
import com.google.android.gms.internal.ads.ox1;
import com.google.android.gms.internal.ads.tw1;
import com.google.android.gms.internal.ads.ud_2;

import app.util.EventDispatcher;

public final class ResultPoster implements tw1 {
    public final Object target;
    public final Object argument;

    public ResultPoster(SignalGenerator generator, m60 request) {
        this.target = generator;
        this.argument = request;
    }

    public ResultPoster(EventDispatcher eventDispatcher, ed_2 callback) {
        // getClass throws NullPointerException at construction when eventDispatcher is null.
        eventDispatcher.getClass();
        this.target = eventDispatcher;
        this.argument = callback;
    }

    public final void postResult(ud_2 result) {
        ((Handler) this.target).post(new dd_2(this, result));
    }

    @Override // com.google.android.gms.internal.ads.tw1
    public final ox1 zza() {
        SignalGenerator generator = (SignalGenerator) this.target;
        m60 request = (m60) this.argument;
        return (ox1) generator.createSignalComponent(generator.context, request.a, request.b, request.c, request.d).B.d();
    }
}
