/*
 * Click listener that shares this app as plain text. It appends the package name to a store
 * details URL, puts the share-message string before it, and opens a chooser titled Share to.
 */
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

   @Override
   public final void onClick(View view) {
      Context context = this.activity;
      String packageName = context.getPackageName();
      String storeUrl = "http://play.google.com/store/apps/details?id=" + packageName;
      // The message and the URL are joined by a single space.
      StringBuilder message = new StringBuilder().append(context.getString(R.string.share_message)).append(" ").append(storeUrl);
      Intent sendIntent = new Intent();
      sendIntent.setAction("android.intent.action.SEND");
      sendIntent.putExtra("android.intent.extra.TEXT", message.toString());
      sendIntent.setType("text/plain");
      // Wrapping the intent in a chooser shows the picker every time rather than reusing a default
      // sharing app.
      Intent chooser = Intent.createChooser(sendIntent, "Share to");
      context.startActivity(chooser);
   }

}
