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
      PhotoViewActivity.ImageViewerOpener opener = new PhotoViewActivity.ImageViewerOpener(activity);
      BaseActivity.showAd(activity, opener);
   }

}
