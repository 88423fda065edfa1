package app.ui.listeners;

import android.view.View;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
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

   /**
    * Toggles the current photo's favorite state; nothing happens when no photo is set.
    */
   @Override
   public final void onClick(View view) {
      Photo userPhotoObject = activity.photo;
      if (userPhotoObject != null) {
         // Removal and saving each use their own success and error handlers.
         if (activity.isFavorite) {
            PhotoViewModel viewModel = activity.getViewModel();
            PhotoViewActivity.RemoveFavoriteAction removeFavoriteAction = new PhotoViewActivity.RemoveFavoriteAction(activity);
            Completable singlePhotoObject = viewModel.photoRepository.removeFavorite(userPhotoObject).subscribeOn(viewModel.schedulerProvider.ioScheduler()).observeOn(viewModel.schedulerProvider.mainScheduler());
            Action action2 = removeFavoriteAction;
            ThrowableLogger anchorObserver = ThrowableLogger.INSTANCE;
            PhotoViewPagerObserver rxMutate = new PhotoViewPagerObserver(anchorObserver);
            CallbackCompletableObserver newSubscriber = new CallbackCompletableObserver(rxMutate, action2);
            singlePhotoObject.subscribe(newSubscriber);
            // Subscriptions are added to the view model's disposables so they end with it.
            viewModel.disposables.add(newSubscriber);
         } else {
            PhotoViewModel viewModel = activity.getViewModel();
            PhotoViewActivity.SaveFavoriteAction saveFavoriteAction = new PhotoViewActivity.SaveFavoriteAction(activity);
            Completable singlePhotoObject = viewModel.photoRepository.saveFavorite(userPhotoObject).subscribeOn(viewModel.schedulerProvider.ioScheduler()).observeOn(viewModel.schedulerProvider.mainScheduler());
            Action action2 = saveFavoriteAction;
            FetchErrorLogger anchorObserver = FetchErrorLogger.INSTANCE;
            // The error logger is wrapped so it can act as a Consumer for the subscriber.
            PhotoViewPagerObserver rxMutate = new PhotoViewPagerObserver(anchorObserver);
            CallbackCompletableObserver newSubscriber = new CallbackCompletableObserver(rxMutate, action2);
            singlePhotoObject.subscribe(newSubscriber);
            viewModel.disposables.add(newSubscriber);
         }
      }
   }

}
