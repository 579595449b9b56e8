package com.zoho.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list: when the last loaded row comes into view, fewer rows than totalItemCount are
 * loaded and no load is running, loadMoreItems() is called and currentPage moves on by one.
 * With anim set, scrolling down calls onHide() and scrolling up onShow(), once per change.
 */
abstract class BaseRecyclerViewScrollListener(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val anim: Boolean = false
) : RecyclerView.OnScrollListener() {

    var currentPage = 1

    private var controlsVisible = true

    abstract val totalItemCount: Int

    abstract val isLoading: Boolean

    abstract fun loadMoreItems()

    abstract fun onHide()

    abstract fun onShow()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (anim) {
            if (dy > 0 && controlsVisible) {
                controlsVisible = false
                onHide()
            } else if (dy < 0 && !controlsVisible) {
                controlsVisible = true
                onShow()
            }
        }
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
        val itemCount = linearLayoutManager.itemCount
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
        if (dy > 0 && !isLoading && itemCount < totalItemCount && lastVisible >= itemCount - 1) {
            loadMoreItems()
            currentPage++
        }
    }
}
