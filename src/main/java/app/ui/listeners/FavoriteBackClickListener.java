/*
 * Click listener that runs the favorites screen's normal back handling, so an on-screen back
 * button acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;


import com.ixvalio.blackwallpapers.presentation.main.FavoriteActivity;

public final class FavoriteBackClickListener implements View.OnClickListener {

   public final FavoriteActivity activity;

   public FavoriteBackClickListener(FavoriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      activity.onBackPressed();
   }

}
