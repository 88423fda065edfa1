/*
 * Click listener that dismisses the given dialog and then finishes the home activity, closing both
 * with one tap.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ixvalio.blackwallpapers.presentation.main.HomeActivity;

public final class DismissAndFinishListener implements View.OnClickListener {

   public final Dialog dialog;
   public final HomeActivity activity;

   public DismissAndFinishListener(Dialog dialog, HomeActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Dismissing first closes the dialog window before the activity that owns it goes away.
      dialog.dismiss();
      activity.finish();
   }

}
