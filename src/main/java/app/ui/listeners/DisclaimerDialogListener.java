/*
 * Click listener that builds a MaterialDialog for the home activity with default behavior, puts
 * the disclaimer layout in as its custom view and shows it; each click builds a new dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.HomeActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

/**
 * Shows the disclaimer dialog.
 */
public final class DisclaimerDialogListener implements View.OnClickListener {

    public final HomeActivity activity;

    public DisclaimerDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        int layout = R.layout.dialog_disclaimer;
        // Passing the layout id with a null view makes the dialog inflate the layout itself; every
        // boolean option stays off.
        DialogCustomViewExtKt.customView(dialog, layout, null, false, false, false, false);
        dialog.show();
    }
}
