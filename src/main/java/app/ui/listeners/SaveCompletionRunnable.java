/*
 * Runnable with two behaviours chosen by kind. Kind 0 finishes a photo save on a
 * PhotoViewActivity: it hides the loading state, asks the media scanner to index the saved file,
 * shows a long Snackbar naming the app folder, then requests an ad. Any other kind adds a deferred
 * value to a PendingWallpaperQueue, either keeping it pending or resolving it at once, while
 * holding the queue's monitor.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import com.google.android.material.snackbar.Snackbar;

import app.ui.UnityAdsInitializer;
import base.BaseActivity;
import components.PendingWallpaperQueue;
import inject.DeferredValue;

public final class SaveCompletionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public SaveCompletionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PhotoViewActivity activity = (PhotoViewActivity) target;
                String filePath = (String) payload;
                activity.hideLoading();
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                int appNameId = R.string.app_name;
                String scanFileUrl = new StringBuilder().append("file://").append(filePath).toString();
                Uri scanUri = Uri.parse(scanFileUrl);
                intent.setData(scanUri);
                activity.sendBroadcast(intent);
                ViewPager2 viewPager = (ViewPager2) activity.findCachedViewById(R.id.viewPager);
                StringBuilder message = new StringBuilder().append("Photo saved in ").append(activity.getString(appNameId)).append(" Folder");
                int duration = Snackbar.LENGTH_LONG;
                // Anchoring to the view pager lets Snackbar find the activity's content view to
                // show in.
                Snackbar snackbar = Snackbar.make(viewPager, message.toString(), duration);
                snackbar.show();
                UnityAdsInitializer adListener = new UnityAdsInitializer();
                BaseActivity.showAd(activity, adListener);
                break;
            default:
                PendingWallpaperQueue queue = (PendingWallpaperQueue) target;
                DeferredValue deferredValue = (DeferredValue) payload;
                // Locking the queue object makes the null check and the add one step, provided
                // every other code path that touches the queue locks the same object.
                synchronized (queue) {
                    // While resolved is still null, the deferred value itself is stored for later;
                    // once resolved exists, get is called now and its result is added instead.
                    if (queue.resolved == null) {
                        queue.pending.add(deferredValue);
                    } else {
                        queue.resolved.add(deferredValue.get());
                    }
                }
                break;
        }
    }
}
