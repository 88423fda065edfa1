package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import app.photo.domain.Photo;

import java.io.File;

/**
 * Same File download as FileDownloadClickListener, but shows a please-wait indicator and delivers
 * the result to PhotoTarget.
 */
public final class FileDownloadWaitClickListener implements View.OnClickListener {
  public final PhotoViewActivity activity;

  @Override
  public final void onClick(View view) {
    var pleaseWait = activity.getString(
      R.string.please_wait
    );
    activity.showLoading(
      pleaseWait
    );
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
      PhotoTarget(
        activity
      )
    );
  }

  public FileDownloadWaitClickListener(PhotoViewActivity activity) {
    this.activity = activity;
  }
}
