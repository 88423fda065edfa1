/*
 * Click listener that opens the link held in a string resource with a VIEW intent, so the system
 * picks an app to handle it.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.HomeActivity;

public final class MoreAppsListener implements View.OnClickListener {

   public final HomeActivity activity;

   public MoreAppsListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.activity;
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.more_app_link)));
      // startActivity throws ActivityNotFoundException when no installed app can handle the link.
      context.startActivity(intent);
   }

}
