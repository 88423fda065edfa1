package app.ui.listeners;

import android.view.View;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import base.BaseActivity;

public final class PhotoInfoClickListener implements View.OnClickListener {

   public final PhotoViewActivity activity;

   public PhotoInfoClickListener(PhotoViewActivity activity) {
      this.activity = activity;
   }

   /**
    * Shows an ad, then opens the image viewer through the opener passed to showAd.
    */
   @Override
   public final void onClick(View view) {
      PhotoViewActivity.ImageViewerOpener imageViewerOpenerToPhotoView = new PhotoViewActivity.ImageViewerOpener(activity);
      PhotoViewActivity imageViewerBackground = activity;
      BaseActivity.showAd(imageViewerBackground, imageViewerOpenerToPhotoView);
   }

}
