/*
 * Runs a camera screen that previews the back camera, saves each shot to the media store and
 * collects the resulting files in fileList, which can also be filled from the album and is then
 * uploaded in one multipart request. checkIntent sets the mode, the photo limit and the button
 * text. initActivityView builds the thumbnail grid and asks for permissions, and only when they
 * are granted does startCamera bind the preview and capture use cases. takePhoto needs
 * imageCapture to be set by that binding. fileList is shared by the adapter, the capture callback,
 * the album picker and updateFiles, and an upload ends the activity with a sticky EventBus event
 * either way.
 */
package com.study

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.common.base.BaseActivity
import com.common.Constants
import com.common.callback.PermissionCallback
import com.common.event.MessageEvent
import com.common.util.PictureUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.UploadDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_custom_camera.*
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Registers this activity under the router path string so it can be opened by route rather than by
 * class.
 */
@Route(path = "/Camera/CustomCameraActivity")

/**
 * 自定义相机
 */
class CustomCameraActivity : BaseActivity() {

    // 相机提供者，用于管理相机的生命周期和数据捕获
    private lateinit var cameraProvider: ProcessCameraProvider

    // 图像捕获对象，用于管理拍照功能
    private var imageCapture: ImageCapture? = null

    // 相机对象，用于控制闪光灯等功能
    private var camera: Camera? = null

    // 标记是否显示已选择图片的列表
    private var showPictureList = false

    // 存储已选择图片文件的列表
    val fileList = mutableListOf<File>()

    // 自定义的适配器，用于展示图片列表
    var adapter: ImgAdapter? = null

    // 拍摄图片的最大数量
    var maxSize = 5

    // 完成按钮的显示文本
    private var finishStatus = "去批改"

    // 存储从相册选择的图片结果
    private val selectResult: ArrayList<LocalMedia> = ArrayList()

    // The stored environment; the local one sends the upload to this machine.
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)

    // 上传对话框，延迟初始化，只有在需要时创建
    private val loadingDialog by lazy { UploadDialog(this) }

    /**
     * 启动相机并初始化相机参数
     */
    fun startCamera() {
        // 获取相机提供者
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor after the provider future completes, so get()
        // here returns without blocking and the views can be touched safely.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()

                // 初始化预览用例
                val preview = Preview.Builder().build()
                // The preview draws into the camera_preview view's surface, so the layout must be
                // inflated before this listener runs.
                preview.setSurfaceProvider(camera_preview.surfaceProvider)

                // 初始化图像捕获用例
                imageCapture = ImageCapture.Builder()
                    .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    .build()

                // 选择后置摄像头
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // 解绑所有用例，重新绑定相机用例
                cameraProvider.unbindAll()
                // unbindAll just before binding means a second startCamera call replaces the
                // earlier use cases instead of adding to them. Binding to this activity's
                // lifecycle opens and closes the camera with the screen, and the returned Camera
                // is kept for torch control.
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
            } catch (exc: Exception) {
                exc.message
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 拍摄照片并保存到媒体库，然后回调处理文件
     */
    private fun takePhoto(context: Context) {
        // imageCapture stays null until the provider listener in startCamera has bound it, so a
        // tap before then only shows a toast.
        val imageCapture = imageCapture ?: run {
            showToast("相机初始化中，请稍后再试")
            return
        }

        // 设置文件名为当前时间戳
        val name = System.currentTimeMillis().toString()

        // 设置拍照的内容值
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is a media store column only from Android 10 (above P), so older
            // devices save to the default pictures location.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        // 配置图片输出选项
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        ).build()

        // 执行拍照并保存图片
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    exception.message
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // With no saved Uri the photo is not added to fileList and the grid is left
                    // unchanged.
                    val savedUri = outputFileResults.savedUri ?: return
                    // 通过媒体库查询图片的实际路径
                    context.contentResolver.query(
                        savedUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            // The projection asks for one column, so index 0 is the DATA path. The
                            // file is appended at the end, and a refresh of the whole grid shows
                            // it.
                            fileList.add(File(cursor.getString(0)))
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    /**
     * 上传图片列表
     */
    private fun updateFiles(list: List<File>) {
        // The progress dialog opens before the request and is closed in both onSuccess and
        // onError.
        loadingDialog.buildProgressDialog()

        // 获取用户ID，用于上传时标识
        val uid = SPUtilsOld("uid", "").get("uid", "") as String
        "ok：$uid"

        // 创建OkHttpClient对象，设置超时时间
        val builder = OkHttpClient.Builder()
        // Connect, read and write each time out after 10 seconds.
        val client = builder.connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()

        // 使用OkGo库进行图片上传
        OkGo.getInstance().init(application).setOkHttpClient(client)
        // The shared OkGo instance gets this client again on every upload. The base address is the
        // local one only when the stored environment equals LOCAL_ENVIRONMENT, and the API path is
        // appended to either one. All files go in one multipart field named files, tagged with
        // this activity.
        OkGo.post<String>((if (mEnvironmentStatus == Constants.HTTP.LOCAL_ENVIRONMENT) Constants.HTTP.LOCAL else "https://upload.example/") +
                "engine/web/main/new-app/api/v1/files/upload")
            .tag(this)
            .headers("external-user-id", uid)
            .isMultipart(true)
            .addFileParams("files", list)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    "ok：${response.body()}"
                    // Only HTTP 200 counts as success, and any other code posts updateImgError
                    // with the body. Both events are sticky, so a subscriber that registers after
                    // this activity finishes still receives them.
                    if (response.code() == 200) {
                        EventBus.getDefault().postSticky(MessageEvent("updateImgSuccess", response.body()))
                    } else {
                        EventBus.getDefault().postSticky(MessageEvent("updateImgError", response.body()))
                    }
                    loadingDialog.cancelProgressDialog()
                    // The activity closes after any finished response, so the user does not stay
                    // on the camera after an upload.
                    finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    EventBus.getDefault().postSticky(MessageEvent("updateImgError", response.body()))
                    showToast("上传失败，再试一下~")
                    loadingDialog.cancelProgressDialog()
                    finish()
                }
            })
    }

    /**
     * 检查传递的Intent以获取类型和最大选择数量
     */
    override fun checkIntent(intent: Intent) {
        // If extras is null, type is null and neither branch runs, so the defaults (limit 5,
        // "去批改") stay. If extras exist but have no "type" key, getInt returns 0 and the type 0
        // branch runs.
        val type = intent.extras?.getInt("type")
        if (type == 0) {
            tv_maxSize.visibility = View.VISIBLE
            tv_goCorrect.text = "去批改"
            finishStatus = "去批改"
            maxSize = 5
            // suId is read the same way, so a missing key gives 0 and the tip stays visible. Only
            // the value 2 hides it.
            if (intent.extras?.getInt("suId") == 2)
                linear_tip.visibility = View.GONE
            else
                linear_tip.visibility = View.VISIBLE
        } else if (type == 1) {
            linear_tip.visibility = View.GONE
            tv_maxSize.visibility = View.GONE
            tv_goCorrect.text = "完成"
            finishStatus = "完成"
            // Type 1 allows a single photo, so both the shutter and the album guard stop after one
            // file.
            maxSize = 1
        }
    }

    /**
     * 初始化Activity视图和相关组件
     */
    override fun initActivityView() {
        // The adapter is built over fileList, which capture, album picks and upload all use.
        adapter = ImgAdapter(this, fileList)
        val callback = ItemDragAndSwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(rv_img)
        // Drag is enabled on the adapter through the same ItemTouchHelper that is attached to
        // rv_img, so thumbnails can be reordered by dragging.
        adapter?.enableDragItem(itemTouchHelper)
        // The column count is read from maxSize once, here. For example, 5 gives five thumbnails
        // per row and 1 gives one, and a later change to maxSize does not re-span the grid.
        rv_img.layoutManager = GridLayoutManager(this, maxSize)
        rv_img.adapter = adapter
        adapter?.setNewData(fileList)

        // The two branches ask for different permission sets by SDK level. In both branches only a
        // grant starts the camera, and a denial leaves the preview empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            permissionRequest(
                this,
                "开启相机和存储权限",
                permission = mutableListOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                ),
                "为了更好的使用批改功能，我们需要获取使用存储权限~",
                false,
                object : PermissionCallback{
                    override fun permissionGranted() {
                        startCamera()
                    }

                    override fun permissionDenied() {

                    }

                }
            )
        }else{
            permissionRequest(
                this,
                "开启相机和存储权限",
                permission = mutableListOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_AUDIO,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO
                ),
                "为了更好的使用批改功能，我们需要获取使用存储权限~",
                false,
                object : PermissionCallback{
                    override fun permissionGranted() {
                        startCamera()
                    }

                    override fun permissionDenied() {

                    }

                }
            )
        }

    }

    override fun initData() {

    }

    override fun initListener() {
        /**
         * 去批改
         */
        linear_goCorrect.onClick {
            // The current fileList is uploaded as it is, so the request is sent even when the list
            // is empty.
            updateFiles(fileList)
        }

        /**
         * 多选照片样式
         */
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle: SelectMainStyle = selectorStyle.selectMainStyle
        selectMainStyle.isSelectNumberStyle = true
        // finishStatus is copied when this runs, so the picker's confirm text matches the mode set
        // in checkIntent only if checkIntent ran before initListener.
        selectMainStyle.selectText = finishStatus
        selectMainStyle.selectBackground = R.drawable.selector_pictureselector_img_checked
        val titleBarStyle: TitleBarStyle = selectorStyle.titleBarStyle
        titleBarStyle.titleBackgroundColor = Color.parseColor("#333333")
        selectorStyle.selectMainStyle=selectMainStyle
        selectorStyle.titleBarStyle=titleBarStyle

        /**
         * 选择照片
         */
        linear_album.onClick {
            // Album picking is blocked once the limit is reached. Otherwise the picker is capped
            // at the remaining slots.
            if (fileList.size >= maxSize) {
                showToast("最多支持" + maxSize + "张")
                return@onClick
            }
            // The cap is maxSize minus the files already held. For example, with maxSize 5 and 3
            // photos taken, at most 2 can be picked.
            PictureUtils.createImageMax(this@CustomCameraActivity,maxSize - fileList.size,selectResult,selectorStyle){
                for(i in it.indices){
                    // The compressed path of each picked item is used, not its original path.
                    fileList.add(File(it[i].compressPath))
                }
                // Picking from the album uploads at once, together with any photos already taken,
                // with no extra tap on the go-correct button.
                updateFiles(fileList)
            }
        }

        /**
         * 底部已选照片
         */
        constraint_checkedPicture.onClick {
            // Tapping toggles between the thumbnail panel and the flashlight toggle, so only one
            // of them is visible at a time.
            if (!showPictureList) {
                linear_picture.visibility = View.VISIBLE
                cb_flashlight.visibility = View.GONE
                showPictureList = true
            } else {
                linear_picture.visibility = View.GONE
                cb_flashlight.visibility = View.VISIBLE
                showPictureList = false
            }

        }

        /**
         * 闪光灯
         */
        cb_flashlight.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // While camera is null, before binding, the safe calls make the torch switch do
                // nothing.
                camera?.cameraControl?.enableTorch(true)
            } else {
                camera?.cameraControl?.enableTorch(false)
            }
        }

        /**
         * 拍照
         */
        view_takePicture.onClick {
            // The go-correct button is shown on every shutter tap, even when the limit blocks the
            // capture.
            linear_goCorrect.visibility = View.VISIBLE
            if (fileList.size < maxSize)
                takePhoto(this@CustomCameraActivity)
            else
                showToast("最多支持" + maxSize + "张")
        }

        /**
         * 关闭
         */
        linear_close.onClick {
            finish()
        }

        /**
         * 温馨提示
         */
        linear_tip.onClick {
            // The tip panel is shown here and hidden by either the close icon or the experience
            // button below.
            constraint_tip.visibility = View.VISIBLE
        }

        /**
         * 关闭温馨提示
         */
        iv_close.onClick {
            constraint_tip.visibility = View.GONE
        }

        /**
         * 体验，关闭温馨提示
         */
        tv_experience.onClick {
            constraint_tip.visibility = View.GONE
        }
    }

    override fun layoutId() = R.layout.activity_custom_camera

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }


    /**
     * 自定义适配器展示图片
     */
    inner class ImgAdapter(val context: Context, val list: List<File>) :
        BaseItemDraggableAdapter<File, BaseViewHolder>(
            R.layout.item_img_picture,
            list
        ) {
        /**
         * Each cell loads its File through Glide, and tapping the image removes that entry.
         */
        override fun convert(helper: BaseViewHolder?, item: File?) {
            helper?.apply {
                Glide.with(context).load(item).into(getView<ImageView>(R.id.iv_img))
                getView<View>(R.id.iv_img).onClick {
                    // 点击图片后从列表中移除
                    val position = adapterPosition
                    // adapterPosition can be -1 or stale while the list changes, so removal runs
                    // only for an index inside mData.
                    if (position in mData.indices) {
                        mData.removeAt(position)
                        notifyDataSetChanged()
                    }
                }
            }
        }

    }

}
