/*
 * Lets the user write text and attach up to three images for a gift named in the intent extras,
 * then submits both. Images picked through the album or camera popup go into selectedMedias, and
 * rebuildSelectedFiles turns them into the File list that the adapter shows. The submit button is
 * enabled only when the trimmed text is non-empty, at least one file exists and no submit is
 * running. Submitting uploads the files one at a time, collects the returned paths in
 * uploadedPathList, then sends the text with the joined paths. While isSubmitting is set, back
 * navigation, image removal and repeat submits are blocked, and leaving with pending images asks
 * for confirmation first.
 */
package com.rentadex.mine.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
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
import com.rentadex.databinding.ActivityAnnounceBinding
import com.ralrodor.UrlStrings
import com.ralrodor.lx100.LXHttpHelper
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class AnnounceActivity : BaseViewBindingActivity<ActivityAnnounceBinding>(), View.OnClickListener {

    /**
     * Filled by checkIntent from "gs_id"; if it stays empty, submitAnnounce refuses to send.
     */
    private var mGsId: String = ""
    private var mGName: String = ""
    /**
     * Picker results, capped at MAX_IMAGE_COUNT; they are also passed back to the album picker as
     * its current selection.
     */
    private val selectedMedias = ArrayList<LocalMedia>()
    /**
     * Built from selectedMedias by rebuildSelectedFiles and shared by reference with imageAdapter,
     * so it must be changed in place and followed by notifyDataSetChanged.
     */
    private val selectedFiles = mutableListOf<File>()
    /**
     * Server paths returned for each uploaded file, in upload order; cleared at the start of each
     * submit and after a successful post.
     */
    internal val uploadedPathList = mutableListOf<String>()
    private var isSubmitting = false

    /**
     * The adapter reads selectedFiles live, so its item count follows every change to that list.
     */
    private val imageAdapter by lazy {
        AnnounceImageAdapter(
            images = selectedFiles,
            maxCount = MAX_IMAGE_COUNT,
            onAddClick = { showChooseImagePop() },
            onRemoveClick = { removeImageAt(it) }
        )
    }

    /**
     * The activity is the popup's click listener, so album and camera taps come back through
     * onClick by view id.
     */
    private val chooseImagePop by lazy { PopDown(this, this) }

    /**
     * If the extras are missing, both fields keep their empty defaults.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            it.getString("gs_id", "").let { gsId -> mGsId = gsId }
            it.getString("g_name", "").let { gName -> mGName = gName }
        }
    }

    override fun layoutId(): Int = 0

    override fun useViewBinding(): Boolean = true

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        binding.rvImgList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImgList.adapter = imageAdapter
        binding.tvGiftName.text = giftNameText()
        // Starts the counter at zero and refreshes the button, which is disabled because the
        // editor and file list start empty.
        updateTextCount(0)
        updateSubmitState()
    }

    override fun initListener() {
        binding.ivBack.onClick { handleBack() }
        binding.tvExplain.onClick {
            startActivity<PublicWebViewActivity>("url" to UrlStrings.getUrl(1117), "title" to "晒单说明")
        }
        // Each edit refreshes the counter and re-checks whether submit may be enabled.
        binding.edtAnnounce.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateTextCount(s?.length ?: 0)
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.btnAnnounce.onClick { submitAnnounce() }
    }

    override fun initData() {
    }

    /**
     * Sends system back through the same guard as the toolbar back icon.
     */
    override fun onBackPressed() {
        handleBack()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_album -> chooseFromAlbum()
            R.id.pop_camera -> chooseFromCamera()
        }
    }

    /**
     * Index 9 is the length of the fixed prefix, including its colon and trailing space, so only
     * the gift name is colored; a three-character name gives length 12 and a span from 9 to 12.
     */
    private fun giftNameText(): SpannableString {
        val giftName = "本次晒单的礼品： $mGName"
        return SpannableString(giftName).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF8812")),
                9,
                length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun updateTextCount(count: Int) {
        binding.tvTextCount.text = "$count/$MAX_TEXT_COUNT"
    }

    internal fun showChooseImagePop() {
        // No popup once the cap is reached; the adapter also drops the add tile at that point.
        if (selectedFiles.size >= MAX_IMAGE_COUNT) return
        chooseImagePop.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun chooseFromAlbum() {
        // The album result replaces the whole list because the picker is given the current
        // selection; take keeps any larger result within the cap.
        PictureUtils.createImageMax(this, MAX_IMAGE_COUNT, selectedMedias, null) {
            selectedMedias.clear()
            selectedMedias.addAll(it.take(MAX_IMAGE_COUNT))
            rebuildSelectedFiles()
            chooseImagePop.dismiss()
        }
    }

    private fun chooseFromCamera() {
        // Camera results are added to the current list instead of replacing it.
        PictureUtils.openCamera(this, false) {
            addSelectedMedias(it)
            chooseImagePop.dismiss()
        }
    }

    private fun addSelectedMedias(result: List<LocalMedia>) {
        // Only the free slots are filled; with two images already chosen, only the first camera
        // result is kept.
        val remain = MAX_IMAGE_COUNT - selectedMedias.size
        if (remain <= 0) return
        selectedMedias.addAll(result.take(remain))
        rebuildSelectedFiles()
    }

    /**
     * Files are rebuilt from scratch so their order follows selectedMedias; media without any
     * usable path are skipped.
     */
    private fun rebuildSelectedFiles() {
        selectedFiles.clear()
        selectedMedias.forEach {
            availablePath(it)?.let { path ->
                selectedFiles.add(File(path))
            }
        }
        imageAdapter.notifyDataSetChanged()
        updateSubmitState()
    }

    private fun availablePath(media: LocalMedia): String? {
        // Tries the compressed path first, then the real path, then the original; null when all
        // three are null or blank.
        return listOf(media.compressPath, media.realPath, media.path)
            .firstOrNull { !it.isNullOrBlank() }
    }

    internal fun removeImageAt(index: Int) {
        // Ignored during submit so the list being uploaded by index cannot shrink mid-chain.
        if (isSubmitting) return
        // Indices outside a list, such as -1, are ignored for that list.
        if (index in selectedFiles.indices) {
            selectedFiles.removeAt(index)
        }
        if (index in selectedMedias.indices) {
            selectedMedias.removeAt(index)
        }
        imageAdapter.notifyDataSetChanged()
        updateSubmitState()
    }

    private fun updateSubmitState() {
        // Whitespace-only text counts as empty.
        val textValid = binding.edtAnnounce.text.toString().trim().isNotEmpty()
        val imageValid = selectedFiles.isNotEmpty()
        val enable = textValid && imageValid && !isSubmitting
        binding.btnAnnounce.isEnabled = enable
        binding.btnAnnounce.setBackgroundResource(
            if (enable) R.drawable.shape_solid_ff8812_corners_8
            else R.drawable.shape_solid_ffc270_corners_8
        )
    }

    private fun submitAnnounce() {
        if (isSubmitting) return
        val content = binding.edtAnnounce.text.toString().trim()
        // Checks run in order, so only the first failing rule is reported.
        when {
            content.isEmpty() -> showToast("请输入晒单内容")
            selectedFiles.isEmpty() -> showToast("请添加晒单礼品图片")
            mGsId.isEmpty() -> showToast("礼品信息异常")
            else -> {
                // The flag is set and the button refreshed before the first upload, so the button
                // is disabled at once.
                isSubmitting = true
                uploadedPathList.clear()
                updateSubmitState()
                uploadImage(0)
            }
        }
    }

    /**
     * The success callback calls this with the next index, so uploads run strictly one after
     * another; reaching the list size ends the chain and posts the announce.
     */
    private fun uploadImage(index: Int) {
        if (index >= selectedFiles.size) {
            announceImg()
            return
        }
        LXHttpHelper.updateAnnounceImg(selectedFiles[index], 0, {
            uploadedPathList.add(it.file_path)
            uploadImage(index + 1)
        }, {
            isSubmitting = false
            updateSubmitState()
            showToast(this ?: "图片上传失败")
        })
    }

    private fun announceImg() {
        // Sends the editor text as it is at this moment, trimmed, and the comma-joined paths, for
        // example "a,b" for two uploads.
        LXHttpHelper.announceImg(
            mGsId,
            binding.edtAnnounce.text.toString().trim(),
            uploadedPathList.joinToString(","),
            {
                // The lists are cleared before finishing, so nothing is left pending when the page
                // closes.
                isSubmitting = false
                selectedFiles.clear()
                selectedMedias.clear()
                uploadedPathList.clear()
                showToast("晒单成功")
                finishPage()
            },
            {
                isSubmitting = false
                updateSubmitState()
                showToast(this ?: "晒单失败")
            }
        )
    }

    /**
     * Back does nothing during a submit; with nothing selected or uploaded the page closes at
     * once, otherwise the confirmation dialog is shown.
     */
    private fun handleBack() {
        if (isSubmitting) {
            return
        }
        if (selectedFiles.isEmpty() && uploadedPathList.isEmpty()) {
            finishPage()
            return
        }
        dialogAnnounce()
    }

    private fun dialogAnnounce() {
        val dialog = AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        val dialogView = View.inflate(this, R.layout.dialog_yes_shengji, null)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.setContentView(dialogView)

        dialogView.findViewById<TextView>(R.id.gx_title).text = "你是否退出晒单？之前上传的图片将会被清空哦~"
        dialogView.findViewById<TextView>(R.id.gx_no).text = "取消"
        dialogView.findViewById<TextView>(R.id.gx_yes).text = "确定"

        dialogView.findViewById<View>(R.id.gx_no).onClick { dialog.dismiss() }
        dialogView.findViewById<View>(R.id.gx_yes).onClick {
            dialog.dismiss()
            // Server paths are deleted before closing only when an earlier, failed submit already
            // uploaded some images.
            if (uploadedPathList.isEmpty()) {
                finishPage()
            } else {
                delAnnounceImg()
            }
        }
    }

    /**
     * The page closes whether the deletion succeeds or fails.
     */
    internal fun delAnnounceImg() {
        LXHttpHelper.delAnnounceImg(uploadedPathList.joinToString(","), {
            finishPage()
        }, {
            showToast(this ?: "图片清理失败")
            finishPage()
        })
    }

    internal fun finishPage() {
        finish()
        // Applies the slide-out animation for this close.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Shows one tile per file plus a trailing add tile while the count is below maxCount.
     */
    class AnnounceImageAdapter(
        private val images: List<File>,
        private val maxCount: Int,
        private val onAddClick: () -> Unit,
        private val onRemoveClick: (Int) -> Unit
    ) : RecyclerView.Adapter<AnnounceImageAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_announce_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun getItemCount(): Int {
            // For example, two images give three items and three images give three.
            return if (images.size < maxCount) images.size + 1 else images.size
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // The add tile is only ever the last position, after every image.
            if (position == images.size && images.size < maxCount) {
                holder.bindAdd(onAddClick)
            } else {
                // adapterPosition is read at click time, so after earlier removals the callback
                // still gets the item's current index.
                holder.bindImage(images[position]) { onRemoveClick(holder.adapterPosition) }
            }
        }

        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val imageView = itemView.findViewById<ImageView>(R.id.ivImage)
            private val addView = itemView.findViewById<TextView>(R.id.tvAdd)
            private val deleteView = itemView.findViewById<TextView>(R.id.tvDelete)

            fun bindAdd(onAddClick: () -> Unit) {
                // A recycled holder may still show an image, so it is cleared.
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
                // Removes the add-tile click listener a recycled view may still carry.
                itemView.setOnClickListener(null)
                deleteView.setOnClickListener { onRemoveClick() }
            }
        }
    }

    companion object {
        /**
         * Caps the image count for picking, the adapter and the camera limit; the text cap is only
         * used in the counter label.
         */
        private const val MAX_IMAGE_COUNT = 3
        private const val MAX_TEXT_COUNT = 300
    }
}
