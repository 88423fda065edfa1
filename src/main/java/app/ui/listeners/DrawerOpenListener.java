/*
 * Click listener that opens the home activity's navigation drawer from the left edge.
 */
package app.ui.listeners;

import android.view.View;

import static android.view.Gravity.LEFT;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.HomeActivity;

public final class DrawerOpenListener implements View.OnClickListener {

   public final HomeActivity activity;

   public DrawerOpenListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The drawer is looked up through the activity's view cache on every click; the cast throws
      // if that id is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) activity.findCachedViewById(R.id.drawer_layout);
      drawerLayout.openDrawer(LEFT);
   }

}
