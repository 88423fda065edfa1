/*
 * Click listener that toggles whether the photo shown in the viewer is a favorite. It reads the
 * activity's current photo and favorite flag and asks the view model's repository to remove or
 * save the photo. That work runs on the IO scheduler and its result is delivered on the main
 * scheduler. Completion runs an activity action, and errors go to a logger wrapped in
 * PhotoViewPagerObserver. Each subscription joins the view model's disposables, so clearing them
 * disposes it.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import io.reactivex.rxjava3.core.Completable;
import home.FetchErrorLogger;
import home.PhotoViewModel;
import home.ThrowableLogger;
import app.photo.domain.Photo;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

public final class PhotoFavoriteClickListener implements View.OnClickListener {

   public final PhotoViewActivity activity;

   public PhotoFavoriteClickListener(PhotoViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Photo photo = activity.photo;
      // With no photo loaded, the click does nothing.
      if (photo != null) {
         // The flag only picks the operation here; this method never changes it.
         if (activity.isFavorite) {
            PhotoViewModel viewModel = activity.getViewModel();
            PhotoViewActivity.RemoveFavoriteAction removeFavoriteAction = new PhotoViewActivity.RemoveFavoriteAction(activity);
            Completable completable = viewModel.photoRepository.removeFavorite(photo).subscribeOn(viewModel.schedulerProvider.ioScheduler()).observeOn(viewModel.schedulerProvider.mainScheduler());
            ThrowableLogger logger = ThrowableLogger.INSTANCE;
            // PhotoViewPagerObserver.accept calls its owner as a Kotlin function, so the logger
            // must be one; it receives any error the completable emits.
            PhotoViewPagerObserver errorConsumer = new PhotoViewPagerObserver(logger);
            // CallbackCompletableObserver takes the error consumer first and the completion action
            // second; it is also a Disposable, which lets it go into the disposables.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(errorConsumer, removeFavoriteAction);
            completable.subscribe(observer);
            viewModel.disposables.add(observer);
         } else {
            PhotoViewModel viewModel = activity.getViewModel();
            PhotoViewActivity.SaveFavoriteAction saveFavoriteAction = new PhotoViewActivity.SaveFavoriteAction(activity);
            Completable completable = viewModel.photoRepository.saveFavorite(photo).subscribeOn(viewModel.schedulerProvider.ioScheduler()).observeOn(viewModel.schedulerProvider.mainScheduler());
            // The save path reports errors through a different logger than the remove path.
            FetchErrorLogger logger = FetchErrorLogger.INSTANCE;
            PhotoViewPagerObserver errorConsumer = new PhotoViewPagerObserver(logger);
            CallbackCompletableObserver observer = new CallbackCompletableObserver(errorConsumer, saveFavoriteAction);
            completable.subscribe(observer);
            viewModel.disposables.add(observer);
         }
      }
   }

}
