/*
 * Observes the photo viewer's list and also serves as a pass-through RxJava consumer. On a
 * successful Resource it appends the photos to the activity's list, installs a new pager adapter
 * and page-change callback, then jumps without animation to the photo the activity was opened
 * with. accept instead calls the owner as a Kotlin function. Loading and error states leave the
 * pager untouched.
 */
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

public final class PhotoViewPagerObserver implements Observer, Consumer {

    public final Object owner;

    public PhotoViewPagerObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        String openedId;
        PhotoViewActivity activity = (PhotoViewActivity) owner;
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Loading) {
            return;
        }
        if (resource instanceof Resource.Success) {
            ArrayList<Photo> photoList = activity.photoList;
            Resource.Success success = (Resource.Success) resource;
            // The data is copied to a list and appended, so repeated successes add to the existing
            // photos rather than replacing them.
            Collection photos = (Collection) CollectionsKt.toList((Iterable) success.data);
            photoList.addAll(photos);
            // A fresh adapter, an inner-class instance of the activity, is created on each
            // success.
            PhotoViewActivity.PhotoPagerAdapter adapter = activity.new PhotoPagerAdapter(activity);
            ViewPager2 pagerForAdapter = (ViewPager2) activity.findCachedViewById(R.id.viewPager);
            pagerForAdapter.setAdapter(adapter);
            ViewPager2 pagerForCallback = (ViewPager2) activity.findCachedViewById(R.id.viewPager);
            PageChangeListener pageChangeListener = new PageChangeListener(activity);
            pagerForCallback.registerOnPageChangeCallback(pageChangeListener);
            ViewPager2 pagerForPosition = (ViewPager2) activity.findCachedViewById(R.id.viewPager);
            // Find the position of the photo the activity was opened with, or -1.
            Iterator iterator = photoList.iterator();
            int index = 0;
            do {
                if (iterator.hasNext()) {
                    String itemId = ((Photo) iterator.next()).id;
                    // The opened photo's id is read again for each item; a null photo gives a null
                    // id, which Intrinsics.areEqual matches only against an item whose id is also
                    // null.
                    Photo openedPhoto = activity.photo;
                    if (openedPhoto != null) {
                        openedId = openedPhoto.id;
                    } else {
                        openedId = null;
                    }
                    // Example: items with ids a, b, c and an opened id of b stop the loop with
                    // index 1; an id absent from the list runs off the end and sets index to -1.
                    if (Intrinsics.areEqual(itemId, openedId)) {
                        break;
                    } else {
                        index++;
                    }
                } else {
                    index = -1;
                    break;
                }
            } while (true);
            // Passing false jumps without a scroll animation; ViewPager2 clamps a negative
            // position to 0, so -1 shows the first page.
            pagerForPosition.setCurrentItem(index, false);
        } else {
            boolean isError = resource instanceof Resource.Error;
        }
    }

    /**
     * Requires the owner to be a Kotlin one-argument function; the value is passed on unchanged.
     */
    @Override
    public final void accept(Object argument) {
        Function1 consumer = (Function1) owner;
        consumer.invoke(argument);
    }
}
