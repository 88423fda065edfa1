/*
 * Produces one value for a Callable, chosen by variant: view signals from a ViewSignalSource, the
 * cookie string for a configured URL from a CookieManager, or a battery level and charging
 * snapshot.
 */
package app.signals;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.jc1;
import com.google.android.gms.internal.ads.kc1;

import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public final int variant;
    public final Object target;

    public SignalCallable(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (variant) {
            case 0:
                return ((ViewSignalSource) target).getViewSignals();
            case 1:
                CookieManager cookieManager = (CookieManager) target;
                // A null CookieManager yields an empty string instead of an exception.
                if (cookieManager == null) {
                    return "";
                }
                // The URL whose cookies are read comes from the client config flag hp.B0 at call
                // time.
                ap cookieUrlFlag = hp.B0;
                return cookieManager.getCookie((String) app.client.ClientConfig.instance.c.a(cookieUrlFlag));
            default:
                jc1 batteryReader = (jc1) target;
                batteryReader.getClass();
                IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                // Registering a null receiver returns the last sticky battery Intent without
                // leaving a receiver registered; the result can be null.
                Intent batteryIntent = batteryReader.b.registerReceiver(null, filter);
                boolean charging = false;
                double level;
                if (batteryIntent != null) {
                    int status = batteryIntent.getIntExtra("status", -1);
                    // Level is the raw level over the scale as a double, so a level of 45 with a
                    // scale of 100 gives 0.45.
                    level = (double) batteryIntent.getIntExtra("level", -1) / batteryIntent.getIntExtra("scale", -1);
                    // status 2 is charging, status 5 is full
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                        charging = true;
                    }
                } else {
                    // -1.0 marks that no battery Intent was returned; charging stays false.
                    level = -1.0;
                }
                return new kc1(level, charging);
        }
    }
}
