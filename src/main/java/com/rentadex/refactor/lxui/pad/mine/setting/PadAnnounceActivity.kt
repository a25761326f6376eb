/*
 * Runs a posting screen where the user writes text, attaches up to three images from the album or
 * camera, and submits both for the gift given by the "gs_id" extra. On submit, the images are
 * uploaded one at a time and their server paths are collected in uploadedPathList. After the last
 * upload, the text and the comma-joined paths are sent in one request. The isSubmitting flag
 * blocks back navigation, image removal and a second submit while requests are in flight. Leaving
 * with a selection or with uploaded paths first asks for confirmation, and uploaded images are
 * deleted on the server before the page closes.
 */
package com.rentadex.refactor.lxui.pad.mine.setting

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.base.BaseViewBindingActivity
import com.common.util.PictureUtils
import com.common.view.PopDown
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.rentadex.databinding.ActivityPadAnnounceBinding
import com.ralrodor.UrlStrings
import com.ralrodor.lx100.LXHttpHelper
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Pad 端晒单页
 */
class PadAnnounceActivity : BaseViewBindingActivity<ActivityPadAnnounceBinding>(), View.OnClickListener {

    /**
     * The image limit is applied by the picker guards and by the adapter's add cell.
     * MAX_TEXT_COUNT appears only in the counter label, and no code here limits the text length.
     */
    companion object {
        private const val MAX_IMAGE_COUNT = 3
        private const val MAX_TEXT_COUNT = 300
    }

    /**
     * If the extras are missing, this stays empty, and submitAnnounce then refuses to post.
     */
    private var mGsId = ""
    private var mGName = ""
    private var isSubmitting = false
    /**
     * selectedMedias holds what the pickers returned. selectedFiles is rebuilt from it and holds
     * only media that have a usable path.
     */
    private val selectedMedias = ArrayList<LocalMedia>()
    private val selectedFiles = mutableListOf<File>()
    /**
     * Holds server paths in upload order. A failed upload leaves the paths uploaded so far in this
     * list, so handleBack still offers cleanup.
     */
    internal val uploadedPathList = ArrayList<String>()

    /**
     * The adapter keeps the live selectedFiles list rather than a copy. Every change to that list
     * must be followed by notifyDataSetChanged.
     */
    private val imageAdapter by lazy {
        AnnounceImageAdapter(
            selectedFiles,
            MAX_IMAGE_COUNT,
            { showChooseImagePop() },
            { removeImageAt(it) }
        )
    }

    /**
     * The activity is passed in as the popup's click listener, so the album and camera buttons
     * arrive in onClick.
     */
    private val chooseImagePop by lazy { PopDown(this@PadAnnounceActivity, this) }

    override fun useViewBinding() = true

    override fun layoutId() = 0

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mGsId = it.getString("gs_id", "")
            mGName = it.getString("g_name", "")
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        binding.rvImgList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvImgList.adapter = imageAdapter
        binding.tvGiftName.text = giftNameText()
        // Starts the counter at 0/300 and disables the button until there is both text and an
        // image.
        updateTextCount(0)
        updateSubmitState()
    }

    override fun initData() {}

    override fun initListener() {
        binding.ivBack.onClick {
            handleBack()
        }
        binding.tvExplain.onClick {
            startActivity<PublicWebViewActivity>(
                "url" to UrlStrings.getUrl(1117),
                "title" to "晒单说明"
            )
        }
        // Recomputes the counter and the button state after every edit. Only trimmed text counts
        // towards enabling the button.
        binding.edtAnnounce.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateTextCount(s?.length ?: 0)
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.btnAnnounce.onClick {
            submitAnnounce()
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    private fun handleBack() {
        if (isSubmitting) {
            return
        }
        // With no selection and nothing uploaded, there is nothing to lose, so the page closes
        // without a prompt.
        if (selectedFiles.isEmpty() && uploadedPathList.isEmpty()) {
            finishPage()
        } else {
            dialogAnnounce()
        }
    }

    internal fun showChooseImagePop() {
        // When three images are chosen, the adapter shows no add cell, and this guard also stops
        // the popup.
        if (selectedFiles.size >= MAX_IMAGE_COUNT) {
            return
        }
        chooseImagePop.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_album -> chooseFromAlbum()
            R.id.pop_camera -> chooseFromCamera()
            else -> {}
        }
    }

    private fun chooseFromAlbum() {
        PictureUtils.createImageMax(
            this,
            MAX_IMAGE_COUNT,
            selectedMedias,
            null
        ) {
            selectedMedias.clear()
            selectedMedias.addAll(it.take(MAX_IMAGE_COUNT))
            rebuildSelectedFiles()
            chooseImagePop.dismiss()
        }
    }

    private fun chooseFromCamera() {
        PictureUtils.openCamera(
            this,
            false
        ) {
            addSelectedMedias(it)
            chooseImagePop.dismiss()
        }
    }

    /**
     * The camera appends instead. For example, with two images already chosen, remaining is 1, so
     * only the first new capture is kept.
     */
    private fun addSelectedMedias(medias: List<LocalMedia>) {
        val remaining = MAX_IMAGE_COUNT - selectedMedias.size
        if (remaining <= 0) {
            return
        }
        selectedMedias.addAll(medias.take(remaining))
        rebuildSelectedFiles()
    }

    /**
     * Rebuilds the files from scratch so that they follow the media order. A media item with no
     * non-blank path is skipped.
     */
    private fun rebuildSelectedFiles() {
        selectedFiles.clear()
        selectedMedias.forEach { media ->
            availablePath(media)?.let { path ->
                val file = File(path)
                selectedFiles.add(file)
            }
        }
        imageAdapter.notifyDataSetChanged()
        updateSubmitState()
    }

    /**
     * Removes the same index from both lists. An out-of-range index, such as a stale adapter
     * position, changes neither list.
     */
    internal fun removeImageAt(position: Int) {
        if (isSubmitting) {
            return
        }
        if (position in selectedFiles.indices) {
            selectedFiles.removeAt(position)
        }
        if (position in selectedMedias.indices) {
            selectedMedias.removeAt(position)
        }
        imageAdapter.notifyDataSetChanged()
        updateSubmitState()
    }

    private fun submitAnnounce() {
        if (isSubmitting) {
            return
        }
        // Checks run in order, so only the first problem is shown: missing text, then missing
        // images, then a missing gift id.
        val content = binding.edtAnnounce.text.toString().trim()
        when {
            content.isEmpty() -> showToast("请输入晒单内容")
            selectedFiles.isEmpty() -> showToast("请添加晒单礼品图片")
            mGsId.isEmpty() -> showToast("礼品信息异常")
            else -> {
                isSubmitting = true
                // Clears paths from any earlier failed attempt so that the new upload sequence
                // starts with an empty list.
                uploadedPathList.clear()
                updateSubmitState()
                uploadImage(0)
            }
        }
    }

    /**
     * Uploads the files one at a time: each success appends its path and calls the next index. For
     * two files, uploads run for index 0 and then 1, and index 2 triggers announceImg with
     * "p0,p1". A failure stops the chain and re-enables the button.
     */
    private fun uploadImage(index: Int) {
        if (index >= selectedFiles.size) {
            announceImg()
            return
        }
        LXHttpHelper.updateAnnounceImg(
            selectedFiles[index],
            0,
            success = { response ->
                uploadedPathList.add(response.file_path)
                uploadImage(index + 1)
            },
            failed = {
                isSubmitting = false
                updateSubmitState()
                showToast(this ?: "图片上传失败")
            }
        )
    }

    private fun announceImg() {
        // The text is read again from the field here, not taken from the value checked in
        // submitAnnounce.
        LXHttpHelper.announceImg(
            mGsId,
            binding.edtAnnounce.text.toString().trim(),
            uploadedPathList.joinToString(","),
            success = {
                isSubmitting = false
                selectedMedias.clear()
                selectedFiles.clear()
                uploadedPathList.clear()
                showToast("晒单成功")
                finishPage()
            },
            failed = {
                isSubmitting = false
                updateSubmitState()
                showToast(this ?: "晒单失败")
            }
        )
    }

    internal fun delAnnounceImg() {
        // Sends all uploaded paths as one comma-joined string. The page closes whether the
        // deletion succeeds or fails.
        LXHttpHelper.delAnnounceImg(
            uploadedPathList.joinToString(","),
            success = {
                finishPage()
            },
            failed = {
                showToast(this ?: "图片清理失败")
                finishPage()
            }
        )
    }

    private fun dialogAnnounce() {
        val dialog = AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        val view = View.inflate(this, R.layout.dialog_yes_shengji, null)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // AlertDialog installs its own content when it is first shown, so the custom view is set
        // after show() to keep it from being replaced.
        dialog.show()
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.gx_title).text = "你是否退出晒单？之前上传的图片将会被清空哦~"
        view.findViewById<TextView>(R.id.gx_no).text = "取消"
        view.findViewById<TextView>(R.id.gx_yes).text = "确定"
        view.findViewById<View>(R.id.gx_no).onClick {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.gx_yes).onClick {
            dialog.dismiss()
            // Only server-side uploads need deleting; a local-only selection closes directly.
            if (uploadedPathList.isEmpty()) {
                finishPage()
            } else {
                delAnnounceImg()
            }
        }
    }

    /**
     * The button's background drawable is swapped together with isEnabled so that the look matches
     * the state.
     */
    private fun updateSubmitState() {
        val hasText = binding.edtAnnounce.text.toString().trim().isNotEmpty()
        val enabled = hasText && selectedFiles.isNotEmpty() && !isSubmitting
        binding.btnAnnounce.isEnabled = enabled
        binding.btnAnnounce.setBackgroundResource(
            if (enabled) R.drawable.shape_solid_ff8812_corners_8 else R.drawable.shape_solid_ffc270_corners_8
        )
    }

    private fun updateTextCount(count: Int) {
        binding.tvTextCount.text = "$count/$MAX_TEXT_COUNT"
    }

    private fun giftNameText(): SpannableString {
        // The span starts at 9, the length of the fixed prefix including its trailing space. With
        // the name "Mug", the text is 12 characters long and characters 9 to 11 are coloured.
        val text = "本次晒单的礼品： $mGName"
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8812")),
            9,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun availablePath(media: LocalMedia): String? {
        // Prefers the compressed copy, then the real path, then the original path, and returns
        // null when all three are blank.
        return listOf(media.compressPath, media.realPath, media.path).firstOrNull {
            !it.isNullOrBlank()
        }
    }

    internal fun finishPage() {
        finish()
        // The transition is applied right after finish() so that the page slides out to the right.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    /**
     * Shows one cell per file, plus a trailing add cell while fewer than maxCount images exist.
     */
    class AnnounceImageAdapter(
        private val images: List<File>,
        private val maxCount: Int,
        private val onAddClick: () -> Unit,
        private val onRemoveClick: (Int) -> Unit
    ) : RecyclerView.Adapter<AnnounceImageAdapter.ImageViewHolder>() {

        override fun getItemCount(): Int {
            // For example, 2 images give 3 cells, with the add cell at position 2. With 3 images
            // there are 3 cells and no add cell.
            return if (images.size < maxCount) images.size + 1 else images.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_announce_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            if (position == images.size && images.size < maxCount) {
                holder.bindAdd(onAddClick)
            } else {
                holder.bindImage(images[position]) {
                    // The position is read when the cell is clicked, not when it is bound, so it
                    // is still correct after earlier removals.
                    onRemoveClick(holder.adapterPosition)
                }
            }
        }

        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val imageView = itemView.findViewById<ImageView>(R.id.ivImage)
            private val addView = itemView.findViewById<TextView>(R.id.tvAdd)
            private val deleteView = itemView.findViewById<TextView>(R.id.tvDelete)

            fun bindAdd(onAddClick: () -> Unit) {
                // Holders are recycled, so the old picture is cleared and the visibility of the
                // add and delete views is reset each time.
                imageView.setImageDrawable(null)
                addView.visibility = View.VISIBLE
                deleteView.visibility = View.GONE
                itemView.setOnClickListener { onAddClick() }
            }

            fun bindImage(file: File, onRemoveClick: () -> Unit) {
                addView.visibility = View.GONE
                deleteView.visibility = View.VISIBLE
                Glide.with(itemView.context)
                    .load(file)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(8f))))
                    .into(imageView)
                // Removes any add listener left from a recycled add cell, so tapping an image does
                // not open the picker.
                itemView.setOnClickListener(null)
                deleteView.setOnClickListener { onRemoveClick() }
            }
        }
    }
}
