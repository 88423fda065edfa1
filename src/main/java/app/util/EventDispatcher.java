package app.util;

import android.os.Handler;
import android.os.Looper;

/** Handler on which results are posted. */
public final class EventDispatcher extends Handler {
    /**
     * Posted messages run on the thread of the given looper, not on the caller's thread.
     */
    public EventDispatcher(Looper looper) {
        super(looper);
    }
}
