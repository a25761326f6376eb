/*
 * Removes the picture bound to one view holder from the camera screen's file list, refreshes the
 * selected-count label, and switches back to the album row once nothing is left.
 */
package com.study

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder

internal class RemoveImageAction(
    private val adapter: CameraActivity.ImgAdapter,
    private val holder: BaseViewHolder,
    private val activity: CameraActivity,
) {
    fun remove() {
        val position = holder.adapterPosition
        // A holder no longer bound to an item reports NO_POSITION, and in that case nothing is
        // removed or updated.
        if (position == RecyclerView.NO_POSITION) return
        adapter.notifyItemRemoved(position)
        activity.fileList.removeAt(position)
        activity.findViewById<TextView>(R.id.tv_checkedNum).text = "${activity.fileList.size}"
        // With an empty adapter, the album row returns and the selected-picture panel and counter
        // are hidden.
        if (adapter.data.isEmpty()) {
            activity.findViewById<LinearLayout>(R.id.linear_album).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.constraint_checkedPicture).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_checkedNum).visibility = View.GONE
        }
    }
}
