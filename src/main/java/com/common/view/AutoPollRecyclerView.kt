package com.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself slowly and steadily (the gift news ticker) while started. A touch
 * pauses it; letting go resumes it if it was running. canRun tells whether start() was called and
 * stop() not since.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var running = false
    var canRun = false
        private set

    private val poll = object : Runnable {
        override fun run() {
            if (!running) return
            scrollBy(2, 2)
            postDelayed(this, DELAY)
        }
    }

    fun start() {
        if (running) stopPolling()
        canRun = true
        running = true
        postDelayed(poll, DELAY)
    }

    fun stop() {
        canRun = false
        stopPolling()
    }

    private fun stopPolling() {
        running = false
        removeCallbacks(poll)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (running) stopPolling()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> if (canRun) start()
        }
        return super.onTouchEvent(e)
    }

    override fun onDetachedFromWindow() {
        stopPolling()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DELAY = 16L
    }
}
