/*
 * Turns views into JSON objects for ad signals. Each builder is static and independent of the
 * others. The bounds helper gives a view's on-screen x and y plus its width and height. It is used
 * for the asset views, the ad view and the clicked view. The other builders report whether the ad
 * view sits inside a ScrollView and whether the keyguard is locked.
 */
package app.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON signals of the ad view, its asset views, scrolling, the lock screen and a click. */
public final class SignalBuilder {
    /**
     * Keys each asset view's bounds by its name; context, clickables and adView are not read. Each
     * key must be a String and each value a View, or the casts throw.
     */
    public static JSONObject buildAssetViewSignal(Context context, Map assets, Map clickables, View adView) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object name : assets.keySet()) {
            json.put((String) name, bounds((View) assets.get(name)));
        }
        return json;
    }

    public static JSONObject buildAdViewSignal(Context context, View adView) throws JSONException {
        // isShown is true only while the view and all its ancestors are VISIBLE and it is attached
        // to a window.
        return bounds(adView).put("visible", adView.isShown());
    }

    public static JSONObject buildScrollViewSignal(View adView) throws JSONException {
        boolean inScrollView = false;
        // Walks every ancestor up to the root; |= keeps true once any ScrollView is seen, at any
        // depth. HorizontalScrollView does not extend ScrollView, so it does not count.
        for (ViewParent parent = adView.getParent(); parent != null; parent = parent.getParent()) {
            inScrollView |= parent instanceof ScrollView;
        }
        return new JSONObject().put("in_scroll_view", inScrollView);
    }

    public static JSONObject buildLockScreenSignal(Context context, View adView) throws JSONException {
        // isKeyguardLocked reports whether the keyguard is showing or locked right now.
        return new JSONObject().put("locked", context.getSystemService(KeyguardManager.class).isKeyguardLocked());
    }

    /** The click point and the clicked view's bounds, each when known. */
    public static JSONObject buildClickSignal(String source, Context context, Point click, View clickView) throws JSONException {
        JSONObject json = new JSONObject();
        // With neither a click point nor a view, the result is the empty object {}. source and
        // context are not read.
        if (click != null) {
            json.put("x", click.x).put("y", click.y);
        }
        if (clickView != null) {
            json.put("view", bounds(clickView));
        }
        return json;
    }

    private static JSONObject bounds(View view) throws JSONException {
        int[] location = new int[2];
        // getLocationOnScreen fills location with the top-left corner in screen pixels. For
        // example, {40, 300} gives {"x":40,"y":300,...}. Width and height are 0 before layout.
        view.getLocationOnScreen(location);
        return new JSONObject().put("x", location[0]).put("y", location[1]).put("width", view.getWidth()).put("height", view.getHeight());
    }
}
