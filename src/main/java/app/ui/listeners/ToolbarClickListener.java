/*
 * Routes a click by kind. Kind 0 casts target to PhotoViewActivity and triggers back navigation.
 * Any other value casts it to ToggleFavoriteAction and invokes its callback with its item.
 */
package app.ui.listeners;

import android.view.View;

import adapter.ToggleFavoriteAction;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

public final class ToolbarClickListener implements View.OnClickListener {
  public final int kind;
  public final java.lang.Object target;

  /**
   * target must match kind; otherwise the cast in onClick throws ClassCastException.
   */
  public ToolbarClickListener(java.lang.Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
  var activity = (PhotoViewActivity) target;
  activity.onBackPressed();
  break;
      }
      default: {
  var action = 
    (ToggleFavoriteAction) 
    target;
  int requestCode = ToggleFavoriteAction.REQUEST_CODE;
  action.callback.invoke(
    action.item
  );
  break;
      }
    }
  }
}
