/*
 * Builds the target folder from the external storage root, "/Pictures/" and the app name, and
 * creates it when missing. The source is then streamed into a timestamped file there in 1 KB
 * chunks. Errors during copying close both streams and surface as IllegalArgumentException
 * wrapping the cause.
 */
package app.ui.listeners;

import android.os.Environment;
import android.text.format.DateFormat;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Copies a photo into the app's folder under Pictures and returns the new path.
 */
public final class PhotoSaveTask implements Callable {

   public final PhotoViewActivity activity;
   public final File sourceFile;

   public PhotoSaveTask(PhotoViewActivity activity, File sourceFile) {
      this.activity = activity;
      this.sourceFile = sourceFile;
   }

   @Override
   public final Object call() throws IOException {
      File resource = this.sourceFile;
      String path = Environment.getExternalStorageDirectory().getPath();
      String picturesPath = new StringBuilder().append(path).append("/Pictures/").toString();
      // Example: a storage root of /storage/emulated/0 and an app name of App give the folder
      // /storage/emulated/0/Pictures/App.
      File folder = new File(picturesPath + activity.getString(R.string.app_name));
      if (!folder.exists()) {
         // mkdirs also creates missing parent folders; if it fails, opening the output stream
         // below throws, and that error is wrapped like any other copy failure.
         folder.mkdirs();
      }
      StringBuilder sb = new StringBuilder();
      String appName = activity.getString(R.string.app_name);
      // Name is app name plus a timestamp plus ".jpg"; "HH" is a 24-hour clock, so two saves in
      // the same second overwrite each other.
      sb.append(appName).append(DateFormat.format("yyyy_MM_dd_HH_mm_ss", new Date()).toString()).append(".jpg");
      // The app name runs straight into the timestamp with no separator, giving names of the form
      // Appyyyy_MM_dd_HH_mm_ss.jpg.
      String fileName = sb.toString();
      File outFile = new File(folder, fileName);
      // The input opens outside the try, so a missing source throws FileNotFoundException
      // unwrapped.
      FileInputStream in = new FileInputStream(resource);
      FileOutputStream fos = null;
      try {
         fos = new FileOutputStream(outFile);
         byte[] buf = new byte[1024];
         while (true) {
            int len = in.read(buf);
            if (len > 0) {
               fos.write(buf, 0, len);
            } else {
               break;
            }
         }
         fos.close();
         in.close();
         outFile.getAbsolutePath();
      } catch (Throwable th) {
         in.close();
         if (fos != null) fos.close();
         throw new IllegalArgumentException(th);
      }
      // getPath returns the path as built from the folder and the file name.
      return outFile.getPath();
   }

}
