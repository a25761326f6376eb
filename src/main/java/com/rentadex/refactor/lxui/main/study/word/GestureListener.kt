/*
 * Turns touches on a view into four swipe directions: onTouch passes every event to its own
 * GestureDetector, whose fling callback compares the start and end points and calls left, right,
 * top or bottom for subclasses to handle.
 */
package com.rentadex.refactor.lxui.main.study.word

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class GestureListener(context: Context?) : GestureDetector.SimpleOnGestureListener(),View.OnTouchListener{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false
    }

    var distance: Int = 500
    var gestureDetector: GestureDetector = GestureDetector(context,this)



    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Horizontal swipes are checked first against a fixed 300 px, so a fling moving 400 px
        // left and 600 px up calls only left().
        if (e1.x - e2.x > 300) {
            left()
        } else if (e2.x - e1.x > 300) {
            right()
        } else if (e1.y - e2.y > distance) {
            top()
        } else if (e2.y - e1.y > distance) {
            bottom()
        } else {
            return true
        }
        return false
    }

    open fun left(): Boolean {
        return true
    }
    open fun right(): Boolean {
        return true
    }
    open fun top(): Boolean {
        return true
    }
    fun bottom(): Boolean {
        return true
    }
}
