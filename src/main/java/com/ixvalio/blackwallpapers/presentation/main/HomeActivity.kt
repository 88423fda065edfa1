/*
 * The home screen shows a two-column staggered grid fed by PhotoViewModel. A repository
 * subscription sends cached photos of UserConfig.album to handlers built on the view model. Each
 * Success of photoUpdates then replaces the whole grid. Scrolling to the bottom asks PageLoader
 * for the next page, once per grid size. Drawer buttons and the back-press exit dialog each get a
 * listener built with this activity.
 */
package com.ixvalio.blackwallpapers.presentation.main

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapter.ToggleFavoriteAction
import app.ui.listeners.*
import base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.ixvalio.blackwallpapers.R
import decoration.PhotoItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.functions.Consumer
import home.PageLoader
import home.PhotoListUpdateErrorHandler
import home.PhotoListUpdateHandler
import home.PhotoViewModel
import o2.UserConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import scheduler.subscribeScheduler
import state.Resource

/** The board's photos in a grid, more pages as it scrolls; the drawer; back asks to exit. */
class HomeActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_home
    /**
     * Koin view model, created lazily on first access.
     */
    private val viewModel: PhotoViewModel by viewModel()
    /**
     * Groupie adapter holding one ToggleFavoriteAction per photo; its itemCount drives paging.
     */
    private val grid = GroupAdapter<GroupieViewHolder>()
    /**
     * Grid size at the last page request. It starts at -1 so the first time the bottom is reached
     * always fires, because itemCount is never negative.
     */
    private var requested = -1

    /**
     * Registered as a field, during construction, because registerForActivityResult must be called
     * before the activity is started. The granted flag goes to ValueConverter(0).
     */
    @Suppress("UNCHECKED_CAST")
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission(),
        ValueConverter(0) as ActivityResultCallback<Boolean>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.rvPhoto)!!.apply {
            // Two vertical columns that let items of uneven height pack tightly.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(PhotoItemDecoration(context))
            adapter = grid
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Called after each scroll step. dy > 0 ignores upward scrolls and passes with no
                // movement. canScrollVertically(1) is false only when the list cannot move further
                // down.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // At the bottom, the next page is fetched once for each list size.
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && grid.itemCount != requested) {
                        // Recorded before loading, so later scroll events at the same size do
                        // nothing. For example, at 20 items one request fires, then none until the
                        // grid holds a different count.
                        requested = grid.itemCount
                        PageLoader(viewModel, UserConfig.album)(requested)
                    }
                }
            })
        }
        onClick(R.id.btnMenu, DrawerOpenListener(this))
        onClick(R.id.navFavorite, FavoritesNavigationListener(this))
        onClick(R.id.navShare, ShareAppListener(this))
        onClick(R.id.navMoreApps, MoreAppsListener(this))
        onClick(R.id.navDisclaimer, DisclaimerDialogListener(this))
        // Only Success changes the grid; other Resource states leave the current items.
        viewModel.photoUpdates.observe(this) { resource ->
            if (resource is Resource.Success) {
                // Clearing first makes each Success a full replacement of the grid, not an append.
                grid.clear()
                // Each photo gets its own item with a new ResultHandler for this activity.
                resource.data.forEach { grid.add(ToggleFavoriteAction(it, ResultHandler(this))) }
            }
        }
        // The cached board, again whenever pages are added; searchPhotos fetches the first page when there is none.
        viewModel.disposables.add(viewModel.photoRepository.getCachedPhotos(UserConfig.album)
            .subscribeScheduler(viewModel.schedulerProvider)
            .subscribe(Consumer(PhotoListUpdateHandler(viewModel)), Consumer(PhotoListUpdateErrorHandler(viewModel))))
        viewModel.searchPhotos(UserConfig.album)
        // Runs on every onCreate, including recreation, so the request repeats each time.
        permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Looks the view up with findViewById on every call and returns null when the layout lacks the
     * id.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Replaces the default back handling: back shows the exit dialog instead of finishing. Only
     * its btnExit, through DismissAndFinishListener, ends the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_exit)
        // !! throws if dialog_exit has no btnExit.
        dialog.getCustomView().findViewById<View>(R.id.btnExit)!!.setOnClickListener(DismissAndFinishListener(dialog, this))
        dialog.show()
    }

    companion object {
        const val initMarker = 0
    }
}

/**
 * Shortcut shared by both activities. It must run after the layout is set, and !! throws
 * NullPointerException when the id is not in the current layout.
 */
internal fun BaseActivity.onClick(id: Int, listener: View.OnClickListener) = findViewById<View>(id)!!.setOnClickListener(listener)
