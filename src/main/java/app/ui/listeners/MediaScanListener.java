/*
 * Accepts media-scanner completion callbacks and does nothing with the path or uri.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;


public final class MediaScanListener
  implements MediaScannerConnection.OnScanCompletedListener {

  @Override
  public final void onScanCompleted(String path, Uri uri) {
  }

}
