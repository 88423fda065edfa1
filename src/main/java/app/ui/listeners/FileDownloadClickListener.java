package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import app.photo.domain.Photo;

import java.io.File;

/**
 * Loads the current photo into a File and hands it to PhotoCopyTarget, with no loading indicator
 * shown.
 */
public final class FileDownloadClickListener implements View.OnClickListener {
  public final PhotoViewActivity activity;

  @Override
  public final void onClick(View view) {
    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(
      activity
    ).getRequestManagerRetriever().get(
      activity
    );
    com.bumptech.glide.RequestBuilder<File> requestBuilder = requestManager.downloadOnly();
    Photo photo = activity.photo;
    // The photo must be non-null here, since checkNotNull is run on it before its url is read.
    kotlin.jvm.internal.Intrinsics.checkNotNull(
      photo
    );
    requestBuilder.load(photo.url);
    requestBuilder.into(
      new 
      PhotoCopyTarget(
        activity
      )
    );
  }

  public FileDownloadClickListener(PhotoViewActivity activity) {
    this.activity = activity;
  }
}
