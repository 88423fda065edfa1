// Stands in for Firebase Messaging's notification delegation setup (plain: does nothing).
package w9;

import android.content.Context;

public final class b0_2 implements Runnable {
    public b0_2(Context context, boolean enabled, com.google.android.gms.tasks.TaskCompletionSource<Void> done) {
    }

    @Override
    public void run() {
    }
}
