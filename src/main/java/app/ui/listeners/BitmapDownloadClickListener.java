package app.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import model.Photo;

/**
 * Shows a saving message, then loads the current photo as a Bitmap; SaveImageTarget receives the
 * result.
 */
public final class BitmapDownloadClickListener implements View.OnClickListener {
  public final PhotoViewActivity activity;

  @Override
  public final void onClick(View view) {
    int index = PhotoViewActivity.INITIAL_INDEX;
    var activity = this.activity;
    var savingPhoto = activity.getString(
      R.string.saving_photo
    );
    activity.showLoading(
      savingPhoto
    );
    com.bumptech.glide.g_2 requestManager = com.bumptech.glide.b_2.c(
      activity
    ).c(
      activity
    );
    Context context = requestManager.b;
    com.bumptech.glide.b_2 glide = requestManager.a;
    com.bumptech.glide.f_2 requestBuilder = 
      new 
      com.bumptech.glide.f_2<>(
        glide, 
        requestManager, 
        Bitmap.class, 
        context
      )
    .s(
      com.bumptech.glide.g_2.l
    );
    // The photo must be non-null here, since wc.i.c is run on it before its url is read.
    Photo photo = activity.photo;
    wc.i.c(
      photo
    );
    requestBuilder.F = photo.url;
    // Marks the model as set; the url alone on F is not enough for the request to load it.
    requestBuilder.H = true;
    requestBuilder.v(
      new 
      PhotoViewActivity.SaveImageTarget(
        activity
      ), 
      requestBuilder, 
      e4.e_2.a
    );
  }

  public BitmapDownloadClickListener(PhotoViewActivity activity) {
    this.activity = activity;
  }
}
