/*
 * Runs a full-screen CameraX preview on the back camera, collects photos from the shutter or the
 * album into a draggable thumbnail grid, and uploads the whole set as one multipart request. The
 * launching intent's "type" sets the mode: type 0 allows five images, type 1 allows one and
 * relabels the finish button. fileList is shared state: it backs the adapter, caps both shutter
 * and album picks against maxSize, and is the upload payload. The upload result is posted as a
 * sticky EventBus MessageEvent, and the activity then finishes.
 */
package com.study

import android.Manifest
import android.annotation.SuppressLint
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
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_custom_camera.*

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Registered with ARouter so it is opened by this path.
 */
@Route(path = "/PadCamera/PadCustomCameraActivity")
class PadCustomCameraActivity : BaseActivity() {
    /**
     * Assigned only inside the provider listener in startCamera; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Stays null until startCamera's listener builds it; takePhoto refuses to shoot while it is
     * null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Null until binding succeeds, so the torch toggles below silently do nothing before then.
     */
    private var camera: Camera? = null

    var adapter:ImgAdapter ?=null
    private var showPictureList = false
    /**
     * The same list instance is the adapter's data and the upload body, so additions here show in
     * the grid without copying.
     */
    val fileList: MutableList<File> = mutableListOf()
    /**
     * Cap on images and also the grid's column count; 5 unless checkIntent sets type 1.
     */
    var maxSize = 5
    /**
     * Copied into the picture selector's button text when initListener builds its style.
     */
    private var finishStatus = "去批改"
    private val selectResult = arrayListOf<LocalMedia>()
    // The stored environment; the local one sends the upload to this machine.
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)

    /**
     * Created on first use, which is the first upload.
     */
    private val loadingDialog: UploadDialog by lazy { UploadDialog(this) }

    override fun layoutId() = R.layout.activity_custom_camera
    override fun onNetworkDisconnected() {}
    override fun onNetworkReConnected() {}
    override fun initData() {}

    /**
     * Bundle.getInt returns 0 for a missing key, so extras without "type" select branch 0; no
     * extras at all gives null and the else branch, keeping the defaults.
     */
    override fun checkIntent(intent: Intent) {
        val intentValue = intent.extras
        when(intentValue?.getInt("type")) {
            0 -> {
                tv_maxSize.visibility=View.VISIBLE
                tv_goCorrect.text = "去批改"
                finishStatus = "去批改"
                maxSize = 5
                // Within type 0, suId 2 hides the tip entry; any other value, including a missing
                // one, shows it.
                if(intentValue.getInt("suId")==2){
                    linear_tip.visibility =View.GONE
                }else{
                    linear_tip.visibility =View.VISIBLE
                }
            }
            1 -> {
                linear_tip.visibility =View.GONE
                tv_maxSize.visibility=View.GONE
                tv_goCorrect.text = "完成"
                finishStatus = "完成"
                maxSize = 1
            }
            else ->{ }
        }
    }

    /**
     * Builds the drag-sortable grid, then requests permissions; the camera starts only from the
     * grant callback.
     */
    override fun initActivityView() {
        adapter = ImgAdapter(this,fileList)
        //创建并设置ItemDragAndSwipeCallback
        val simpleItemTouchCallback = ItemDragAndSwipeCallback(adapter)
        // 由于设置ItemDragAndSwipeCallback是继承至ItemTouchHelper.Callback，所以先创建一个ItemTouchHelper
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        // The touch helper must be attached before enableDragItem, since the adapter drives drags
        // through it.
        itemTouchHelper.attachToRecyclerView(rv_img)
        //设置拖拽效果，必须设置ItemTouchHelper
        adapter?.enableDragItem(itemTouchHelper)
        // One row of maxSize columns, e.g. 5 for type 0; this reads maxSize as it is when this
        // runs.
        rv_img.layoutManager = GridLayoutManager(this,maxSize)
        rv_img.adapter = adapter
        adapter?.setNewData(fileList)

        // Both branches differ only in the permission list; on denial nothing runs, so the preview
        // stays blank.
        if(Build.VERSION.SDK_INT >=30){
            permissionRequest(this,"开启相机和存储权限",mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ),"为了更好的使用批改功能，我们需要获取使用存储权限~",false,
                object :PermissionCallback{
                    override fun permissionDenied() {
                    }
                    override fun permissionGranted() {
                        startCamera()
                    }
                }
            )
        }else{
            permissionRequest(this,
                "开启相机和存储权限", mutableListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ),"为了更好的使用批改功能，我们需要获取使用存储权限~",false,
                object :PermissionCallback{
                    override fun permissionDenied() {
                    }
                    override fun permissionGranted() {
                        startCamera()
                    }
                }
            )
        }
    }

    //打开相机
    @SuppressLint("ResourceType")
    fun startCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor, so views
        // and fields are touched on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                // 1. 预览配置
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(camera_preview.surfaceProvider)
                }
                // 2. 拍照配置
                imageCapture = ImageCapture.Builder()
                    .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    .build()
                // 3. 选择后置摄像头
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // 4. 绑定到生命周期
                try {
                    // Clears earlier use cases so a repeated call does not bind a second preview
                    // and capture to the same camera.
                    cameraProvider.unbindAll() // 解绑之前的用例（如果有）
                    // The activity is the lifecycle owner, so the camera opens and closes with it.
                    camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture
                    )
                } catch (exc: Exception) {
                    exc.message
                }
            } catch (e: Exception) {
                e.message
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Wires every control; all count checks read fileList.size at click time.
     */
    override fun initListener() {
        linear_goCorrect.onClick {
            updateFiles(fileList)
        }

        // Built once here, so later changes to finishStatus don't reach the selector.
        val mSelectorStyle = PictureSelectorStyle()
        val selectMainStyle = mSelectorStyle.selectMainStyle
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.selectText = finishStatus
        selectMainStyle.selectBackground = R.drawable.selector_pictureselector_img_checked
        val titleBarStyle = mSelectorStyle.titleBarStyle
        titleBarStyle.titleBackgroundColor = Color.parseColor("#333333")
        mSelectorStyle.selectMainStyle = selectMainStyle
        mSelectorStyle.titleBarStyle = titleBarStyle

        //相册
        linear_album.onClick {
            // With maxSize 5 and five files held, this toasts and opens nothing.
            if(fileList.size>=maxSize){
                showToast("最多支持${maxSize}张")
                return@onClick
            }
            // Asks only for the remaining slots, e.g. 5 - 3 = 2; each result is added by its
            // compressed path and the whole list is uploaded immediately.
            PictureUtils.createImageMax(this@PadCustomCameraActivity,maxSize - fileList.size,selectResult,mSelectorStyle) {
                val arrayList = it
                for(x in arrayList.indices){
                    val file = File(arrayList[x].compressPath)
                    fileList.add(file)
                }
                updateFiles(fileList)
            }
        }

        // Toggles the thumbnail strip; the flashlight switch is hidden whenever the strip shows.
        constraint_checkedPicture.onClick {
            if(!showPictureList){
                linear_picture.visibility=View.VISIBLE
                cb_flashlight.visibility=View.GONE
                showPictureList = true
            }else{
                linear_picture.visibility=View.GONE
                cb_flashlight.visibility=View.VISIBLE
                showPictureList = false
            }
        }

        cb_flashlight.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Torch stays on continuously, independent of the capture's auto flash mode.
                camera?.cameraControl?.enableTorch(true) // 打开闪光灯
            } else {
                camera?.cameraControl?.enableTorch(false) // 关闭闪光灯
            }
        }

        view_takePicture.onClick {
            // The finish button appears on the first shutter press, even when the cap blocks the
            // shot.
            linear_goCorrect.visibility=View.VISIBLE
            if(fileList.size<maxSize){
                takePhoto(this@PadCustomCameraActivity)
            }else{showToast("最多支持${maxSize}张")}
        }

        linear_close.onClick {
            finish()
        }

        linear_tip.onClick {
            constraint_tip.visibility=View.VISIBLE
        }

        iv_close.onClick {
            constraint_tip.visibility=View.GONE
        }

        tv_experience.onClick {
            constraint_tip.visibility=View.GONE
        }

    }


    /**
     * Inner so item clicks can call the activity's imageClick.
     */
    inner class ImgAdapter(
        val context: Context,
        val list: List<File>
    ) : BaseItemDraggableAdapter<File, BaseViewHolder>(R.layout.item_img_picture, list) {

        // 打开图片
        override fun convert(helper: BaseViewHolder?, item: File?) {
            helper?.let {
                // Glide loads the File directly; the view lookup is repeated below for the click
                // listener.
                Glide.with(context).load(item).into(it.getView<ImageView>(R.id.iv_img))
                val ivImg = it.getView<ImageView>(R.id.iv_img)
                ivImg.onClick {
                    // Passes the adapter's whole data list and this holder to imageClick.
                    imageClick(mData,helper,this@PadCustomCameraActivity)
                }
            }
        }
    }

    private fun takePhoto(context: Context) {
        // Shutter pressed before the provider listener has run lands here.
        val imageCapture = imageCapture ?: run {
            showToast("相机初始化中，请稍后再试")
            return
        }
        // Millisecond timestamp as display name, e.g. "1700000000000".
        val name = System.currentTimeMillis().toString()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from API 29, so older devices use the default folder.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                "Pictures/CameraX-Image"
            )
        }
        // Writes a JPEG into shared external images through the content resolver rather than a
        // file path.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()
        // The outcome goes to photoSavedCallback on the main thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            photoSavedCallback(context,this)
        )
    }



    /**
     * Sends every file in list under the "files" field, then always closes the activity.
     */
    private fun updateFiles(list: List<File>) {
        loadingDialog.buildProgressDialog()
        // Falls back to an empty id when none is stored, and it is still sent as the header.
        val uid = (SPUtilsOld("uid",""))["uid",""] as String //用户id
        "ok：$uid".print()
        // A 10-second limit on connect, read and write each.
        val builder = OkHttpClient.Builder()
        val httpClient = builder.connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L,TimeUnit.SECONDS)
            .writeTimeout(10L,TimeUnit.SECONDS)
            .build()
        // OkGo is re-initialised on every upload with this client.
        OkGo.getInstance()
            .init(application)
            .setOkHttpClient(httpClient)//全局统一的client
        // The local environment value picks Constants.HTTP.LOCAL; any other value uses the fixed
        // host.
        OkGo.post<String>((if (mEnvironmentStatus == Constants.HTTP.LOCAL_ENVIRONMENT) Constants.HTTP.LOCAL else "https://study.example/") +
                "engine/web/main/new-app/api/v1/files/upload")
            .tag(this)
            .headers("external-user-id",uid)
            .isMultipart(true)
            .addFileParams("files",list)
            .execute(object : StringCallback(){
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // Sticky so a subscriber registered after this activity closes still receives
                    // the error.
                    EventBus.getDefault().postSticky(MessageEvent("updateImgError", response.body()))
                    showToast("上传失败，再试一下~")
                    loadingDialog.cancelProgressDialog()
                    finish()
                }
                override fun onSuccess(response: Response<String>) {
                    "ok：${response.body()}".print()
                    // A non-200 success response is reported under the same error key as a failed
                    // request.
                    if(response.code()==200){
                        EventBus.getDefault().postSticky(MessageEvent("updateImgSuccess", response.body()))
                    }else{
                        EventBus.getDefault().postSticky(MessageEvent("updateImgError", response.body()))
                    }
                    loadingDialog.cancelProgressDialog()
                    // Qualified because a bare finish() here would resolve against the callback,
                    // not the activity.
                    this@PadCustomCameraActivity.finish()
                }
            })
    }

}
