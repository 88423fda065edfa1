/*
 * Collects four view-related signals for the generator's current view state into one JSONObject,
 * adds a click signal for one method name, and returns the result of the engine's a call with the
 * method and that JSON. The incoming engine is also stored in slot 0 of the shared engineHolder
 * array, which DispatchRunnable variant 0 reads to requeue it.
 */
package app.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.ox1;
import com.google.android.gms.internal.ads.uw1;
import com.google.android.gms.internal.ads.vw0;

import java.util.Map;

import app.util.SignalBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalJsonFunction implements uw1 {
    public final SignalGenerator generator;
    public final vw0[] engineHolder;
    public final String method;

    public SignalJsonFunction(SignalGenerator generator, vw0[] engineHolder, String method) {
        this.generator = generator;
        this.engineHolder = engineHolder;
        this.method = method;
    }

    @Override // com.google.android.gms.internal.ads.uw1
    public final ox1 f(Object input) throws JSONException {
        JSONObject assetViewSignal;
        JSONObject adViewSignal;
        JSONObject scrollViewSignal;
        JSONObject lockScreenSignal;
        vw0 engine = (vw0) input;
        generator.getClass();
        // Stored first, so the holder keeps the engine even if a builder or put below throws.
        engineHolder[0] = engine;
        Context context = generator.context;
        i20 viewState = generator.viewState;
        Map viewMap = viewState.b;
        // The same view map is passed as both the second and third argument.
        assetViewSignal = SignalBuilder.buildAssetViewSignal(context, viewMap, viewMap, viewState.a);
        adViewSignal = SignalBuilder.buildAdViewSignal(generator.context, generator.viewState.a);
        scrollViewSignal = SignalBuilder.buildScrollViewSignal(generator.viewState.a);
        lockScreenSignal = SignalBuilder.buildLockScreenSignal(generator.context, generator.viewState.a);
        JSONObject signals = new JSONObject();
        signals.put("asset_view_signal", assetViewSignal);
        signals.put("ad_view_signal", adViewSignal);
        signals.put("scroll_view_signal", scrollViewSignal);
        signals.put("lock_screen_signal", lockScreenSignal);
        // This compares references with ==, so only the identical String instance matches; an
        // equal string built at run time does not add the click signal.
        boolean isClickSignalRequest = this.method == "google.afma.nativeAds.getPublisherCustomRenderedClickSignals";
        if (isClickSignalRequest) {
            signals.put("click_signal", SignalBuilder.buildClickSignal(null, generator.context, generator.clickState, generator.clickView));
        }
        return engine.a(this.method, signals);
    }
}
