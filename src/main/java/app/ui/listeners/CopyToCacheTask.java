/*
 * Callable that streams the source file, in 1 KB chunks, into a fixed-name copy beside the app's
 * other private files. The copy's path comes back as a String; failures during copying surface as
 * IllegalArgumentException.
 */
package app.ui.listeners;

import android.content.Context;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Copies a photo to a temporary file in the app's files directory and returns its path.
 */
public final class CopyToCacheTask implements Callable {

   public final File sourceFile;
   public final PhotoViewActivity activity;

   public CopyToCacheTask(PhotoViewActivity activity, File sourceFile) {
      this.sourceFile = sourceFile;
      this.activity = activity;
   }

   @Override
   public final Object call() throws IOException {
      File resource = this.sourceFile;
      Context context = this.activity;
      File filesDir = context.getFilesDir();
      // Because the name is fixed, each run overwrites the copy written by the previous one.
      File tempFile = new File(filesDir, "photo_temp.jpg");
      // The input is opened before the try, so a missing source file throws FileNotFoundException
      // directly rather than wrapped.
      FileInputStream input = new FileInputStream(resource);
      String absolutePath;
      FileOutputStream output = null;
      try {
         output = new FileOutputStream(tempFile);
         byte[] buffer = new byte[1024];
         while (true) {
            int count = input.read(buffer);
            // read returns -1 at end of stream, which ends the loop; before that, a file stream
            // reading into a non-empty buffer returns at least one byte.
            if (count > 0) {
               output.write(buffer, 0, count);
            } else {
               break;
            }
         }
         output.close();
         input.close();
         absolutePath = tempFile.getAbsolutePath();
      } catch (Throwable error) {
         input.close();
         if (output != null) output.close();
         throw new IllegalArgumentException(error);
      }
      return String.valueOf(absolutePath);
   }

}
