// Stands in for an AdMob internal (a handler whose e.d takes ad events).
package com.google.android.gms.internal.ads;

public final class uh1 {
    public Sink e;

    public static final class Sink {
        public Sink d;

        public void c(Object event) {
        }
    }
}
