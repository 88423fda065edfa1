package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

/**
 * Scan completion needs no handling here; the callback intentionally does nothing.
 */
public final class MediaScanListener
  implements MediaScannerConnection.OnScanCompletedListener {

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    int index = PhotoViewActivity.INITIAL_INDEX;
  }

}
