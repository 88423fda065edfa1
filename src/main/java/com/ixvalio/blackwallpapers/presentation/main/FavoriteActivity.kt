package com.ixvalio.blackwallpapers.presentation.main

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.listeners.ActivityEventHandler
import app.ui.listeners.FavoriteBackClickListener
import base.BaseActivity
import com.ixvalio.blackwallpapers.R
import decoration.PhotoItemDecoration
import home.PhotoListUpdateErrorHandler
import home.PhotoListUpdateHandler
import home.PhotoViewModel
import kotlinx.android.synthetic.main.activity_favorite.*
import scheduler.subscribeScheduler

class FavoriteActivity : BaseActivity() {
    override val layoutId: Int
        get() = R.layout.activity_favorite
    private val viewModel: PhotoViewModel by lazy {
        // Lazy, so the view model is looked up on first use in onCreate, not at construction
        // before the activity exists.
        ba.b_2.d(this, PhotoViewModel::class)
    }

    private val adapter =
        pb.b_2<pb.c_2>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Two vertical columns; a staggered grid lets photos of different heights pack without row
        // gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.o()

        rvPhoto.apply {
            setLayoutManager(layoutManager)
            layoutManager.d1()
            addItemDecoration(PhotoItemDecoration(context))
            // With no item animator, favorites can be replaced as a whole without animating each
            // change.
            setItemAnimator(null)
        }
        rvPhoto.setAdapter(adapter)

        btnBack.setOnClickListener(FavoriteBackClickListener(this))
        bindForNavigation()
        // Navigation is bound before data, so navigation updates are already observed when the
        // first favorites load arrives.
        bindForData()
    }

    private fun bindForNavigation() {
        viewModel.photoUpdates.d(this, ActivityEventHandler(this))
    }

    private fun bindForData() {

        val homeDisposable = viewModel.photoRepository.loadFavorites()
            .subscribeScheduler(viewModel.schedulerProvider)
            .subscribe(
                c1.b_2(PhotoListUpdateHandler(viewModel)),
                s2.b_2(PhotoListUpdateErrorHandler(viewModel))
            )
        // The subscription is added to the view model's disposables, so it is disposed with them.
        viewModel.disposables.b(homeDisposable)
    }
}
