/*
 * Extends RecyclerView with paging. Each time scrolling stops, it uses setHasNext, setTotalCount
 * and the scroll position to decide whether to ask for the next page or to report the end.
 * Requests go both to the lambdas from setLoadMoreListener(listener, noMore) and to an
 * LXRecyclerLoadListener. That listener is taken from the context when the context implements the
 * interface, or set later.
 */
package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持初始化动画、分页加载等基础功能的RecyclerView
 */
class LXRecyclerView(context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {
    private var isHasNext = true
    /**
     * Total item count from setTotalCount. While it stays 0 the threshold below is -3, so every
     * idle stop asks for the next page.
     */
    private var count = 0
    private var listener: LXRecyclerLoadListener? = null

    private var next: () -> Unit = {}
    private var none: () -> Unit = {}

    init {
        if (context is LXRecyclerLoadListener) {
            this.listener = context
        }
        itemAnimator = DefaultItemAnimator()
        setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isHasNext) {
                            val layoutManager = layoutManager
                            if (layoutManager is LinearLayoutManager) {
                                // Loads when the last visible position is within three of count or
                                // the list can't scroll down, e.g. count 20 fires at position 17.
                                // Nothing here suppresses repeats, so each idle stop that meets
                                // this fires again until setHasNext(false).
                                if (layoutManager.findLastVisibleItemPosition() >= count - 3 || !canScrollVertically(1)) {
                                    next()
                                    listener?.loadNextPageData()
                                }
                            } else if (layoutManager is GridLayoutManager) {
                                if (!canScrollVertically(1)) {
                                    next()
                                    listener?.loadNextPageData()
                                }
                            }
                        } else {
                            // With no next page, reaching the bottom reports the end to both the
                            // lambda and the listener, again on every idle stop there.
                            if (!canScrollVertically(1)) {
                                none()
                                listener?.showNoMore()
                            }
                        }
                    }
                }
            }
        })
    }

    fun setHasNext(hasNext: Boolean) {
        isHasNext = hasNext
    }

    /**
     * Replaces any listener taken from the context in init.
     */
    fun setLoadMoreListener(listener: LXRecyclerLoadListener) {
        this.listener = listener
    }

    fun setTotalCount(count: Int) {
        this.count = count
    }

    fun setLoadMoreListener(listener: () -> Unit, noMore: () ->Unit) {
        this.next = listener
        this.none = noMore
    }

}
