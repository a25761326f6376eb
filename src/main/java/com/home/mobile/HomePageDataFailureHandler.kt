/*
 * Handles a failed home page request: failures of stale requests are dropped, and the rest show
 * either a fix view or a network error with retry.
 */
package com.home.mobile

class HomePageDataFailureHandler(
    private val requestId: Long,
    private val fragment: LXHomePageFragment,
    private val refreshAdapter: Boolean
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        // Failures of superseded requests are ignored
        if (requestId != fragment.homePageDataRequestId) {
            return
        }
        // A null message leaves the current view unchanged.
        msg?.let {
            if (it.contains("119")) {
                fragment.loadHelper.showFix()
            } else {
                fragment.loadHelper.showNetError { _ ->
                    fragment.loadHelper.showLoading()
                    // Retry re-requests with the same refreshAdapter flag.
                    fragment.homePageData(refreshAdapter)
                }
            }
        }
    }
}
