/*
 * Runs a CameraX capture screen that gets one or more photos, from the shutter, the album picker
 * or a rendered tip image, and routes each one by `currentType` and `processType`. A photo can be
 * uploaded straight away, uploaded and handed as a URL to `SmartCropActivity`, or opened in an
 * in-screen crop view that maps the crop box back to bitmap pixels before uploading. `checkIntent`
 * reads the extras and sets the guide overlays. `initActivityView` wires the crop views and the
 * thumbnail grid, then asks for permissions, and a grant starts the camera. Every image then goes
 * through `handleImageResult`, which holds the routing rules. `fileList`, `isProcessing` and the
 * crop fields (`originalBitmap`, `currentRotation`, `isCropMode`) are shared by these paths.
 * Results leave as sticky EventBus `MessageEvent`s, and the screen then closes with `finish()`.
 */
package com.study

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.provider.MediaStore
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.event.MessageEvent
import com.common.util.PictureUtils
import com.common.util.SPUtils
import com.common.view.CropOverlayView
import com.common.view.UploadDialog
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

/**
 * Reachable through the router under this path string. All of its behaviour is set by the extras
 * that `checkIntent` reads.
 */
@Route(path = "/Camera/CameraActivity")
class CameraActivity : BaseActivity() {

    /**
     * Assigned only inside the `startCamera` listener. It stays uninitialised if permission is
     * never granted, which is why `onDestroy` wraps its use in try/catch.
     */
    private lateinit var cameraProvider: ProcessCameraProvider

    /**
     * Built only once the camera provider is ready. `takePhoto` and the orientation listener both
     * check `isInitialized` before touching it.
     */
    private lateinit var imageCapture: ImageCapture

    /**
     * One of the `PROCESS_*` constants, defaulting to direct upload. `handleImageResult` ignores
     * it for `TYPE_MULTI_IMG` and `TYPE_BIND_SWITCH`, which pick their own path.
     */
    internal var processType = 0

    /**
     * Set by `bindToLifecycle`. The torch checkbox uses it null-safely, so toggling before the
     * camera is bound has no effect.
     */
    private var camera: Camera? = null

    /**
     * Flips on each tap of the thumbnail. When true, the thumbnail strip shows and the flashlight
     * checkbox hides; when false, the reverse.
     */
    private var showPictureList = false

    /**
     * Shutter lock. `takePhoto` sets it only on the smart-crop paths, and it is cleared in the
     * capture error callback and in both callbacks of `uploadPhotoAndJumpToSmartCrop`. The
     * shutter, the tip button and `completeCrop` all refuse to run while it is true.
     */
    internal var isProcessing = false

    /**
     * Holds the images waiting to be uploaded and is the list handed to `ImgAdapter`. Single-image
     * paths clear it and put exactly one file in before calling `updateFiles`.
     */
    internal val fileList = mutableListOf<File>()

    private var adapter: ImgAdapter? = null

    /**
     * Created on first use, so `UploadDialog` is built only when an upload starts.
     */
    private val loadingDialog by lazy { UploadDialog(this) }

    private var orientationEventListener: OrientationEventListener? = null
    /**
     * A `Surface.ROTATION_*` value kept up to date by the orientation listener. It is applied when
     * the use cases are built and again before every shot.
     */
    private var cameraTargetRotation = Surface.ROTATION_0

    /**
     * Upper bound on images in multi-image mode, for both the shutter and the album. It is also
     * used as the span count of the thumbnail grid.
     */
    private var maxSize = 1

    /**
     * Label for the album picker's confirm button. It is read once, when `initListener` builds the
     * picker style, so a change made after that is not shown.
     */
    private var finishStatus = "确定"

    /**
     * When non-empty, a successful upload is also saved through `getWqSave` before the screen
     * closes. When empty, the screen closes right after the upload.
     */
    private var npsId = ""

    /**
     * Fixed for the session from the extras. It decides which controls are shown and how
     * `handleImageResult` routes an image.
     */
    internal var currentType = TYPE_FULL_PAGE_ONLY//1:整页 2:单题 3:可切换 4:多图  5:绑定切换
    /**
     * Drives only the look of the two radio buttons (see `updateRadioButtonStyle`).
     */
    private var currentUiMode = TYPE_FULL_PAGE_ONLY//1:整页模式 2:单题模式
    /**
     * Decides routing and the shutter lock for `TYPE_BIND_SWITCH`. The radio listener always sets
     * it together with `currentUiMode`.
     */
    private var currentSubMode = TYPE_FULL_PAGE_ONLY  // 切换模式 1:整页 2:单题

    /**
     * Passed to the album picker on every open, so the picker receives the same list each time.
     */
    private val selectResult = ArrayList<LocalMedia>()

    /**
     * Backed by the shared-preferences delegate and sent with every image upload.
     */
    private var auth_cookie by SPUtils("auth_cookie", "")

    private var currentPhotoFile: File? = null       // 当前待裁剪的照片文件
    /**
     * Total angle applied to `originalBitmap`: 0, 90, 180 or 270. Rotation is always recomputed
     * from the original bitmap, never stacked on an already rotated copy.
     */
    private var currentRotation = 0                   // 当前旋转角度
    /**
     * Owned by crop mode and recycled in `exitCropMode` and `onDestroy`. Rotated or cropped copies
     * made from it are recycled where they are created.
     */
    private var originalBitmap: Bitmap? = null        // 原始图片Bitmap（避免反复from文件）
    private var isCropMode = false                    // 是否处于裁剪模式
    private lateinit var cropOverlay: CropOverlayView // 裁剪区域覆盖视图
    private lateinit var ivCropPhoto: ImageView       // 裁剪预览图
    private lateinit var btnRetake: LinearLayout      // 重拍按钮
    private lateinit var btnComplete: LinearLayout    // 完成按钮
    private lateinit var btnSelectImage: LinearLayout // 旋转按钮区域
    private lateinit var constraintCropMode: ConstraintLayout // 裁剪模式容器

    override fun layoutId(): Int {
        return R.layout.activity_camera
    }

    /**
     * Reads type, processType, npsId and maxSize from the extras and sets the guide views for the
     * chosen type. With no extras nothing here runs, so the field defaults and the layout's own
     * visibility stay in place.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        bundle?.let {
            currentType = it.getInt("type", TYPE_FULL_PAGE_ONLY) // 1:全页模式（默认） 2:单题模式
            processType = it.getInt("processType", PROCESS_DIRECT_UPLOAD) // 0:直接上传 1:智能切割 2:手动裁剪
            npsId = it.getString("npsId", "")
            // maxSize defaults to 5 for TYPE_MULTI_IMG and 1 otherwise. Only TYPE_MULTI_IMG limits
            // the shutter by it.
            maxSize = it.getInt("maxSize", if (currentType == TYPE_MULTI_IMG) 5 else 1) // 多图类型默认5，其他默认1

            // Each branch sets which guide frame is visible (full page or single question) and
            // whether the mode radio group shows. The common lines after the `when` then override
            // some of these choices.
            when (currentType) {
                TYPE_FULL_PAGE_ONLY -> {
                    // 只有平行纸面拍照：隐藏RadioButton，显示整页模式
                    findViewById<TextView>(R.id.tv_remindCenter).text = "平行纸面拍照\n题目对齐参考线"
                    findViewById<RadioGroup>(R.id.rg_mode).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remind2).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                    currentUiMode = TYPE_FULL_PAGE_ONLY
                }
                TYPE_SINGLE_Q_ONLY -> {
                    // 只有竖版拍照：隐藏RadioButton，显示单题模式
                    findViewById<TextView>(R.id.tv_remindCenter).text = "平行纸面拍照\n题目放入框内识别更准"
                    findViewById<TextView>(R.id.tv_maxSize).visibility = View.VISIBLE
                    findViewById<RadioGroup>(R.id.rg_mode).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_remind2).visibility = View.VISIBLE
                    currentUiMode = TYPE_SINGLE_Q_ONLY
                }
                // The guide text is not set in this branch, so the layout's default text stays
                // until the user switches mode.
                TYPE_SWITCHABLE -> {
                    // 可切换模式：显示RadioButton，默认选中"整页模式"
                    findViewById<RadioGroup>(R.id.rg_mode).visibility = View.VISIBLE
                    // 显示整页模式参考线
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                    currentUiMode = TYPE_FULL_PAGE_ONLY // 默认"整页模式"
                    // 强制选中"整页模式"
                    findViewById<RadioButton>(R.id.rb_fullPage).isChecked = true
                }
                TYPE_MULTI_IMG -> {
                    // 多图可多拍 最多拍照maxSize张
                    findViewById<TextView>(R.id.tv_remindCenter).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_maxSize).apply {
                        visibility = View.VISIBLE
                        text = "最可多可拍${maxSize}张"
                    }
                    findViewById<RadioGroup>(R.id.rg_mode).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_goCorrect).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_goCorrect).text = "完成"
                    finishStatus = "完成"
                }
                // Behaves like `TYPE_SWITCHABLE` on screen. The difference is that
                // `currentSubMode` later forces smart crop or manual crop regardless of the
                // `processType` extra.
                TYPE_BIND_SWITCH -> {
                    // 绑定切换模式：显示RadioButton，默认选中"整页模式"
                    findViewById<RadioGroup>(R.id.rg_mode).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remind2).visibility = View.GONE
                    currentUiMode = TYPE_FULL_PAGE_ONLY // 默认"整页模式"
                    currentSubMode = TYPE_FULL_PAGE_ONLY  // 默认"整页模式"
                    findViewById<RadioButton>(R.id.rb_fullPage).isChecked = true
                    // 强制更新RadioButton样式
                    updateRadioButtonStyle()
                }
            }

            // Runs after the `when`, so these three lines decide the final visibility for every
            // type. For example, `tv_maxSize`, which the single-question branch showed, ends up
            // GONE there.
            findViewById<TextView>(R.id.tv_maxSize).visibility = if (currentType == TYPE_MULTI_IMG) View.VISIBLE else View.GONE
            hideExampleUi()
            findViewById<LinearLayout>(R.id.linear_goCorrect).visibility = if (currentType == TYPE_MULTI_IMG) View.VISIBLE else View.GONE
            // 更新RadioButton的样式
            updateRadioButtonStyle()
        }
    }

    /**
     * Gets the crop views, sets up the draggable thumbnail grid over `fileList`, starts listening
     * to device orientation and requests permissions. A grant starts the camera.
     */
    override fun initActivityView() {
        // 初始化裁剪模式视图
        constraintCropMode = findViewById(R.id.constraint_crop_mode)
        ivCropPhoto = findViewById(R.id.iv_crop_photo)
        cropOverlay = findViewById(R.id.crop_overlay)
        btnRetake = findViewById(R.id.btn_retake_crop)
        btnComplete = findViewById(R.id.btn_complete_crop)
        btnSelectImage = findViewById(R.id.btn_select_image_crop)
        
        // 使用Adapter的拖拽功能（ItemTouchHelper + ItemDragAndSwipeCallback）
        adapter = ImgAdapter(this, fileList)
        // The drag callback wraps the adapter. Attaching the helper to the `RecyclerView` and
        // enabling item drag on the adapter together make thumbnails reorderable by long press and
        // drag.
        val itemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(adapter!!))
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.rv_img))
        adapter?.enableDragItem(itemTouchHelper)
        findViewById<RecyclerView>(R.id.rv_img).apply {
            // One column per allowed image, using `maxSize` as it is when this runs. For example,
            // a cap of 5 gives a single row of 5 cells.
            layoutManager = GridLayoutManager(this@CameraActivity, maxSize)
            adapter = this@CameraActivity.adapter
        }
        adapter?.setNewData(fileList)
        
        // 监听相机方向变化
        setupCameraOrientationListener()

        hideExampleUi()
        // 打开应用，请求权限和授权
        requestCameraPermissions()
    }

    override fun initData() {

    }

    /**
     * Registers every click and toggle handler. It also builds the album picker style, reading
     * `finishStatus` at this moment.
     */
    override fun initListener() {
        // RadioButton切换监听器（仅在"可切换"或"绑定切换"类型时有效）
        findViewById<RadioGroup>(R.id.rg_mode).setOnCheckedChangeListener { _, checkedId ->
            if (currentType != TYPE_SWITCHABLE && currentType != TYPE_BIND_SWITCH) return@setOnCheckedChangeListener
            // Any checked id other than the full-page button is treated as single-question mode.
            when (checkedId) {
                R.id.rb_fullPage -> {
                    // 全页模式
                    findViewById<TextView>(R.id.tv_remindCenter).text = "平行纸面拍照\n题目对齐参考线"
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remind2).visibility = View.GONE
                    currentUiMode = TYPE_FULL_PAGE_ONLY
                    currentSubMode = TYPE_FULL_PAGE_ONLY
                }
                else -> {
                    // 单题模式
                    findViewById<TextView>(R.id.tv_remindCenter).text = "平行纸面拍照\n题目放入框内识别更准"
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_remind2).visibility = View.VISIBLE
                    currentUiMode = TYPE_SINGLE_Q_ONLY
                    currentSubMode = TYPE_SINGLE_Q_ONLY
                }
            }
            // 更新RadioButton样式
            updateRadioButtonStyle()
        }

        findViewById<LinearLayout>(R.id.linear_goCorrect).onClick {
            // This button is only shown for multi-image, and only that type acts on a tap. It
            // uploads everything collected so far.
            if (currentType == TYPE_MULTI_IMG) {
                // 多图类型：点击"完成"按钮
                if (fileList.isNotEmpty()) {
                    updateFiles(fileList)
                } else {
                    showToast("请先拍照或选择图片")
                }
            }
        }

        // 自定义选择相册样式
        val config = PictureSelectorStyle().apply {
            this.selectMainStyle.isSelectNumberStyle = true
            this.selectMainStyle.selectText = finishStatus
            this.selectMainStyle.selectBackground = R.drawable.selector_pictureselector_img_checked
            this.titleBarStyle.titleBackgroundColor = Color.parseColor("#333333")
        }
        findViewById<LinearLayout>(R.id.linear_album).onClick {
            // Multi-image lets the picker return up to `maxSize` items. Every other type takes
            // exactly one.
            val maxSelect = if (currentType == TYPE_MULTI_IMG) maxSize else 1
            PictureUtils.createImageMax(this@CameraActivity, maxSelect, selectResult, config) {
                if (it.isEmpty()) return@createImageMax
                if (currentType == TYPE_MULTI_IMG) {
                    // 多图模式：添加到文件列表，最多添加maxSize张
                    it.forEach { media ->
                        if (fileList.size < maxSize) {
                            fileList.add(File(media.compressPath))
                        }
                    }
                    updatePreviewUI()
                } else {
                    // 其他模式：单张处理
                    val path = it[0].compressPath
                    handleImageResult(path)
                }
            }
        }

        // Switches the bottom-left area between the thumbnail strip and the flashlight toggle.
        findViewById<ConstraintLayout>(R.id.constraint_checkedPicture).onClick {
            showPictureList = !showPictureList
            findViewById<LinearLayout>(R.id.linear_picture).visibility = if (showPictureList) View.VISIBLE else View.GONE
            findViewById<CheckBox>(R.id.cb_flashlight).visibility = if (showPictureList) View.GONE else View.VISIBLE
        }

        // Does nothing until a camera has been bound.
        findViewById<CheckBox>(R.id.cb_flashlight).setOnCheckedChangeListener { _, isChecked ->
            camera?.cameraControl?.enableTorch(isChecked)
        }
        // `isProcessing` is checked again inside `takePhoto`. This check adds the toast.
        findViewById<View>(R.id.view_takePicture).onClick {
            // 防止重复按下拍照键
            if (isProcessing) {
                showToast("处理中，请稍后...")
                return@onClick
            }
            // For multi-image, the shutter works until maxSize files are held.
            if (currentType != TYPE_MULTI_IMG || fileList.size < maxSize) {
                takePhoto(this@CameraActivity)
            } else {
                showToast("最多支持${maxSize}张")
            }
        }
        // Back behaviour comes in two steps: the first tap closes the tip overlay if it is
        // visible, and the next tap closes the screen.
        findViewById<LinearLayout>(R.id.linear_close).onClick {
            // 如果提示图片正在显示，则首先关闭提示图片
            if (findViewById<ConstraintLayout>(R.id.constraint_tip).visibility == View.VISIBLE) {
                findViewById<ConstraintLayout>(R.id.constraint_tip).visibility = View.GONE
            } else {
                // 如果提示图片没有显示，则关闭拍照Activity
                finish()
            }
        }
        // 关闭题目规范提示
        findViewById<LinearLayout>(R.id.close_tip).onClick {
            if (findViewById<ConstraintLayout>(R.id.constraint_tip).visibility == View.VISIBLE) {
                findViewById<ConstraintLayout>(R.id.constraint_tip).visibility = View.GONE
            }
        }

        // 点击查看拍照示范
        findViewById<View>(R.id.up_tip).onClick {
            // 防止重复处理
            if (isProcessing) {
                showToast("处理中，请稍后...")
                return@onClick
            }

            // 确保提示图片区域已布局完成
            val upTip = findViewById<ConstraintLayout>(R.id.constraint_upTip)
            // Before layout the view measures 0x0, and `Bitmap.createBitmap` throws for a zero
            // size. That is why the tap is refused with a toast instead.
            if (upTip.width > 0 && upTip.height > 0) {
                try {
                    // 创建一个 Bitmap，大小与 constraint_upTip 一致
                    val bitmap = Bitmap.createBitmap(upTip.width, upTip.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)

                    // 填充背景为白色
                    canvas.drawColor(Color.WHITE)

                    // 绘制 constraint_upTip 的内容
                    upTip.draw(canvas)

                    // 保存为临时文件
                    val tempFile = File(cacheDir, "tip_${System.currentTimeMillis()}.jpg")
                    FileOutputStream(tempFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    }
                    
                    // 释放 Bitmap 资源
                    if (!bitmap.isRecycled) {
                        // Only the file is needed from here on, so the bitmap memory is released
                        // before dispatching.
                        bitmap.recycle()
                    }

                    // 调用处理逻辑（会根据 processType 分发）
                    handleImageResult(tempFile.absolutePath)
                } catch (e: Exception) {
                    showToast("生成提示图片失败: ${e.message}")
                }
            } else {
                showToast("提示区域未加载完成，请稍后重试")
            }
        }
        
        // 裁剪模式底部按钮监听
        setupCropModeListeners()
    }

    /**
     * Stops the orientation listener, unbinds CameraX and recycles the crop source bitmap.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 停止方向监听（防止内存泄漏）
        orientationEventListener?.disable()
        orientationEventListener = null

        // 跟CameraX相关的magic，解绑资源
        try {
            // `cameraProvider` is lateinit and is unset if the camera never started, e.g. when
            // permission was denied. Catching `Throwable` covers the uninitialised-property error
            // as well as unbind failures.
            cameraProvider.unbindAll()
        } catch (e: Throwable) {
        }
        // 释放原始图片Bitmap（裁剪模式产生的bitmap不在这里管理）
        originalBitmap?.let {
            if (!it.isRecycled) it.recycle()
        }
        originalBitmap = null
    }

    /**
     * 获取用户权限：相机和存储权限
     */
    private fun requestCameraPermissions() {
        // Requests camera plus storage permissions, with the storage permission chosen by SDK
        // level. Only a grant leads to `startCamera`; a denial leaves the preview unbound.
        permissionRequest(this,
            "开启相机和存储权限",
            if (Build.VERSION.SDK_INT >= 30) {
                mutableListOf(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                mutableListOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            },
            "为了更好的使用批改功能，我们需要获取使用存储权限~",
            false,
            object : PermissionCallback {
                override fun permissionDenied() {
                }

                override fun permissionGranted() {
                    startCamera()
                }
            })
    }

    /**
     * 开启相机
     */
    fun startCamera() {
        // Returns early while the crop view is showing, so the preview is not rebound behind it.
        // The provider future completes on the main executor, and the use cases are bound there.
        if (isCropMode) return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().setTargetRotation(cameraTargetRotation).build().also {
                    it.setSurfaceProvider(findViewById<PreviewView>(R.id.camera_preview).surfaceProvider)
                }

                // Auto flash, with the current target rotation so the first shot is oriented even
                // before the orientation listener fires.
                imageCapture = ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_AUTO).setTargetRotation(cameraTargetRotation).build()

                // Clears any earlier binding, e.g. from a previous `startCamera` call, so only
                // this preview and capture pair is bound to the activity's lifecycle.
                cameraProvider.unbindAll()

                // Any exception leaves `camera` as it was, null on first start, so the torch
                // toggle then has no effect.
                camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            } catch (e: Exception) {
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 拍照
     */
    private fun takePhoto(context: Context) {
        // 防止重复处理
        if (isProcessing) {
            return
        }

        // The shutter can be tapped before the camera provider is ready, and then nothing happens.
        if (!::imageCapture.isInitialized) return

        // 确保使用最新的旋转角度
        imageCapture.setTargetRotation(cameraTargetRotation)
        
        // 只在需要大模型处理的模式下触发loading状态
        // 单题模式和绑定切换的单题模式不需要大模型，不需要loading
        if ((currentType == TYPE_BIND_SWITCH && currentSubMode == TYPE_FULL_PAGE_ONLY) ||
            (currentType != TYPE_MULTI_IMG && currentType != TYPE_BIND_SWITCH && processType == PROCESS_SMART_CROP)
        ) {
            // 多图模式不需要大模型处理，不需要loading
            isProcessing = true
            findViewById<View>(R.id.view_takePicture).apply {
                isEnabled = false
                alpha = 0.6f
            }
        }

        // Millisecond timestamp used as the display name, so consecutive shots get distinct names.
        val name = System.currentTimeMillis().toString()
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

            // `RELATIVE_PATH` exists from API 29, so older versions save to the collection's
            // default folder.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // 根据保存的Uri查询图片的实际路径
                    val savedUri = outputFileResults.savedUri ?: return
                    // Resolves the content URI to a filesystem path through the DATA column,
                    // because every downstream handler works with `File`/path strings. If the URI
                    // is missing or the row is empty, the callback returns without routing.
                    val path = context.contentResolver.query(
                        savedUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        } else {
                            null
                        }
                    } ?: return
                    handleImageResult(path)
                }

                // Capture failed: the lock is released and the shutter restored, so the user can
                // shoot again.
                override fun onError(exception: ImageCaptureException) {
                    // 重置处理状态
                    isProcessing = false
                    findViewById<View>(R.id.view_takePicture).apply {
                        isEnabled = true
                        alpha = 1f
                    }
                    showToast(exception.message)
                }
            })

    }

    /**
     * 处理不同状态的按钮展示
     */
    private fun updatePreviewUI() {
        findViewById<LinearLayout>(R.id.linear_album).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.constraint_checkedPicture).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_checkedNum).apply {
            visibility = View.VISIBLE
            text = fileList.size.toString()
        }

        // An empty list, e.g. after removing the last thumbnail, leaves the previous thumbnail
        // image in place while the count shows 0.
        val lastFile = fileList.lastOrNull()
        lastFile?.let {
            Glide.with(this).load(it.absolutePath).into(findViewById<ImageView>(R.id.iv_checkedPicture))
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 更新RadioButton的选中状态和样式
     */
    private fun updateRadioButtonStyle() {
        val isFullPage = currentUiMode == TYPE_FULL_PAGE_ONLY
        findViewById<RadioButton>(R.id.rb_fullPage).isChecked = isFullPage
        findViewById<RadioButton>(R.id.rb_singleQuestion).isChecked = !isFullPage
        findViewById<RadioButton>(R.id.rb_fullPage).textColor = Color.parseColor(if (isFullPage) "#333333" else "#FFFFFF")
        findViewById<RadioButton>(R.id.rb_fullPage).backgroundResource =
            if (isFullPage) R.drawable.shape_solid_ffffff_corners_16 else 0
        findViewById<RadioButton>(R.id.rb_singleQuestion).backgroundResource =
            if (!isFullPage) R.drawable.shape_solid_ffffff_corners_16 else 0
        findViewById<RadioButton>(R.id.rb_singleQuestion).textColor = Color.parseColor(if (isFullPage) "#FFFFFF" else "#333333")
    }

    /**
     * 上传图片
     * @param list
     */
    private fun updateFiles(list: List<File>) {
        if (list.isEmpty()) return

        loadingDialog.buildProgressDialog()

        if (currentType == TYPE_MULTI_IMG) {
            // Uploads run in parallel. `completed` counts callbacks of either kind, and when it
            // reaches `totalSize` the last one, success or failure, hands over to
            // `handleMultiUploadResults` on the UI thread.
            val totalSize = list.size
            val completed = AtomicInteger(0)
            val successUrls = mutableListOf<String>()
            val lock = Any()

            list.forEachIndexed { index, file ->
                val imagePath = file.absolutePath
                LXHttpHelper.upLoadImg(auth_cookie, imagePath, { it ->
                    if (it.code == "200" && it.data.url.isNotEmpty()) {
                        // Callbacks may arrive on different threads, so appends are serialised.
                        // URLs end up in completion order, not in `fileList` order.
                        synchronized(lock) {
                            successUrls.add(it.data.url)
                        }
                    }
                    val done = completed.incrementAndGet()
                    if (done == totalSize) {
                        runOnUiThread {
                            handleMultiUploadResults(successUrls, totalSize)
                        }
                    }
                }, { it ->
                    runOnUiThread {
                        showToast("第${index + 1}张上传异常")
                        EventBus.getDefault()
                            .postSticky(MessageEvent("updateImgError", "第${index + 1}张上传失败,${it}"))
                    }
                    val done = completed.incrementAndGet()
                    if (done == totalSize) {
                        runOnUiThread {
                            handleMultiUploadResults(successUrls, totalSize)
                        }
                    }
                })
            }
            return
        }

        val imagePath = list[0].absolutePath
        LXHttpHelper.upLoadImg(auth_cookie, imagePath, { it ->
            if (it.code == "200") {
                // Posted as a one-element JSON array, before checking whether the URL is empty.
                EventBus.getDefault().postSticky(MessageEvent("updateCameraSuccess", "[\"${it.data.url}\"]"))
                if (it.data.url.isNotEmpty()) {
                    if (npsId.isNotEmpty()) {
                        getWqSave(it.data.url)
                    } else {
                        loadingDialog.cancelProgressDialog()
                        finish()
                    }
                } else {
                    loadingDialog.cancelProgressDialog()
                }
            } else {
                EventBus.getDefault().postSticky(MessageEvent("updateImgError", it.desc))
                showToast(it.desc)
                loadingDialog.cancelProgressDialog()
                finish()
            }
        }, {
            showToast(it)
            loadingDialog.cancelProgressDialog()
        })
    }

    /**
     * 保存错题图片
     * @param imgUrl
     */
    private fun getWqSave(imgUrl: String) {

        PGHttpHelper.getWqSave(npsId,
            imgUrl,
            {
                if (it.code == 200) {
                    finish()
                    loadingDialog.cancelProgressDialog()
                    EventBus.getDefault().postSticky(MessageEvent("saveWQImgSuccess", ""))
                    showToast("错题上传成功~")
                } else {
                    loadingDialog.cancelProgressDialog()
                    showToast(it.desc)
                }
            },
            {
                showToast(it)
                loadingDialog.cancelProgressDialog()
            })
    }

    /**
     * 处理单张图片结果
     * 根据类型和processType分发处理
     */
    internal fun handleImageResult(path: String) {
        if (currentType == TYPE_MULTI_IMG) {
            // 多图模式
            val file = File(path)
            // At the cap, the image is ignored without a message.
            if (fileList.size < maxSize) {
                fileList.add(file)
                updatePreviewUI()
            }
            return
        }

        if (currentType == TYPE_BIND_SWITCH) {
            // 绑定切换模式：直接复用拍照模式处理逻辑
            // currentSubMode: 1=整页模式，2=单题模式
            val effectiveProcessType = if (currentSubMode == TYPE_FULL_PAGE_ONLY) {
                PROCESS_SMART_CROP  // 整页模式使用智能切割
            } else {
                PROCESS_MANUAL_CROP // 单题模式使用手动裁剪
            }
            
            // 根据子模式强制设置processType（忽略Intent传入的processType）
            dispatchByProcessType(path, effectiveProcessType)
            return
        }

        // 其他模式：根据processType处理
        when (processType) {
            PROCESS_DIRECT_UPLOAD -> {
                // 直接上传
                fileList.clear()
                fileList.add(File(path))
                updateFiles(fileList)
            }

            PROCESS_SMART_CROP -> {
                // 智能切割 - 上传到云服务后跳转SmartCropActivity
                uploadPhotoAndJumpToSmartCrop(path)
            }

            PROCESS_MANUAL_CROP -> {
                // 手动裁剪 - 进入自定义裁剪界面
                enterCropMode(path)
            }
        }
    }

    /**
     * 按指定的processType处理图片
     */
    private fun dispatchByProcessType(path: String, processType: Int) {
        when (processType) {
            PROCESS_DIRECT_UPLOAD -> {
                fileList.clear()
                fileList.add(File(path))
                updateFiles(fileList)
            }

            PROCESS_SMART_CROP -> {
                uploadPhotoAndJumpToSmartCrop(path)
            }

            PROCESS_MANUAL_CROP -> {
                enterCropMode(path)
            }
        }
    }

    /**
     * 上传图片，并跳转到SmartCrop
     * @param photoPath
     */
    private fun uploadPhotoAndJumpToSmartCrop(photoPath: String) {
        loadingDialog.buildProgressDialog()
        LXHttpHelper.upLoadImg(auth_cookie, photoPath, {
            // 重置处理状态
            isProcessing = false
            findViewById<View>(R.id.view_takePicture).apply {
                isEnabled = true
                alpha = 1f
            }
            loadingDialog.cancelProgressDialog()

            if (it.code == "200") {
                val imageUrl = it.data.url
                if (imageUrl.isNotEmpty()) {
                    // 跳转到智能切割界面 - 使用云服务返回的图片路径
                    startActivity<SmartCropActivity>(
                        "photoPath" to imageUrl,
                        "npsId" to npsId
                    )
                    // Applied right after `startActivity` so the new screen slides in while this
                    // one fades.
                    overridePendingTransition(
                        com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    finish()
                } else {
                    showToast("上传失败")
                }
            } else {
                showToast(it.desc)
            }
        }, {
            // 重置处理状态
            isProcessing = false
            findViewById<View>(R.id.view_takePicture).apply {
                isEnabled = true
                alpha = 1f
            }
            loadingDialog.cancelProgressDialog()
            showToast(it)
        })
    }

    override fun onResume() {
        super.onResume()
        hideExampleUi()
    }

    // 隐藏拍照示范提示
    private fun hideExampleUi() {
        findViewById<LinearLayout>(R.id.linear_tip).apply {
            visibility = View.GONE
            isEnabled = false
        }
        findViewById<ConstraintLayout>(R.id.constraint_tip).visibility = View.GONE
    }

    /**
     * Network changes are ignored on this screen.
     */
    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * 相机预览适配器
     */
    inner class ImgAdapter(val context: Context, val list: List<File>) :
        BaseItemDraggableAdapter<File, BaseViewHolder>(R.layout.item_img_picture, list) {
        override fun convert(helper: BaseViewHolder?, item: File?) {
            helper?.run {
                Glide.with(context).load(item).into(getView<ImageView>(R.id.iv_img))
                // A tap removes the image, and reordering is left to the drag helper.
                getView<View>(R.id.iv_img).onClick {
                    // 点击移除对应的图片
                    val position = adapterPosition
                    // `adapterPosition` is -1 while the item is being laid out or removed. The
                    // range check skips taps in that state.
                    if (position in mData.indices) {
                        mData.removeAt(position)
                        updatePreviewUI()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "CameraActivity"

        /**
         * Routing values for the `processType` extra.
         */
        const val PROCESS_DIRECT_UPLOAD = 0
        const val PROCESS_SMART_CROP = 1 // 智能
        const val PROCESS_MANUAL_CROP = 2 // 手动

        /**
         * Values for the `type` extra. `checkIntent`, `handleImageResult` and `exitCropMode`
         * branch on these.
         */
        const val TYPE_FULL_PAGE_ONLY = 1         // 只有平行纸面拍照
        const val TYPE_SINGLE_Q_ONLY = 2      // 只有竖版拍照
        const val TYPE_SWITCHABLE = 3     // 可切换
        const val TYPE_MULTI_IMG = 4
        const val TYPE_BIND_SWITCH = 5        // 绑卡切换
    }

    /**
     * 处理多图批量上传结果
     */
    internal fun handleMultiUploadResults(
        successUrls: List<String>,
        totalCount: Int
    ) {
        if (successUrls.isEmpty()) {
            loadingDialog.cancelProgressDialog()
            showToast("所有图片上传失败，请重试")
            return
        }

        // A partial success still continues. For example, 2 of 3 shows a "2/3" toast and publishes
        // the 2 URLs.
        if (successUrls.size < totalCount) {
            showToast("部分上传成功(${successUrls.size}/${totalCount})，继续保存...")
        }

        // Joined with commas, with no quotes. For example, URLs u1 and u2 give `u1,u2`, posted as
        // `[u1,u2]`, and `getWqSave` receives the same `u1,u2`.
        val errorImageUrlStr = successUrls.joinToString(",") {
            "$it"
        }
        EventBus.getDefault().postSticky(
            MessageEvent("updateCameraSuccess", "[$errorImageUrlStr]")
        )

        if (npsId.isNotEmpty()) {
            getWqSave(errorImageUrlStr)
        } else {
            loadingDialog.cancelProgressDialog()
            finish()
        }
    }

    // ===== 监听相机方向变化 =====
    private fun setupCameraOrientationListener() {
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) return

                // 0-359 相对于自然方向（竖直向上）的角度
                val rotation = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }

                // Only an actual bucket change touches `imageCapture`, not every sensor tick.
                if (rotation != cameraTargetRotation) {
                    cameraTargetRotation = rotation
                    // 更新拍照的目标方向
                    if (this@CameraActivity::imageCapture.isInitialized) {
                        imageCapture.setTargetRotation(cameraTargetRotation)
                    }
                }
            }
        }
        // Without an orientation sensor the rotation stays at its initial `ROTATION_0`.
        if (orientationEventListener?.canDetectOrientation() == true) {
            orientationEventListener?.enable()
        }
    }

    // ===== 裁剪模式 =====

    /**
     * 进入裁剪模式
     */
    private fun enterCropMode(photoPath: String) {
        isCropMode = true
        currentPhotoFile = File(photoPath)
        currentRotation = 0

        // 隐藏相机UI
        findViewById<View>(R.id.camera_preview).visibility = View.GONE
        findViewById<View>(R.id.cb_flashlight).visibility = View.GONE
        findViewById<View>(R.id.constraint_fullPage).visibility = View.GONE
        findViewById<View>(R.id.constraint_singleQuestion).visibility = View.GONE
        findViewById<RadioGroup>(R.id.rg_mode).visibility = View.GONE
        findViewById<View>(R.id.view_takePicture).visibility = View.GONE
        findViewById<LinearLayout>(R.id.linear_album).visibility = View.GONE
        findViewById<LinearLayout>(R.id.linear_goCorrect).visibility = View.GONE
        findViewById<View>(R.id.constraint_checkedPicture).visibility = View.GONE
        findViewById<View>(R.id.constraint_bottom).visibility = View.GONE

        // 显示裁剪模式UI
        constraintCropMode.visibility = View.VISIBLE
        findViewById<ViewGroup>(R.id.constraint_bottom_crop).visibility = View.VISIBLE
        btnRetake.visibility = View.VISIBLE
        btnComplete.visibility = View.VISIBLE
        btnSelectImage.visibility = View.VISIBLE

        // 加载图片并正确旋转
        val bitmap = loadBitmapWithExifRotation(photoPath)
        originalBitmap = bitmap
        if (bitmap != null) {
            ivCropPhoto.setImageBitmap(bitmap)
            cropOverlay.setCornerRadius(SizeUtils.dp2px(16f).toFloat())
        }
        // 布局完成后重置裁剪框
        ivCropPhoto.post {
            cropOverlay.resetCropRect()
        }
    }

    /**
     * 退出裁剪模式
     */
    private fun exitCropMode() {
        isCropMode = false
        currentPhotoFile = null
        currentRotation = 0

        // 释放原始bitmap
        originalBitmap?.let {
            if (!it.isRecycled) it.recycle()
        }
        originalBitmap = null

        // 显示相机UI
        findViewById<View>(R.id.camera_preview).visibility = View.VISIBLE
        findViewById<View>(R.id.cb_flashlight).visibility = View.VISIBLE
        findViewById<View>(R.id.view_takePicture).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linear_album).visibility = View.VISIBLE
        findViewById<View>(R.id.constraint_bottom).visibility = View.VISIBLE

        // 根据类型恢复RadioButton和对应视图的显示状态
        when (currentType) {
            TYPE_FULL_PAGE_ONLY -> {
                // 只有平行纸面拍照：隐藏RadioButton，显示整页模式
                findViewById<RadioGroup>(R.id.rg_mode).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                findViewById<LinearLayout>(R.id.linear_goCorrect).visibility = View.GONE
            }

            TYPE_SINGLE_Q_ONLY -> {
                // 只有竖版拍照：隐藏RadioButton，显示单题模式
                findViewById<RadioGroup>(R.id.rg_mode).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.linear_goCorrect).visibility = View.GONE
            }

            TYPE_SWITCHABLE -> {
                // 可切换模式：显示RadioButton，恢复对应的视图
                findViewById<RadioGroup>(R.id.rg_mode).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.linear_goCorrect).visibility = View.GONE
                if (currentUiMode == TYPE_FULL_PAGE_ONLY) {
                    // 全页模式
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                } else {
                    // 单题模式
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.VISIBLE
                }
            }

            TYPE_MULTI_IMG -> {
                // 多图模式：隐藏RadioButton，显示整页模式
                findViewById<RadioGroup>(R.id.rg_mode).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                findViewById<LinearLayout>(R.id.linear_goCorrect).visibility = View.VISIBLE
            }

            TYPE_BIND_SWITCH -> {
                // 绑定切换模式：显示RadioButton，恢复对应的视图
                findViewById<RadioGroup>(R.id.rg_mode).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.linear_goCorrect).visibility = View.GONE
                if (currentSubMode == TYPE_FULL_PAGE_ONLY) {
                    // 整页模式
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remind2).visibility = View.GONE
                } else {
                    // 单题模式
                    findViewById<ConstraintLayout>(R.id.constraint_fullPage).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constraint_singleQuestion).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_remind2).visibility = View.VISIBLE
                }
            }
        }

        findViewById<TextView>(R.id.tv_maxSize).visibility = if (currentType == TYPE_MULTI_IMG) View.VISIBLE else View.GONE
        hideExampleUi()

        // 隐藏裁剪模式UI
        constraintCropMode.visibility = View.GONE
        findViewById<ViewGroup>(R.id.constraint_bottom_crop).visibility = View.GONE
        btnRetake.visibility = View.GONE
        btnComplete.visibility = View.GONE
        btnSelectImage.visibility = View.GONE
    }

    /**
     * 加载图片并处理EXIF旋转（确保横拍/竖拍都正确）
     */
    private fun loadBitmapWithExifRotation(filePath: String): Bitmap? {
        return try {
            val exif = ExifInterface(filePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val options = BitmapFactory.Options().apply {
                // 对于非常大的图片，可设置 inSampleSize 以节省内存
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            var bitmap = BitmapFactory.decodeFile(filePath, options) ?: return null
            // Only the three pure rotations are handled. Mirrored EXIF orientations fall to 0 and
            // are shown unrotated.
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            if (degrees > 0f) {
                val matrix = Matrix().apply { postRotate(degrees) }
                // Filtering smooths the resampling. The unrotated decode is recycled because only
                // the rotated copy is kept.
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                if (!bitmap.isRecycled) bitmap.recycle()
                bitmap = rotated
            }
            bitmap
        } catch (e: Exception) {
            // If EXIF reading or rotation throws, this falls back to a plain decode with no
            // rotation and the default pixel format.
            BitmapFactory.decodeFile(filePath)
        }
    }

    /**
     * 裁剪模式的按钮监听器
     */
    private fun setupCropModeListeners() {
        // 重拍
        btnRetake.onClick {
            exitCropMode()
        }

        // 完成裁剪
        btnComplete.onClick {
            completeCrop()
        }

        // 旋转
        btnSelectImage.onClick {
            rotateImage()
        }
    }

    /**
     * 旋转图片
     */
    private fun rotateImage() {
        currentRotation = (currentRotation + 90) % 360
        originalBitmap?.let { bitmap ->
            val matrix = Matrix().apply { postRotate(currentRotation.toFloat()) }
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            ivCropPhoto.setImageBitmap(rotated)
        }
        showToast("已旋转 ${currentRotation}°")
    }

    /**
     * 完成裁剪并裁剪图片
     */
    private fun completeCrop() {
        if (isProcessing) {
            showToast("处理中，请稍后...")
            return
        }

        val photoFile = currentPhotoFile ?: return
        // Uses the in-memory bitmap when there is one. Otherwise it decodes the file again,
        // without EXIF correction.
        val sourceBitmap = originalBitmap ?: BitmapFactory.decodeFile(photoFile.absolutePath) ?: return

        // 应用旋转
        val finalBitmap = if (currentRotation != 0) {
            val matrix = Matrix().apply { postRotate(currentRotation.toFloat()) }
            Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
        } else {
            sourceBitmap
        }

        // 获取裁剪区域（相对于屏幕）
        val cropRectOnScreen = cropOverlay.getCropRect() ?: run {
            showToast("请先选择裁剪区域")
            // Only a rotated copy is recycled here. `originalBitmap` is owned by
            // `exitCropMode`/`onDestroy`, so it is never recycled in this method.
            if (finalBitmap != sourceBitmap && !finalBitmap.isRecycled) finalBitmap.recycle()
            return
        }
        if (cropRectOnScreen.width() <= 0 || cropRectOnScreen.height() <= 0) {
            showToast("请先选择裁剪区域")
            if (finalBitmap != sourceBitmap && !finalBitmap.isRecycled) finalBitmap.recycle()
            return
        }

        // ImageView 的尺寸（显示区域）
        val viewW = ivCropPhoto.width.toFloat()
        val viewH = ivCropPhoto.height.toFloat()
        // 图片原始尺寸
        val imgW = finalBitmap.width.toFloat()
        val imgH = finalBitmap.height.toFloat()

        // 使用 fitCenter 缩放后图片实际显示尺寸
        val scale = min(viewW / imgW, viewH / imgH)
        val displayedW = imgW * scale
        val displayedH = imgH * scale
        // 居中后左上角偏移
        val offsetX = (viewW - displayedW) / 2f
        val offsetY = (viewH - displayedH) / 2f

        // 将屏幕裁剪框转换为图片实际像素坐标
        val left = ((cropRectOnScreen.left - offsetX) / scale).toInt().coerceIn(0, finalBitmap.width)
        val top = ((cropRectOnScreen.top - offsetY) / scale).toInt().coerceIn(0, finalBitmap.height)
        val right = ((cropRectOnScreen.right - offsetX) / scale).toInt().coerceIn(0, finalBitmap.width)
        val bottom = ((cropRectOnScreen.bottom - offsetY) / scale).toInt().coerceIn(0, finalBitmap.height)

        // After clamping, a box lying wholly in the letterbox area collapses to zero width or
        // height and is rejected here.
        if (right <= left || bottom <= top) {
            showToast("裁剪区域无效")
            if (finalBitmap != sourceBitmap && !finalBitmap.isRecycled) finalBitmap.recycle()
            return
        }

        // 计算裁剪的宽高
        val cropW = right - left
        val cropH = bottom - top

        // 裁剪图片
        val croppedBitmap = Bitmap.createBitmap(finalBitmap, left, top, cropW, cropH)
        val croppedFile = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        croppedFile.outputStream().use { out ->
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }

        // 清理中间bitmap
        if (finalBitmap != sourceBitmap && !finalBitmap.isRecycled) finalBitmap.recycle()
        if (!croppedBitmap.isRecycled) croppedBitmap.recycle()

        val file = croppedFile
        // Manual crop is only reached for non-multi types, so `updateFiles` takes its single-image
        // path with this one file.
        if (file.exists()) {
            fileList.clear()
            fileList.add(file)
            updateFiles(fileList)
        }
    }

}
