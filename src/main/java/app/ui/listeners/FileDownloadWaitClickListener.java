package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import model.Photo;

import java.io.File;

/**
 * Same File download as FileDownloadClickListener, but shows a please-wait indicator and delivers
 * the result to FileDownloadTarget.
 */
public final class FileDownloadWaitClickListener implements View.OnClickListener {
  public final PhotoViewActivity activity;

  @Override
  public final void onClick(View view) {
    int index = PhotoViewActivity.INITIAL_INDEX;
    var activity = this.activity;
    var pleaseWait = activity.getString(
      R.string.please_wait
    );
    activity.showLoading(
      pleaseWait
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
        File.class, 
        context
      )
    .s(
      com.bumptech.glide.g_2.m
    );
    Photo photo = activity.photo;
    // The photo must be non-null here, since wc.i.c is run on it before its url is read.
    wc.i.c(
      photo
    );
    requestBuilder.F = photo.url;
    // Marks the model as set; the url alone on F is not enough for the request to load it.
    requestBuilder.H = true;
    requestBuilder.v(
      new 
      FileDownloadTarget(
        activity
      ), 
      requestBuilder, 
      e4.e_2.a
    );
  }

  public FileDownloadWaitClickListener(PhotoViewActivity activity) {
    this.activity = activity;
  }
}
