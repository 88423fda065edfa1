/*
 * Shows favorite photos in a two-column vertical staggered grid and passes the view model's photo
 * update events to activity handlers. onCreate sets up the grid and back button first, then binds
 * navigation and loads favorites. The favorites stream runs on the view model's schedulers.
 * Results and errors go to update handlers that receive the view model. The subscription is added
 * to the view model's disposables.
 */
package com.ixvalio.blackwallpapers.presentation.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.listeners.ActivityEventHandler
import app.ui.listeners.FavoriteBackClickListener
import base.BaseActivity
import com.ixvalio.blackwallpapers.R
import decoration.PhotoItemDecoration
import home.PhotoListUpdateErrorHandler
import home.PhotoListUpdateHandler
import home.PhotoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import scheduler.subscribeScheduler
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.functions.Consumer

class FavoriteActivity : BaseActivity() {
    override fun getLayoutId(): Int =
        R.layout.activity_favorite
    private val viewModel: PhotoViewModel by lazy {
        getViewModel()
    }

    @JvmField val adapter =
        com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.clear()
        // The !! makes onCreate throw if the layout lacks either view.
        val rvPhoto = findViewById<RecyclerView>(R.id.rvPhoto)!!
        val btnBack = findViewById<View>(R.id.btnBack)!!

        rvPhoto.apply {
            setLayoutManager(layoutManager)
            layoutManager.invalidateSpanAssignments()
            addItemDecoration(PhotoItemDecoration(context))
            // With no item animator, changes to the favorites list appear without animation.
            setItemAnimator(null)
        }
        rvPhoto.setAdapter(adapter)

        btnBack.setOnClickListener(FavoriteBackClickListener(this))
        bindForNavigation()
        bindForData()
    }

    private fun bindForNavigation() {
        // The observer is tied to this activity's lifecycle, so it only gets events while the
        // activity is active.
        viewModel.photoUpdates.observe(this, ActivityEventHandler(this))
    }

    private fun bindForData() {

        val homeDisposable = viewModel.photoRepository.getAllFavorites()
            .subscribeScheduler(viewModel.schedulerProvider)
            .subscribe(
                Consumer(PhotoListUpdateHandler(viewModel)),
                Consumer(PhotoListUpdateErrorHandler(viewModel))
            )
        viewModel.disposables.add(homeDisposable)
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        const val defaultPosition = 0
    }
}
