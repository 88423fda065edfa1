/*
 * Loads the image at uri through the content resolver and sets it as wallpaper on the screens
 * chosen by wallpaperType. The return value varies: the wallpaper id from setBitmap for types 1
 * and 2, Unit for type 3 or pre-N devices, and the shown Toast on failure.
 */
package app.ui.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import util.BitmapUtils;

public final class WallpaperSetTask implements Callable {
  public final PhotoViewActivity activity;
  public final Uri uri;
  public final int wallpaperType;

  @java.lang.Override
  public final Object call() {
    final int type = this.wallpaperType;
    try {
    Bitmap bitmap = 
      MediaStore.Images.Media.getBitmap(
        activity.getContentResolver(), 
        uri
      );
    var wallpaperManager = 
      WallpaperManager.getInstance(
        activity
      );
    // The flag overload of setBitmap needs Android N, so older devices get the unscaled bitmap and
    // the type is ignored.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
  wallpaperManager.setBitmap(bitmap);
  return kotlin.Unit.INSTANCE;
}
// Types 1, 2 and 3 are the values the home, lock and both-screen listeners pass to setWallpaper;
// for example, type 2 gives case 1 and FLAG_LOCK.
switch (type - 1) {
  case 0: {
  var scaled = BitmapUtils.fitToScreen(activity, bitmap);
  return wallpaperManager.setBitmap(scaled, null, true, WallpaperManager.FLAG_SYSTEM);
      }
      case 1: {
  var scaled = BitmapUtils.fitToScreen(activity, bitmap);
  return wallpaperManager.setBitmap(
      scaled, null, true, 
      WallpaperManager.FLAG_LOCK
    );
      }
      case 2: {
  var scaled = BitmapUtils.fitToScreen(activity, bitmap);
  wallpaperManager.setBitmap(scaled);
  return kotlin.Unit.INSTANCE;
      }
    }
    throw new NoWhenBranchMatchedException();
  } catch (Exception e) {
  timber.log.Timber.e(e);
  var message = e.getLocalizedMessage();
  Toast toast = Toast.makeText(
    activity, 
    message, 
    Toast.LENGTH_SHORT
  );
  toast.show();
  return toast;
}
  }

  public WallpaperSetTask(PhotoViewActivity activity, Uri uri, int wallpaperType) {
    this.activity = activity;
    this.uri = uri;
    this.wallpaperType = wallpaperType;
  }
}
