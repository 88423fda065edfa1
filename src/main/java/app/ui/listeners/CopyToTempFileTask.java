/*
 * Copies the resource file into the activity's files directory as photo_temp.jpg and returns the
 * copy's absolute path as a String.
 */
package app.ui.listeners;

import android.content.Context;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CopyToTempFileTask implements Callable {
  public final File resource;
  public final PhotoViewActivity activity;

  @java.lang.Override
  public final Object call() throws IOException {
    int count;
  Context context = this.activity;
  var filesDir = context.getFilesDir();
  // Because the name is fixed, each call overwrites the previous temp copy.
  var file = new File(filesDir, "photo_temp.jpg");
  var inputStream = new FileInputStream(resource);
  String absolutePath;
  FileOutputStream outputStream = null;
  try {
    outputStream = 
      new 
      FileOutputStream(file);
    var buffer = 
      new byte[1024];
    // A 2500-byte file is copied as chunks of 1024, 1024 and 452 bytes; the next read returns -1
    // and ends the loop.
    while (true) {
      count = inputStream.read(buffer);
      if (count <= 0) break;
      outputStream.write(buffer, 0, count);
    }
    outputStream.close();
    inputStream.close();
    absolutePath = file.getAbsolutePath();
  } catch (Throwable th) {
    inputStream.close();
    if (outputStream != null) outputStream.close();
    throw new IllegalArgumentException(th);
  }
  return String.valueOf(
    absolutePath
  );
  }

  public CopyToTempFileTask(PhotoViewActivity activity, File file) {
    this.resource = file;
    this.activity = activity;
  }
}
