package app.ui.listeners;

import com.ixvalio.blackwallpapers.presentation.main.SplashActivity;
import com.ixvalio.blackwallpapers.service.UpdateDataService;

import event.AdJsonLoadedEvent;
import state.Resource;

/**
 * Used both as a consumer that passes values to Function1.invoke and as an observer of the splash data
 * Resource.
 */
public final class SplashEventObserver implements androidx.lifecycle.Observer, io.reactivex.rxjava3.functions.Consumer {
  public final java.lang.Object target;

  public SplashEventObserver(java.lang.Object target) {
    this.target = target;
  }

  @Override
  public final void accept(java.lang.Object value) {
    kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) target;
    int channelId = UpdateDataService.CHANNEL_ID;
    action.invoke(value);
  }

  @Override
  public final void onChanged(java.lang.Object value) {
  var activity = (SplashActivity) target;
  var resource = (Resource) value;
  int requestCode = SplashActivity.REQUEST_CODE;
  // Loading states are ignored; only Success or Error finish the splash and post an AdJsonLoadedEvent
  // carrying the outcome.
  if (! (resource instanceof Resource.Loading)) {
    if (resource instanceof Resource.Success) {
  activity.finishSplash();
  org.greenrobot.eventbus.EventBus.getDefault().post(
    new 
    AdJsonLoadedEvent(
      true
    )
  );
} else if (resource instanceof Resource.Error) {
  activity.finishSplash();
  org.greenrobot.eventbus.EventBus.getDefault().post(
    new 
    AdJsonLoadedEvent(
      false
    )
  );
    }
  }
  }
}
