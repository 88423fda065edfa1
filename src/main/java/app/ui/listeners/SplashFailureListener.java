/*
 * Serves two callbacks through one target object. As a failure listener it casts target to
 * SplashActivity and calls handleFailure. As m8.a_2 it casts target to u8.a_2, so a caller must
 * pass the type that matches the callback it uses.
 */
package app.ui.listeners;

import com.ixvalio.blackwallpapers.presentation.main.SplashActivity;

public final class SplashFailureListener implements m8.a_2, com.google.android.gms.tasks.OnFailureListener {
  public final java.lang.Object target;

  @Override
  public final void a(x8.a_2 handler) {
  var provider = (u8.a_2) target;
  synchronized (provider) {
    // Under the target's lock, the handler is added to c only while b is an x8.c_2, and b.a
    // receives it in every case.
    if (provider.b instanceof x8.c_2) {
      provider.c.add(handler);
    }
    provider.b.a(handler);
  }
  }

  @Override
  public final void onFailure(java.lang.Exception e) {
  var activity = (SplashActivity) target;
  int requestCode = SplashActivity.REQUEST_CODE;
  activity.handleFailure();
  }

  public SplashFailureListener(java.lang.Object target) {
    this.target = target;
  }
}
