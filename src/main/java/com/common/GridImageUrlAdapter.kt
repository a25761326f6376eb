/*
 * Holds the image addresses in its own list: addList appends up to selectMax, and the delete label
 * on an image removes it and then tells the OnItemClickListener, which also hears taps on images.
 * Every cell is built in code as an 80dp square holding the image and a delete corner, and
 * onBindViewHolder turns it into an image cell or the add cell by its position.
 */
package com.common

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The picture grid of the feedback form: the uploaded images (by address), each with a "×" that
 * removes it, and an "add" cell after them while fewer than selectMax are there. The add cell
 * runs onAddPicClick.
 */
class GridImageUrlAdapter(
    private val context: Context,
    private var selectMax: Int,
    private val onAddPicClick: () -> Unit
) : RecyclerView.Adapter<GridImageUrlAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
        fun onItemRemove(position: Int)
    }

    class Holder(val root: FrameLayout, val image: ImageView, val delete: TextView) : RecyclerView.ViewHolder(root)

    /**
     * Addresses in display order: grid position i shows list[i], and position list.size, when
     * shown, is the add cell.
     */
    private val list = ArrayList<String>()
    private var listener: OnItemClickListener? = null

    /**
     * Lowering the cap below the list's size removes nothing; the count then equals the list size
     * and only the add cell goes away.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
        notifyDataSetChanged()
    }

    fun addList(url: String) {
        if (list.size >= selectMax) return
        list.add(url)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private fun isAddCell(position: Int) = position == list.size

    /**
     * With selectMax 3, two images give 3 cells, the last being the add cell; three images give 3
     * cells and no add cell.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val density = context.resources.displayMetrics.density
        // 80dp; on a density-2 screen that is 160px, with 8px margins and a 40px delete corner.
        val size = (80 * density).toInt()
        val root = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply {
                val m = (4 * density).toInt()
                setMargins(m, m, m, m)
            }
        }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val delete = TextView(context).apply {
            text = "×"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#99000000"))
        }
        val d = (20 * density).toInt()
        root.addView(delete, FrameLayout.LayoutParams(d, d, Gravity.TOP or Gravity.END))
        return Holder(root, image, delete)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (isAddCell(position)) {
            // A recycled holder may still have an image request running; clearing it keeps a late
            // load from landing on the add cell.
            Glide.with(context).clear(holder.image)
            holder.image.setImageDrawable(null)
            holder.image.setBackgroundColor(Color.parseColor("#F2F2F2"))
            holder.delete.visibility = View.GONE
            holder.root.contentDescription = "添加图片"
            holder.root.setOnClickListener { onAddPicClick() }
            return
        }
        // Each branch resets what the other sets (background, delete visibility, description,
        // click listener), since one holder can serve both kinds of cell.
        holder.image.setBackgroundColor(Color.TRANSPARENT)
        Glide.with(context).load(list[position]).into(holder.image)
        holder.delete.visibility = View.VISIBLE
        holder.root.contentDescription = null
        holder.root.setOnClickListener { v ->
            val p = holder.adapterPosition
            if (p != RecyclerView.NO_POSITION) listener?.onItemClick(p, v)
        }
        holder.delete.setOnClickListener {
            val p = holder.adapterPosition
            // The position is read at click time, and one past the list is refused, so a stale
            // view can't remove a wrong or missing entry.
            if (p == RecyclerView.NO_POSITION || p >= list.size) return@setOnClickListener
            list.removeAt(p)
            notifyDataSetChanged()
            listener?.onItemRemove(p)
        }
    }
}
