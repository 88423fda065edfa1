/*
 * Wraps one owner object so it can act as an RxJava consumer, an image loader for the viewer, or a
 * live-data observer, casting the owner to whatever each role needs. accept calls the owner as a
 * Kotlin function. loadImage uses it as a PhotoViewActivity to load a path with Glide. onChanged
 * uses it as a FavoriteActivity to rebuild the favorites list from a Resource. An instance works
 * only in the role that matches its owner's type; the other methods throw ClassCastException.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.FavoriteActivity;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;
import com.ixvalio.blackwallpapers.presentation.main.ResultHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.reactivex.rxjava3.functions.Consumer;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import adapter.ToggleFavoriteAction;
import kotlin.jvm.functions.Function1;
import app.photo.domain.Photo;
import state.Resource;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class ActivityEventHandler implements Observer, ImageLoader, Consumer {

   public final Object owner;

   public ActivityEventHandler(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object argument) {
      Function1 consumer = (Function1) owner;
      consumer.invoke(argument);
   }

   @Override
   public final void loadImage(ImageView imageView, Object photoObject) {
      // The viewer hands over each image as a path string; Glide loads it as a Drawable, bound to
      // the activity's lifecycle.
      String photoPath = (String) photoObject;
      PhotoViewActivity activity = (PhotoViewActivity) owner;
      RequestManager requestManager = Glide.with(activity);
      requestManager.as(Drawable.class).load(photoPath).into(imageView);
   }

   @Override
   public final void onChanged(Object value) {
      FavoriteActivity activity = (FavoriteActivity) this.owner;
      Resource resource = (Resource) value;
      // A loading state changes nothing, so the current list stays on screen until data arrives.
      if (resource instanceof Resource.Loading) {
         return;
      }
      if (resource instanceof Resource.Success) {
         GroupAdapter adapter = activity.adapter;
         ArrayList items = adapter.groups;
         // Each item is detached before the backing list is cleared, then one change notification
         // tells the adapter that all groups are gone.
         for(Item item: (ArrayList<Item>) items) {
            item.detach();
         }
         items.clear();
         adapter.mObservable.notifyChanged();
         Resource.Success success = (Resource.Success) resource;
         List<?> dataList = (List) success.data;
         boolean isEmpty = dataList.isEmpty();
         // An empty result shows the empty-state text and adds no items; otherwise the text is
         // hidden and one favorite-toggle item is added per photo, each with its own ResultHandler
         // for the activity.
         if (isEmpty) {
            AppCompatTextView txtEmpty = (AppCompatTextView) activity.findCachedView(R.id.txtEmpty);
            txtEmpty.setVisibility(VISIBLE);
         } else {
            AppCompatTextView txtEmpty = (AppCompatTextView) activity.findCachedView(R.id.txtEmpty);
            txtEmpty.setVisibility(GONE);
            Iterable<Photo> photoList = (Iterable<Photo>) success.data;
            for(Photo photo: photoList) {
               ToggleFavoriteAction toggleFavoriteAction = new ToggleFavoriteAction(photo, new ResultHandler(activity));
               adapter.add(toggleFavoriteAction);
            }
         }
      } else {
         // Any other state, including an error, leaves the list and the empty-state text as they
         // were.
         boolean isError = resource instanceof Resource.Error;
      }
   }
}
