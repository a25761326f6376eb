/*
 * Horizontal linear layout manager that reports it cannot scroll horizontally, so the user cannot
 * drag the list sideways.
 */
package com.study.pad

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class StudyListLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean = false
}
