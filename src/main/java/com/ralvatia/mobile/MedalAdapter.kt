/*
 * Binds a list of image URLs to RecyclerView rows, one item_xz row per string, and loads each
 * image with Glide when a position is bound.
 */
package com.ralvatia.mobile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taltarex.R

import org.jetbrains.anko.find

/**
 * 勋章适配器
 */
class MedalAdapter(val context: Context,val list: List<String>) :
        RecyclerView.Adapter<MedalAdapter.MedalHolder>() {
    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: MedalHolder, position: Int) {

        Glide.with(this.context).load(list[position]).into(holder.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedalHolder {
        // Inflating with a null root drops the layout_ attributes of item_xz's root view.
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_xz, null, false)
        return MedalHolder(view)
    }

    inner class MedalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView

        init {
            // The image view is found once per holder, then reused on every bind.
            image = itemView.find(R.id.item_xz_img)
        }
    }
}
