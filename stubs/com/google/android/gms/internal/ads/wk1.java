// Stands in for an AdMob internal (a queue of pending engines).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public final class wk1 {
    public final Deque a = new ArrayDeque();
}
