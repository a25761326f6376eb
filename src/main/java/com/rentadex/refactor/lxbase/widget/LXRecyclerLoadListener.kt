/*
 * Callbacks LXRecyclerView fires to request the next page or report the end.
 */
package com.rentadex.refactor.lxbase.widget

interface LXRecyclerLoadListener {
    fun loadNextPageData()

    fun showNoMore()

}
