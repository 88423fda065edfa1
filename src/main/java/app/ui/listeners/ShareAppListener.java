package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.HomeActivity;

public final class ShareAppListener implements View.OnClickListener {

   public final HomeActivity activity;

   public ShareAppListener(HomeActivity activity) {
      this.activity = activity;
   }

   /**
    * Shares a text with the app's store link through a chooser.
    */
   @Override
   public final void onClick(View view) {
      Context context = this.activity;
      String pakName = context.getPackageName();
      // The link is built from the running package name, so it follows whatever package id the
      // build has.
      String message = "http://play.google.com/store/apps/details?id=" + pakName;
      StringBuilder urlPlayStore = new StringBuilder().append(context.getString(R.string.share_message)).append(" ").append(message);
      Intent urlLaunchIntent = new Intent();
      urlLaunchIntent.setAction("android.intent.action.SEND");
      urlLaunchIntent.putExtra("android.intent.extra.TEXT", urlPlayStore.toString());
      urlLaunchIntent.setType("text/plain");
      // The chooser is titled "Share to" and lists every app that accepts plain text.
      Intent messageUri = Intent.createChooser(urlLaunchIntent, "Share to");
      context.startActivity(messageUri);
   }

}
