/*
 * Runs one of four unrelated actions chosen by variant, casting first and second to the types that
 * branch expects. Variant 0 puts a generator's stored engine at the front of its signal queue,
 * variants 1 and 2 forward the second object to a handler, and every other value reports the
 * payload through a chain of nested objects with event code 1007.
 */
package app.signals;

import com.google.android.gms.internal.ads.ce2;
import com.google.android.gms.internal.ads.cg2;
import com.google.android.gms.internal.ads.ch2;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.ix1;
import com.google.android.gms.internal.ads.kx1;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.pf2;
import com.google.android.gms.internal.ads.uh1;
import com.google.android.gms.internal.ads.vw0;
import com.google.android.gms.internal.ads.wk1;
import com.google.android.gms.internal.ads.x92;
import com.google.android.gms.internal.ads.zd2;

import app.client.AdEvent;
import app.client.EventTask;

public final class DispatchRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If variant does not match the runtime types of first and second, the casts below throw
        // ClassCastException.
        switch (variant) {
            case 0:
                SignalGenerator generator = (SignalGenerator) first;
                vw0[] engineHolder = (vw0[]) second;
                generator.getClass();
                // SignalJsonFunction stores the engine in slot 0 of this shared one-element array;
                // while the slot is still null this branch does nothing.
                vw0 engine = engineHolder[0];
                if (engine != null) {
                    kx1 pendingEngine = ix1.h(engine);
                    wk1 queue = generator.signalQueue;
                    // addFirst runs under the queue's lock, so this engine goes ahead of entries
                    // already queued without racing other users of the deque.
                    synchronized (queue) {
                        queue.a.addFirst(pendingEngine);
                    }
                    return;
                }
                return;
            case 1:
                ((gt0) first).m((nu0) second);
                return;
            case 2:
                uh1 handler = (uh1) first;
                AdEvent adEvent = (AdEvent) second;
                handler.e.d.c(adEvent);
                return;
            default:
                ch2 dispatcher = (ch2) first;
                x92 payload = (x92) second;
                // Each getClass call here throws NullPointerException early if that link in the
                // chain is null.
                dispatcher.getClass();
                zd2 wrapper = (zd2) dispatcher.b;
                wrapper.getClass();
                ce2 inner = wrapper.a;
                inner.getClass();
                cg2 listeners = inner.p;
                pf2 eventInfo = listeners.K();
                listeners.H(eventInfo, 1007, new EventTask(6, eventInfo, payload));
                return;
        }
    }
}
