/*
 * Click listener that starts the favorites activity from the home activity.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvalio.blackwallpapers.presentation.main.FavoriteActivity;
import com.ixvalio.blackwallpapers.presentation.main.HomeActivity;

import app.ui.ActivityLauncher;
import kotlin.Pair;

public final class FavoritesNavigationListener implements View.OnClickListener {

    public final HomeActivity activity;

    public FavoritesNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The empty Pair array passes no key-value pairs to the launcher.
        ActivityLauncher.start(activity, FavoriteActivity.class, new Pair[0]);
    }
}
