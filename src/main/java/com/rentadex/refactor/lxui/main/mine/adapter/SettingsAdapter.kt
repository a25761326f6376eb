/*
 * Binds setting labels into rows that show either a toggle switch or an arrow, choosing the row
 * kind by matching the label text. Three labels get switches: the non-WiFi playback row reads and
 * writes its preference inside the adapter, while the eye-protection and landscape rows only read
 * their stored flag and pass each change to the callback given by the caller. Every other label
 * gets the arrow.
 */
package com.rentadex.refactor.lxui.main.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseRecyclerAdapter
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.rentadex.R

class SettingsAdapter(val context: Context, val setOpenEye: (isChecked:Boolean) -> Unit, val setAppMode: (isChecked:Boolean) -> Unit) : BaseRecyclerAdapter<String>() {

    /**
     * 0 means the reminder switch is on and any other value means off; the default of 0 starts it
     * checked.
     */
    private var videoChecked by SPUtilsOld("video_checked", 0)
    private val isOpenEye: Boolean by SPUtils("isOpenEye", false)
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", false)

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewItem = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_settings, parent, false)
        return SettingsHolder(viewItem)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: String?) {
        viewHolder as SettingsHolder
        viewHolder.name.text = data
        when (data) {
            "非WiFi网络播放提醒" -> {
                viewHolder.switch.visibility = View.VISIBLE
                viewHolder.arrow.visibility = View.GONE
                // Holders are recycled, so the earlier listener is removed first; otherwise
                // setting isChecked would fire it and rewrite videoChecked.
                viewHolder.switch.setOnCheckedChangeListener(null)
                viewHolder.switch.isChecked = videoChecked == 0
                // Example: unchecking stores 1, so the next bind shows the switch unchecked
                // because 1 != 0.
                viewHolder.switch.setOnCheckedChangeListener { buttonview, isChecked ->
                    videoChecked = if (isChecked) 0 else 1
                }
            }
            "护眼模式" -> {
                viewHolder.switch.visibility = View.VISIBLE
                viewHolder.arrow.visibility = View.GONE
                viewHolder.switch.isChecked = isOpenEye
                // The new state is not stored here; it only goes to setOpenEye.
                viewHolder.switch.setOnCheckedChangeListener { buttonView, isChecked ->
                    setOpenEye(isChecked)
                }
            }

            "Pad横屏模式"->{
                viewHolder.switch.visibility = View.VISIBLE
                viewHolder.arrow.visibility = View.GONE
                viewHolder.switch.isChecked = isPadLandscape
                viewHolder.switch.setOnCheckedChangeListener { buttonView, isChecked ->
                    setAppMode(isChecked)
                }
            }
            else -> {
                viewHolder.switch.visibility = View.GONE
                viewHolder.arrow.visibility = View.VISIBLE
            }
        }
    }


    internal inner class SettingsHolder(itemView: View) : BaseRecyclerAdapter<String>.Holder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val arrow: ImageView = itemView.findViewById(R.id.iv_arrow)
        val switch: Switch = itemView.findViewById(R.id.mSwitch)

    }
}
