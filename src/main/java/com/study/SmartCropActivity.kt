/*
 * Takes a question-sheet photo, either from an intent path or from the CameraX back camera, and
 * sends it to LXHttpHelper.cutImg, which returns the image as Base64 plus per-question point
 * positions. The decoded bitmap is shown in mMultiCropOverlayView, and each position set becomes a
 * crop box the user can select, adjust or delete. Saving crops the selected boxes out of
 * originalBitmap into cache JPEGs, uploads each file, then sends each returned URL with npsId to
 * PGHttpHelper.getWqSave. isProcessing blocks a second recognition while one runs,
 * isAdjustmentMode decides what the two bottom buttons do, and every network phase shares
 * loadingDialog.
 */
package com.study

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.LinearLayout

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.event.MessageEvent
import com.common.util.FileUtils
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.view.UploadDialog
import com.ralrodor.bean.CropCoordinate
import com.ralrodor.bean.StructureInfo
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.android.synthetic.main.activity_smart_crop.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class SmartCropActivity : BaseActivity(), RemoveDialogFragment.IRemoveWordsBookCallBack {

    /**
     * Created on first use and shared by the recognition, upload and save phases; each phase's
     * terminal branches cancel it.
     */
    internal val loadingDialog by lazy { UploadDialog(this) }
    /**
     * Read through the SPUtils delegate under "auth_cookie" with an empty default, and passed
     * unchanged to every image upload.
     */
    private val authCookie by SPUtils("auth_cookie", "")
    /**
     * Preference that defaults to true; it forces landscape only when SystemUtil also reports a
     * pad.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)

    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var imageCapture: ImageCapture
    /**
     * Decoded recognition image and the source for every crop; while it is null, cropAndUploadAll
     * returns silently and a permission grant starts the camera preview.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * When true, both tv_save and linear_crop only leave adjustment mode, and updateSaveButtonText
     * stops tying the save button's enabled state to the selection count.
     */
    private var isAdjustmentMode = false
    /**
     * Set only after bindToLifecycle succeeds, so unbindAll is never reached while the lateinit
     * cameraProvider is still unassigned.
     */
    private var isCameraBound = false
    /**
     * True from the start of fetchSubjectCoordinates until one of its success or failure branches
     * clears it on the main thread.
     */
    private var isProcessing = false

    /**
     * Sent with every save request; it stays empty when the intent has no "npsId" extra.
     */
    private var npsId: String = ""
    private var maxSize: Int = 5

    // 题干文本，按裁剪文件名或裁剪框记录
    internal val questionTextMap = mutableMapOf<String, String>()

    override fun layoutId() = R.layout.activity_smart_crop

    /**
     * The redraw is posted to the overlay so it runs on a later main-loop pass instead of inside
     * the configuration callback.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mMultiCropOverlayView.post {
            mMultiCropOverlayView.invalidate()
            updateSaveButtonText()
        }
    }

    /**
     * A "photoPath" extra skips the camera and starts recognition on that file right away.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            npsId = it.getString("npsId", "")
            maxSize = it.getInt("maxSize", 5)
            it.getString("photoPath")?.let { path -> fetchSubjectCoordinates(path) }
        }
    }

    override fun initActivityView() {
        // Landscape requires both the preference and the pad check, so a pad with the preference
        // off and every phone get portrait.
        requestedOrientation = if (isPadLandscape && SystemUtil.isPad(this)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        RemoveDialogFragment.setRemoveAction(this)
        // Overlay setup is posted so it runs once the view is attached, and it starts in the same
        // interaction state and border colour that exitAdjustmentMode restores.
        mMultiCropOverlayView.post {
            setStatusBarColor("#FFFFFF", true)
            mMultiCropOverlayView.setBackgroundColor(Color.BLACK)
            mMultiCropOverlayView.run {
                setCropInteraction(true, false, false)
                setCropStyle(4f, 2f, 24f, R.drawable.ic_crop_unselected, R.drawable.ic_crop_selected)
                setCropBorderColor(Color.parseColor("#FF8812"))
                setCropBorderWidth(SizeUtils.dp2px(2f))
                setCropFillAlpha(230)

                setOnCropBoxAddedListener {
                    // Only boxes tagged with a StructureInfo record text: the question stem, or
                    // else the first Detail value, and empty text is skipped.
                    val info = it.coordinate.tag as? StructureInfo
                    if (info != null) {
                        val text = info.QuestionStem ?: (info.Detail?.firstOrNull()?.Value ?: "")
                        if (text.isNotEmpty()) {
                            // Appending nanoTime keeps two boxes with the same corner from sharing
                            // a key; for example, a box at (95,195) gets "crop_95_195_" followed
                            // by the nanosecond value.
                            questionTextMap["crop_${it.coordinate.left}_${it.coordinate.top}_${System.nanoTime()}"] = text
                        }
                    }
                    updateSaveButtonText()
                }
                // Every selection change refreshes the count and enabled state of the save button.
                setOnSelectionChangedListener { updateSaveButtonText() }
            }
            updateSaveButtonText()
        }
    }

    override fun initListener() {
        tv_save.onClick {
            // The same button either confirms the adjustments or crops and uploads the current
            // selection, depending on the mode.
            if (isAdjustmentMode) exitAdjustmentMode() else cropAndUploadAll()
        }

        linear_crop.onClick {
            if (isAdjustmentMode) exitAdjustmentMode() else enterAdjustmentMode()
        }

        // 删除按钮
        titleBar.setEndImgAction {
            // Deletion needs a box selected in adjustment mode; after confirmation the dialog
            // calls action() through the callback registered in initActivityView.
            if (mMultiCropOverlayView.hasSelectedBoxInAdjustMode()) {
                val dialog = RemoveDialogFragment.newInstance("确定删除当前切题框？", "删除后，切题框将消失，且无法恢复。")
                dialog.show(supportFragmentManager, "del")
            } else {
                showToast("请先选中要删除的切题框~")
            }
        }
    }

    override fun onNetworkDisconnected() {}
    override fun onNetworkReConnected() {}

    override fun initData() {
        requestPermissions()
    }

    /**
     * 请求相机和存储权限
     */
    private fun requestPermissions() {
        permissionRequest(
            this,
            "需要相机和存储权限",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mutableListOf(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                mutableListOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            },
            "请授权以使用拍照和智能识别功能",
            false,
            object : PermissionCallback {
                override fun permissionGranted() {
                    // When a recognized bitmap is already on screen, a grant does not start the
                    // preview over it.
                    if (originalBitmap == null) startCameraPreview()
                }
                override fun permissionDenied() { showToast("权限拒绝，无法使用相机") }
            }
        )
    }

    /**
     * 启动相机预览
     */
    private fun startCameraPreview() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor after the provider future completes, so get()
        // returns without blocking.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(mMultiCropOverlayView.surfaceProvider)

                imageCapture =
                    ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_AUTO).build()

                // Unbinding first keeps a repeated start from binding the use cases twice; preview
                // and imageCapture are then bound together to the back camera under this
                // activity's lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture
                )
                isCameraBound = true
            } catch (e: Exception) {
                // Any failure here leaves isCameraBound false, so later unbind calls skip the
                // provider.
                showToast("相机启动失败")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 拍照并识别
     */
    private fun takePhoto() {
        // Returns quietly when the camera was never started, because imageCapture is assigned only
        // in startCameraPreview.
        if (!::imageCapture.isInitialized) return
        val filename = "smart_${System.currentTimeMillis()}.jpg"

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is a MediaStore column only from Android Q onward, so it is added only
            // above P.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/SmartCrop")
            }
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        ).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    showToast("拍照失败: ${exc.message}")
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // A null savedUri ends the capture silently. Otherwise the camera is unbound
                    // first, which stops the preview, and then the URI is resolved to a file path
                    // for recognition.
                    output.savedUri?.let { uri ->
                        runOnUiThread {
                            if (isCameraBound) {
                                runCatching { cameraProvider.unbindAll() }
                                isCameraBound = false
                            }
                            FileUtils.getImageFilePath(
                                this@SmartCropActivity, uri
                            )?.let { path -> fetchSubjectCoordinates(path) }
                                ?: showToast("保存图片失败")
                        }
                    }
                }
            })
    }

    /**
     * 核心方法：调用API获取识别坐标
     */
    private fun fetchSubjectCoordinates(imagePath: String) {
        // 防止重复调用
        if (isProcessing) return
        // The flag is set before the dialog is shown and the request starts, so a second call
        // during this one is rejected.
        isProcessing = true

        // 显示加载状态
        loadingDialog.buildProgressDialog()
        loadingDialog.updateMessage("智能识别中...")
        showToast("智能识别中...")

        // Every view change and flag reset inside these callbacks is wrapped in runOnUiThread, so
        // nothing here depends on the thread the helper calls back on.
        LXHttpHelper.cutImg(imagePath, { response ->
            if (response.status != 10 || response.data == null) return@cutImg runOnUiThread {
                showToast("识别失败: ${response.errMessage ?: "未知错误"}")
                loadingDialog.cancelProgressDialog()
                isProcessing = false
            }
            val data = response.data!!

            // Only the first ImageInfo entry is used; its Width and Height define the coordinate
            // space of every box.
            val originInfo = data.ImageInfo?.firstOrNull() ?: return@cutImg runOnUiThread {
                showToast("未获取到图片信息")
                loadingDialog.cancelProgressDialog()
                isProcessing = false
            }

            val apiWidth = originInfo.Width
            val apiHeight = originInfo.Height
            val base64 = originInfo.ImageBase64

            // Base64解码转Bitmap
            if (!base64.isNullOrEmpty()) {
                // Decoding runs on a plain worker thread, and its result is posted back to the UI
                // thread.
                Thread {
                    try {
                        // 清理Base64前缀（如果有）
                        val cleanBase64 = if (base64.contains(",")) {
                            base64.substring(base64.indexOf(",") + 1)
                        } else {
                            base64
                        }

                        // Base64.decode throws on malformed input, which the catch below turns
                        // into a toast, while decodeByteArray returns null for bytes it cannot
                        // decode, which is why the bitmap is null-checked.
                        val imageData = Base64.decode(cleanBase64, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)

                        runOnUiThread {
                            // The dialog and flag are cleared before the bitmap check, so a failed
                            // decode also ends processing.
                            loadingDialog.cancelProgressDialog()
                            isProcessing = false

                            if (bitmap != null) {
                                originalBitmap = bitmap

                                // 使用MultiCropOverlayView的方法设置图片
                                mMultiCropOverlayView.setApiImageSize(apiWidth, apiHeight)
                                // The API image size and the bitmap are set before any box is
                                // added, and the boxes also receive apiWidth and apiHeight.
                                mMultiCropOverlayView.setImageBitmap(bitmap, bitmap.width, bitmap.height)

                                // 传入structureInfo列表
                                addBoxesFromApiData(data.StructureInfo, apiWidth, apiHeight)
                            } else {
                                showToast("Base64图片解码失败")
                            }
                        }
                    } catch (e: Exception) {
                        runOnUiThread {
                            showToast("图片解析异常")
                            loadingDialog.cancelProgressDialog()
                            isProcessing = false
                        }
                    }
                }.start()
            } else {
                runOnUiThread {
                    showToast("图片数据为空")
                    loadingDialog.cancelProgressDialog()
                    isProcessing = false
                }
            }
        }, { msg ->
            runOnUiThread {
                showToast("网络异常：$msg")
                loadingDialog.cancelProgressDialog()
                isProcessing = false
            }
        })
    }

    /**
     * 根据structureInfo解析坐标并添加裁剪框
     */
    private fun addBoxesFromApiData(structureInfoList: List<StructureInfo>?, apiWidth: Int, apiHeight: Int) {
        // With no structures the bitmap stays displayed with no boxes.
        if (structureInfoList.isNullOrEmpty()) {
            showToast("未识别到题目")
            return
        }

        val boxes = mutableListOf<CropCoordinate>()
        for ((idx, struct) in structureInfoList.withIndex()) {
            // 使用position数组坐标
            val positionList = struct.Position ?: continue
            // Entries whose Position is null or empty are skipped without a message.
            if (positionList.isNullOrEmpty()) continue

            try {
                // 解析position数组，格式为 [[x1,y1], [x2,y2]]
                val coords = positionList.flatten() // 转为一维数组 [x1,y1,x2,y2]
                if (coords.size >= 4) {
                    // 提取所有x坐标和y坐标
                    val xCoords = coords.filterIndexed { index, _ -> index % 2 == 0 }
                    val yCoords = coords.filterIndexed { index, _ -> index % 2 == 1 }

                    // 计算边界框
                    val minX = xCoords.minOrNull()?.coerceIn(0, apiWidth) ?: 0
                    val minY = yCoords.minOrNull()?.coerceIn(0, apiHeight) ?: 0
                    val maxX = xCoords.maxOrNull()?.coerceIn(0, apiWidth) ?: apiWidth
                    val maxY = yCoords.maxOrNull()?.coerceIn(0, apiHeight) ?: apiHeight

                    // 向外扩展5像素（留一点余量）
                    val shrink = 5
                    val newLeft = (minX - shrink).coerceAtLeast(0)
                    val newTop = (minY - shrink).coerceAtLeast(0)
                    val newRight = (maxX + shrink).coerceAtMost(apiWidth)
                    val newBottom = (maxY + shrink).coerceAtMost(apiHeight)

                    val coordinate = CropCoordinate(
                        newLeft,
                        newTop,
                        newRight,
                        newBottom,
                        struct,
                        struct.QuestionStem ?: "题目${idx + 1}"
                    )

                    if (coordinate.isValid()) {
                        boxes.add(coordinate)
                    }
                }
            } catch (e: Exception) {
                // 坐标解析失败时跳过该题
            }
        }

        if (boxes.isNotEmpty()) {
            // All valid boxes go to the overlay in one call, together with the API dimensions they
            // are expressed in.
            mMultiCropOverlayView.addCropBoxesFromCoordinates(boxes,apiWidth,apiHeight)
            updateSaveButtonText()
            showToast("识别出 ${boxes.size} 道题目，可点击【手动调整】微调")
        } else {
            showToast("未找到有效题目区域")
        }
    }

    /**
     * 进入调整模式
     */
    private fun enterAdjustmentMode() {
        // The flag changes at once, while the overlay reconfiguration is posted to the view's
        // queue.
        isAdjustmentMode = true
        mMultiCropOverlayView.post {
            mMultiCropOverlayView.run {
                // 开启框的编辑，关闭点选模式，允许调整
                setCropInteraction(false, true, true)
                // 绿色框
                setCropBorderColor(Color.parseColor("#4CAF50"))
                invalidate()
            }
        }

        // 按钮样式修改
        iv_crop.visibility = View.GONE
        tv_crop.text = "取消"
        tv_crop.textSize = 16F
        linear_crop.backgroundResource = R.drawable.shape_solid_f7f7f7_corners_8
        linear_crop.layoutParams =
            linear_crop.layoutParams.apply { width = SizeUtils.dp2px(88f) }
        titleBar.setEndImg(R.drawable.ic_wq_del)
        titleBar.setEndImgVisible(true)

        // Save is enabled whatever the selection, because in this mode it only confirms the edits
        // through exitAdjustmentMode.
        tv_save.text = "保存"
        tv_save.alpha = 1.0F
        tv_save.isEnabled = true

        showToast("已进入手动调整模式，点击框体切换调整目标")
    }

    /**
     * 退出调整模式
     */
    private fun exitAdjustmentMode() {
        // Reverses each change made by enterAdjustmentMode, and the delete icon is hidden first.
        isAdjustmentMode = false
        titleBar.setEndImgVisible(false)
        mMultiCropOverlayView.post {
            mMultiCropOverlayView.run {
                // 关闭框内编辑，开启点选模式
                setCropInteraction(true, false, false)
                // 恢复橙色
                setCropBorderColor(Color.parseColor("#FF8812"))
                invalidate()
            }
        }

        iv_crop.visibility = View.VISIBLE
        tv_crop.text = "手动框选"
        tv_crop.textSize = 10F
        // Resource id 0 clears the background that adjustment mode set.
        linear_crop.backgroundResource = 0
        linear_crop.layoutParams =
            linear_crop.layoutParams.apply { width = SizeUtils.dp2px(50f) }

        // With the flag now false, the save button's enabled state again follows the selection
        // count.
        updateSaveButtonText()
        showToast("已退出调整模式，恢复预览状态")
    }

    /**
     * 切换调整模式
     */
    private fun toggleAdjustmentMode() {
        isAdjustmentMode = !isAdjustmentMode

        val linear_crop = findViewById<LinearLayout>(R.id.linear_crop)
        val layoutParams = linear_crop.layoutParams

        mMultiCropOverlayView.post {
            if (isAdjustmentMode) {
                mMultiCropOverlayView.run {
                    setCropInteraction(false, true, true)
                    setCropBorderColor(Color.parseColor("#4CAF50"))
                }
                showToast("已进入手动调整模式，点击框体切换调整目标")

                // 按钮样式修改
                iv_crop.visibility = View.GONE
                tv_crop.text = "取消"
                tv_crop.textSize = 16f
                linear_crop.backgroundResource = R.drawable.shape_solid_f7f7f7_corners_8
                layoutParams.width = SizeUtils.dp2px(88f)
                linear_crop.layoutParams = layoutParams

                tv_save.text = "保存"
                tv_save.alpha = 1f
            } else {
                mMultiCropOverlayView.run {
                    setCropInteraction(true, false, false)
                    setCropBorderColor(Color.parseColor("#FF8812"))
                }
                showToast("已退出调整模式，恢复预览状态")

                // 恢复原来的按钮样式
                iv_crop.visibility = View.VISIBLE
                tv_crop.text = "手动框选"
                tv_crop.textSize = 10f
                linear_crop.backgroundResource = 0
                layoutParams.width = SizeUtils.dp2px(50f)
                linear_crop.layoutParams = layoutParams
            }
            mMultiCropOverlayView.invalidate()
        }

        updateSaveButtonText()
    }

    /**
     * 更新保存按钮文字
     */
    internal fun updateSaveButtonText() {
        // Example: 3 selected outside adjustment mode gives "保存错题(3)", enabled, alpha 1; 0
        // selected gives "保存错题", disabled, alpha 0.6.
        val count = mMultiCropOverlayView.getSelectedCount()
        tv_save.text = when {
            // 调整模式：显示为 "保存"
            isAdjustmentMode -> "保存"
            // 选中0个：显示默认文案
            count == 0 -> "保存错题"
            // 选中1个及以上：带上数字
            else -> "保存错题(${count})"
        }

        // 调整模式下不限制选择数量
        if (!isAdjustmentMode) {
            tv_save.isEnabled = count > 0
        }
        // In adjustment mode the enabled state is left as enterAdjustmentMode set it, and the
        // alpha only mirrors it.
        tv_save.alpha = if (tv_save.isEnabled) 1f else 0.6f
    }

    /**
     * 裁剪并上传所有区域
     */
    private fun cropAndUploadAll() {
        val bmp = originalBitmap ?: return
        val selected = mMultiCropOverlayView.getSelectedCropCoordinates()
        if (selected.isEmpty()) return showToast("请先选择要裁剪的题目")

        val tempFiles = mutableListOf<File>()
        // The number in each file name is the box's position in the selection, and boxes without
        // positive width and height are skipped silently.
        selected.forEachIndexed { index, coordinate ->
            if (coordinate.right > coordinate.left && coordinate.bottom > coordinate.top) {
                try {
                    val width = coordinate.right - coordinate.left
                    val height = coordinate.bottom - coordinate.top
                    // Bitmap.createBitmap throws when the rectangle reaches outside the bitmap;
                    // the catch reports that box by its 1-based number and moves on to the next.
                    val croppedBitmap = Bitmap.createBitmap(bmp, coordinate.left, coordinate.top, width, height)
                    val tempFile = File(cacheDir, "q${index + 1}_${System.currentTimeMillis()}.jpg")
                    // Written at JPEG quality 90, and use closes the stream even when compress
                    // fails.
                    FileOutputStream(tempFile).use { croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

                    if (!croppedBitmap.isRecycled) croppedBitmap.recycle()
                    tempFiles.add(tempFile)

                    // 从tag中获取题干文本，按文件名记录
                    val structureInfo = coordinate.tag as? StructureInfo
                    val text = structureInfo?.QuestionStem
                        ?: (structureInfo?.Detail?.firstOrNull()?.Value ?: "")

                    if (text.isNotEmpty()) {
                        // The text is keyed by the temp file name, next to the crop_ keys added
                        // when boxes are created.
                        questionTextMap[tempFile.name] = text
                    }
                } catch (e: Exception) {
                    showToast("第${index + 1}个题目裁剪失败")
                }
            }
        }

        // An upload starts when at least one crop succeeded, even if others failed.
        if (tempFiles.isNotEmpty()) uploadCroppedFiles(tempFiles) else showToast("裁剪失败，请重试")
    }

    /**
     * 上传裁剪图片
     */
    private fun uploadCroppedFiles(files: List<File>) {
        if (files.isEmpty()) return
        loadingDialog.buildProgressDialog()

        val total = files.size
        // The counter counts both success and failure callbacks, so the final step runs once, when
        // the last result arrives. The list is preallocated so URLs keep file order however the
        // uploads complete, and the lock guards writes to it.
        val completedCount = AtomicInteger(0)
        val imgUrlList = MutableList<String?>(total) { null }
        val lock = Any()
        loadingDialog.updateMessage("上传图片 0/$total")

        files.forEachIndexed { i, tempFile ->
            LXHttpHelper.upLoadImg(authCookie, tempFile.absolutePath, { baseModel ->
                if (baseModel.code == "200") {
                    synchronized(lock) {
                        // A non-"200" code or an empty URL leaves that slot null, and
                        // filterNotNull drops it later.
                        baseModel.data.url?.takeIf { it.isNotEmpty() }?.let { imgUrlList[i] = it }
                    }
                } else {
                    runOnUiThread { showToast("第${i + 1}张上传失败") }
                }

                val done = completedCount.incrementAndGet()
                runOnUiThread {
                    loadingDialog.updateMessage("上传图片 $done/$total")
                    // Example: with 3 files and one failure, done reaches 3 and
                    // handleUploadResults receives 2 URLs and a total of 3.
                    if (done == total) handleUploadResults(imgUrlList.filterNotNull(), total)
                }
            }, {
                runOnUiThread { showToast("第${i + 1}张上传异常") }
                val done = completedCount.incrementAndGet()
                runOnUiThread {
                    loadingDialog.updateMessage("上传图片 $done/$total")
                    if (done == total) handleUploadResults(imgUrlList.filterNotNull(), total)
                }
            })
        }
    }

    /**
     * 处理上传结果：成功就继续保存，失败才提示
     */
    internal fun handleUploadResults(imgUrls: List<String>, totalCount: Int) {
        // 全部失败：才提示失败
        if (imgUrls.isEmpty()) {
            // The dialog is closed only when every upload failed; otherwise saveToServer keeps it
            // open for the save phase.
            loadingDialog.cancelProgressDialog()
            showToast("所有图片上传失败，请重试")
            return
        }

        // 部分成功：提示一下，然后继续保存
        if (imgUrls.size < totalCount) {
            showToast("部分上传成功(${imgUrls.size}/$totalCount)，继续保存...")
        }

        // 有成功图片：直接保存
        saveToServer(imgUrls)
    }

    /**
     * 循环逐个调用保存
     */
    private fun saveToServer(imgUrls: List<String>) {
        // Issues one save request per URL; errorMsg keeps only the last failure message, since
        // each failure overwrites it.
        if (imgUrls.isEmpty()) {
            loadingDialog.cancelProgressDialog()
            showToast("图片上传失败，请重试")
            return
        }

        val totalCount = imgUrls.size
        val successCount = AtomicInteger(0)
        val completedCount = AtomicInteger(0)
        var errorMsg: String? = null
        loadingDialog.updateMessage("保存错题 0/$totalCount")

        imgUrls.forEachIndexed { index, imgUrl ->
            PGHttpHelper.getWqSave(npsId, imgUrl, { data ->
                if (data.code == 200) successCount.incrementAndGet()
                else errorMsg = data.desc ?: "第${index + 1}道保存失败"

                val done = completedCount.incrementAndGet()
                loadingDialog.updateMessage("保存错题 $done/$totalCount")
                // The save that completes last, whatever its order, hands both counters to
                // handleSaveResults.
                if (done == totalCount) handleSaveResults(successCount.get(), totalCount, errorMsg)
            }, { msg ->
                errorMsg = msg ?: "第${index + 1}道保存异常"
                val done = completedCount.incrementAndGet()
                loadingDialog.updateMessage("保存错题 $done/$totalCount")
                if (done == totalCount) handleSaveResults(successCount.get(), totalCount, errorMsg)
            })
        }
    }

    /**
     * 一次性保存逗号分隔的图片地址
     */
    private fun saveToServerOld(imgUrls: String) {
        // Sends every URL in one comma-separated request.
        PGHttpHelper.getWqSave(npsId, imgUrls, { resp ->
            loadingDialog.cancelProgressDialog()
            if (resp.code == 200) {
                EventBus.getDefault().postSticky(MessageEvent("saveWQImgSuccess", ""))
                // The count is commas plus one, so "a,b,c" reports 3 questions.
                showToast("✅ ${imgUrls.count { it == ',' } + 1} 道题上传成功~")
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(resp.desc ?: "保存失败")
            }
        }, { msg ->
            showToast(msg ?: "网络异常")
            loadingDialog.cancelProgressDialog()
        })
    }

    /**
     * 最终结果处理
     */
    internal fun handleSaveResults(successCount: Int, totalCount: Int, errorMsg: String?) {
        // A single successful save is enough to post the sticky event, set RESULT_OK and finish.
        // Being sticky, the event is also delivered to subscribers that register afterwards.
        loadingDialog.cancelProgressDialog()
        if (successCount > 0) {
            // 任意成功就算成功，关闭页面
            EventBus.getDefault().postSticky(MessageEvent("saveWQImgSuccess", ""))
            if (successCount == totalCount) {
                showToast("✓ $successCount 道题上传成功~")
            } else {
                showToast("部分错题保存成功($successCount/$totalCount)")
            }
            setResult(RESULT_OK)
            finish()
        } else {
            showToast(errorMsg ?: "保存失败")
        }
    }

    // 确认删除选中的切题框
    override fun action() {
        // Called by RemoveDialogFragment after the user confirms deletion.
        mMultiCropOverlayView.deleteSelectedBox()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding depends on isCameraBound, and runCatching absorbs any exception from the
        // provider during teardown.
        if (isCameraBound) runCatching { cameraProvider.unbindAll() }
        originalBitmap?.takeIf { !it.isRecycled }?.recycle()
        originalBitmap = null
        questionTextMap.clear()
    }

    companion object {
        private const val TAG = "SmartCropActivity"
    }
}
