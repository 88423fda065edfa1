/*
 * Runnable that moves a WorkManager foreground service into the foreground with the given
 * notification id and notification. The foreground service type is passed on only on platform
 * versions that accept it.
 */
package app.work.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ServiceStartForegroundTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ServiceStartForegroundTask(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // The three-argument startForeground exists from Android 10 (API 29, Q); older versions
        // get the two-argument call, and the type is dropped.
        boolean canInvokeApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if(canInvokeApi) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        }
        else {
            service.startForeground(notificationId, notification);
        }
    }
}
