package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvalio.blackwallpapers.R;
import com.ixvalio.blackwallpapers.presentation.main.PhotoViewActivity;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.photo.domain.Photo;
import state.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Owner is a PhotoViewActivity for onChanged and a Function1 for accept; the wrong use throws
 * ClassCastException.
 */
public final class PhotoViewPagerObserver implements Observer, Consumer {

    public final Object owner;

    public PhotoViewPagerObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        String position;
        PhotoViewActivity userPhotoView = (PhotoViewActivity) owner;
        Resource dataObject = (Resource) obj;
        // Loading results change nothing.
        if (dataObject instanceof Resource.Loading) {
            return;
        }
        if (dataObject instanceof Resource.Success) {
            ArrayList<Photo> instancePhotoPagerAdapterArrayList = userPhotoView.photoList;
            Resource.Success arrayListPhoto = (Resource.Success) dataObject;
            Collection arrayListToMutableListWantedPosition = (Collection) CollectionsKt.toList((Iterable) arrayListPhoto.data);
            // Photos are appended, not replaced, so a second success adds duplicates to the list.
            instancePhotoPagerAdapterArrayList.addAll(arrayListToMutableListWantedPosition);
            PhotoViewActivity.PhotoPagerAdapter adapter2 = userPhotoView.new PhotoPagerAdapter(userPhotoView);
            ViewPager2 phoneViewPager2 = (ViewPager2) userPhotoView.findCachedViewById(R.id.viewPager);
            // A fresh adapter is set on each success before the page callback is registered.
            phoneViewPager2.setAdapter(adapter2);
            ViewPager2 changeViewPager = (ViewPager2) userPhotoView.findCachedViewById(R.id.viewPager);
            PageChangeListener pageChangeListener = new PageChangeListener(userPhotoView);
            // A new page callback is registered on each success, so repeated successes stack
            // callbacks.
            changeViewPager.registerOnPageChangeCallback(pageChangeListener);
            ViewPager2 pagerView = (ViewPager2) userPhotoView.findCachedViewById(R.id.viewPager);
            // Find the position of the photo the activity was opened with, or -1.
            Iterator iterator2 = instancePhotoPagerAdapterArrayList.iterator();
            int index = 0;
            do {
                if (iterator2.hasNext()) {
                    String itemArray = ((Photo) iterator2.next()).id;
                    Photo userPhotoObject2 = userPhotoView.photo;
                    // With no opening photo the id compared is null, which matches only a photo
                    // whose id is also null.
                    if (userPhotoObject2 != null) {
                        position = userPhotoObject2.id;
                    } else {
                        position = null;
                    }
                    if (Intrinsics.areEqual(itemArray, position)) {
                        break;
                    } else {
                        index++;
                    }
                } else {
                    // No match gives -1; with photos [a, b, c] and opened photo b, index is 1.
                    index = -1;
                    break;
                }
            } while (true);
            // Jumps to the page without animation.
            pagerView.setCurrentItem(index, false);
        } else {
            // Errors have no visible effect.
            boolean errorSingle = dataObject instanceof Resource.Error;
        }
    }

    @Override
    public final void accept(Object argument) {
        Function1 consumer = (Function1) owner;
        consumer.invoke(argument);
    }
}
