/*
 * Runs one of two unrelated jobs chosen by kind, and target is cast to match. Kind 0 finishes a
 * photo save: it hides the loading indicator, shows an "Image saved!" snackbar and then shows an
 * ad. Any other kind reads Firebase Messaging's notification-delegation setting and, on Android Q
 * and later, passes it to w9.b0_2, unless the shared preferences already mark that setup as
 * initialized.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import base.BaseActivity;
import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class ImageSavedRunnable implements java.lang.Runnable {
  public final int kind;
  public final java.lang.Object target;

  public ImageSavedRunnable(java.lang.Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
  var activity = (PhotoViewActivity) target;
  activity.dismissLoading();
  // The snackbar is anchored to the view pager found through findCachedViewById.
  Snackbar 
    .make(
      (android.view.View) activity.findCachedViewById(R.id.viewPager), 
      "Image saved!", 
      Snackbar.LENGTH_LONG
    )
    .show();
  BaseActivity.showAd(
    activity, 
    new app.ui.UnityAdsInitializer()
  );
  break;
      }
      default: {
  int i;
  Context applicationContext;
  boolean isQOrLater;
  var messaging = (FirebaseMessaging) target;
  var context = messaging.context;
  applicationContext = context.getApplicationContext();
  // Falls back to the messaging context itself when it has no application context.
  if (applicationContext == null) {
    applicationContext = context;
  }
  // Runs the delegation setup only when it has not been initialized yet
  if (! applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false)) {
    boolean isDelegationEnabled;
    try {
  // Delegation defaults to true, so only an explicit manifest meta-data entry under that key, such
  // as false, turns it off.
  isDelegationEnabled = true;
  var appContext = context.getApplicationContext();
  PackageManager pm = appContext.getPackageManager();
  if (pm != null) {
    ApplicationInfo applicationInfo = 
      pm.getApplicationInfo(
        appContext.getPackageName(), 
        PackageManager.GET_META_DATA
      );
    // Without GET_META_DATA the metaData would not be filled in.
    if (applicationInfo != 
      null) {
      BaseBundle baseBundle = applicationInfo.metaData;
      if (baseBundle != null && baseBundle.containsKey(
        "firebase_messaging_notification_delegation_enabled"))
      {
        isDelegationEnabled = applicationInfo.metaData.getBoolean(
          "firebase_messaging_notification_delegation_enabled");
      }
    }
  }
} catch (PackageManager.NameNotFoundException e) {
  // An unknown package name keeps the true default instead of failing.
  isDelegationEnabled = true;
}
i = Build.VERSION.SDK_INT;
isQOrLater = i >= Build.VERSION_CODES.Q;
if (isQOrLater) {
  TaskCompletionSource completionSource = 
    new 
    TaskCompletionSource<>();
  new 
    w9.b0_2(
      context, 
      isDelegationEnabled, 
      completionSource
    )
    .run();
} else {
  // Below Android Q nothing is run; only a task already completed with null is created.
  Tasks.forResult(null);
}
  }
  break;
      }
    }
  }
}
