package app.ui.listeners;

import android.net.Uri;
import android.view.View;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Applies the photo at uri to both screens (wallpaper type 3), then closes the set-wallpaper dialog.
 */
public final class BothScreensWallpaperClickListener implements View.OnClickListener {
  public final PhotoViewActivity activity;
  public final Uri uri;
  public final MaterialDialog dialog;

  @Override
  public final void onClick(View view) {
    // Type 3 means both screens. The work runs asynchronously and its errors are only logged.
    activity.setWallpaper(
      3, 
      uri
    );
    // The dialog is dismissed after setWallpaper is started, not after it finishes.
    dialog.dismiss();
  }

  /**
   * The dialog kept here is the one offering this choice, and the click closes it.
   */
  public BothScreensWallpaperClickListener(PhotoViewActivity activity, Uri uri, MaterialDialog dialog) {
    this.activity = activity;
    this.uri = uri;
    this.dialog = dialog;
  }
}
