/*
 * Handles a tap that saves the current photo. It shows a "saving photo" loading message first,
 * then has Glide fetch the photo's url and decode it into a Bitmap. The Bitmap is handed to the
 * activity's SaveImageTarget.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import app.photo.domain.Photo;

public final class BitmapDownloadClickListener implements View.OnClickListener {
  public final PhotoViewActivity activity;

  @Override
  public final void onClick(View view) {
    var savingPhoto = activity.getString(
      R.string.saving_photo
    );
    activity.showLoading(
      savingPhoto
    );
    // The request manager is tied to the activity's lifecycle, so Glide pauses or clears this load
    // when the activity stops or is destroyed.
    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(
      activity
    ).getRequestManagerRetriever().get(
      activity
    );
    com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
    // The photo must be non-null here, since checkNotNull is run on it before its url is read.
    Photo photo = activity.photo;
    kotlin.jvm.internal.Intrinsics.checkNotNull(
      photo
    );
    requestBuilder.load(photo.url);
    // The load runs asynchronously, and onClick returns before the Bitmap arrives.
    requestBuilder.into(
      new 
      PhotoViewActivity.SaveImageTarget(
        activity
      )
    );
  }

  public BitmapDownloadClickListener(PhotoViewActivity activity) {
    this.activity = activity;
  }
}
