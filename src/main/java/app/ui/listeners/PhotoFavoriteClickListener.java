package app.ui.listeners;

import android.view.View;

import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import errors.ErrorMapperWrapper;
import home.FailureObserver;
import home.FetchErrorLogger;
import home.PhotoViewModel;
import home.SuccessObserver;
import home.ThrowableLogger;
import model.Photo;
import observers.LambdaSubscriber;
import reactive.Subscribable;
import schedulers.SingleFactory;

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
      int position = PhotoViewActivity.INITIAL_INDEX;
      PhotoViewActivity activity = this.activity;
      Photo userPhotoObject = activity.photo;
      if (userPhotoObject != null) {
         // Removal and saving each use their own success and error handlers.
         if (activity.isFavorite) {
            PhotoViewModel viewModel = activity.getViewModel();
            PhotoViewActivity.RemoveFavoriteAction removeFavoriteAction = new PhotoViewActivity.RemoveFavoriteAction(activity);
            Subscribable singlePhotoObject = SingleFactory.withSchedulers(viewModel.photoRepository.removeFavorite(userPhotoObject), viewModel.schedulerProvider);
            SuccessObserver action2 = new SuccessObserver(removeFavoriteAction);
            ThrowableLogger anchorObserver = ThrowableLogger.instance;
            ErrorMapperWrapper rxMutate = new ErrorMapperWrapper(anchorObserver);
            LambdaSubscriber newSubscriber = new LambdaSubscriber(action2, rxMutate);
            singlePhotoObject.subscribe(newSubscriber);
            // Subscriptions are added to the view model's disposables so they end with it.
            viewModel.disposables.add(newSubscriber);
         } else {
            PhotoViewModel viewModel = activity.getViewModel();
            PhotoViewActivity.SaveFavoriteAction saveFavoriteAction = new PhotoViewActivity.SaveFavoriteAction(activity);
            Subscribable singlePhotoObject = SingleFactory.withSchedulers(viewModel.photoRepository.saveFavorite(userPhotoObject), viewModel.schedulerProvider);
            FailureObserver action2 = new FailureObserver(saveFavoriteAction);
            FetchErrorLogger anchorObserver = FetchErrorLogger.instance;
            // The error logger is wrapped so it can act as a Consumer for the subscriber.
            PhotoViewPagerObserver rxMutate = new PhotoViewPagerObserver(anchorObserver);
            LambdaSubscriber newSubscriber = new LambdaSubscriber(action2, rxMutate);
            singlePhotoObject.subscribe(newSubscriber);
            viewModel.disposables.add(newSubscriber);
         }
      }
   }

}
