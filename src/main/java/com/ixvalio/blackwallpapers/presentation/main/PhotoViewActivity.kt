/*
 * The photo viewer. The opened Photo arrives in the EXTRA_PHOTO extra. searchPhotos for its album
 * fills viewModel.photos, whose updates go to PhotoViewPagerObserver. Toolbar buttons and Rx
 * callbacks are objects built with this activity that use its public members; SaveFailedLambda,
 * for example, calls hideLoading and findCachedViewById. Every subscription made here goes into
 * disposables, which onDestroy disposes.
 */
package com.ixvalio.blackwallpapers.presentation.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ads.provider.FailureCallback
import app.photo.domain.Photo
import app.ui.listeners.*
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixvalio.blackwallpapers.R
import home.PhotoViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import org.koin.androidx.viewmodel.ext.android.viewModel
import scheduler.subscribeScheduler
import timber.log.Timber
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import java.io.File

/** Pages through the photos of the opened photo's board, starting at the opened one. */
class PhotoViewActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_photo_view
    /**
     * Set from the intent in onCreate; null only before that.
     */
    @JvmField var photo: Photo? = null
    /**
     * The board's photos in page order; PhotoPagerAdapter and ImageViewerOpener both read it by
     * index.
     */
    @JvmField val photoList = ArrayList<Photo>()
    /**
     * checkFavorite and the two favorite Actions set this; showFavorite reads it.
     */
    @JvmField var isFavorite = false
    /**
     * A CompositeDisposable that has been disposed also disposes anything added to it later, right
     * away.
     */
    val disposables = CompositeDisposable()
    val viewModel: PhotoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a Photo.
        photo = intent.getSerializableExtra(EXTRA_PHOTO) as Photo
        onClick(R.id.btnBack, ToolbarClickListener(this, 0))
        onClick(R.id.btnFavorite, PhotoFavoriteClickListener(this))
        onClick(R.id.btnInfo, PhotoInfoClickListener(this))
        onClick(R.id.btnDownload, FileDownloadWaitClickListener(this))
        onClick(R.id.btnSave, BitmapDownloadClickListener(this))
        onClick(R.id.btnSetWallpaper, FileDownloadClickListener(this))
        // LiveData delivers only while this activity is at least started, and drops the observer
        // when it is destroyed.
        viewModel.photos.observe(this, PhotoViewPagerObserver(this))
        // Loads the whole album of the opened photo, not just that photo.
        viewModel.searchPhotos(photo!!.album)
    }

    override fun onDestroy() {
        // Ends pending checkFavorite and setWallpaper work so their callbacks do not run after
        // destruction.
        disposables.dispose()
        super.onDestroy()
    }

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun hideLoading() = dismissLoading()

    /**
     * Subscribes through subscribeScheduler with the view model's schedulers. A non-empty result
     * means favorite. An error is only logged and leaves isFavorite unchanged.
     */
    fun checkFavorite(id: String) {
        disposables.add(viewModel.photoRepository.getFavoritePhotos(id)
            .subscribeScheduler(viewModel.schedulerProvider)
            .subscribe({ isFavorite = it.isNotEmpty(); showFavorite() }, Timber::e))
    }

    /**
     * The label names the action a tap would take: unfavorite for a favorite, favorite otherwise.
     */
    fun showFavorite() =
        findViewById<TextView>(R.id.btnFavorite)!!.setText(if (isFavorite) R.string.unfavorite else R.string.favorite)

    /** type 1: home screen, 2: lock screen, 3: both. */
    fun setWallpaper(type: Int, uri: Uri) {
        // WallpaperSetTask runs only when the Single is subscribed; success is ignored and a
        // failure is only logged.
        disposables.add(Single.fromCallable(WallpaperSetTask(this, uri, type))
            .subscribeScheduler(viewModel.schedulerProvider)
            .subscribe({}, Timber::e))
    }

    /**
     * One page per photoList entry. Binding loads the full url, not the thumbnail, into a page
     * whose root must be an ImageView.
     */
    inner class PhotoPagerAdapter(private val activity: PhotoViewActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = photoList.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_page, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(activity).load(photoList[position].url).into(holder.itemView as ImageView)
        }
    }

    /** Writes the loaded bitmap under Pictures/<app name>, then tells it is saved. */
    class SaveImageTarget(private val activity: PhotoViewActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // mkdirs also creates any missing parents; its false result when the folder already
            // exists is ignored.
            val dir = File(Environment.getExternalStorageDirectory().path + "/Pictures/" + activity.getString(R.string.app_name))
            dir.mkdirs()
            // The name is the app name plus the current milliseconds; for example, at 5000 it is
            // <app_name>5000.jpg. use closes the stream even if compress throws, and quality 100
            // is JPEG's highest setting.
            File(dir, "${activity.getString(R.string.app_name)}${System.currentTimeMillis()}.jpg").outputStream()
                .use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Runs on the current thread, only after the file has been written.
            ImageSavedRunnable(activity, 0).run()
        }

        /**
         * Nothing to release, because the bitmap is written out in onResourceReady and not kept.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /** After the ad: the zoomable viewer over the photos, at the current page. */
    class ImageViewerOpener(private val activity: PhotoViewActivity) : FailureCallback {
        /**
         * Opens the viewer over every photo's url at the pager's current page; for example, page
         * index 3 opens at the fourth photo. ActivityEventHandler serves as the image loader.
         */
        override fun onFailure() {
            @Suppress("UNCHECKED_CAST")
            StfalconImageViewer.Builder(activity, activity.photoList.map { it.url }, ActivityEventHandler(activity) as ImageLoader<String>)
                .show(activity.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        }
    }

    /**
     * Completable callback after a favorite is removed: the flag and the label follow.
     */
    class RemoveFavoriteAction(private val activity: PhotoViewActivity) : Action {
        override fun run() {
            activity.isFavorite = false
            activity.showFavorite()
        }
    }

    /**
     * Completable callback after a favorite is saved: the flag and the label follow.
     */
    class SaveFavoriteAction(private val activity: PhotoViewActivity) : Action {
        override fun run() {
            activity.isFavorite = true
            activity.showFavorite()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Intent extra key for the opened Photo, read in onCreate.
         */
        const val EXTRA_PHOTO = "photo"
    }
}
