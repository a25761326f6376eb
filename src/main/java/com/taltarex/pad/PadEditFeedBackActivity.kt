/*
 * Collects a feedback report made of a question text of up to 240 characters, an optional contact
 * number, and up to three images that are uploaded one at a time before the report is sent.
 * Tapping the image grid hides the keyboard and opens a bottom popup; its camera and album items
 * are handled in onClick, which starts an external activity with request code 100 or 101.
 * onActivityResult decodes and rotates the returned image, saves it under the cache directory, and
 * passes it to updateAnnounceImg, whose success adds the returned server path to both mImgPathList
 * and the grid adapter. The submit button then serializes those paths and a list of device details
 * to JSON and posts them through saveFeedBack, which closes the screen on success.
 */
package com.taltarex.pad

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager

import com.common.Constants
import com.common.GridImageUrlAdapter
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.manager.FullyGridLayoutManager
import com.common.util.AppHelpUtils
import com.common.util.BitmapUtils
import com.common.util.FileUtils
import com.common.util.PhotoUtil
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.common.view.PopDown
import com.google.gson.Gson
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R

import java.io.File
import java.io.IOException

import kotlinx.android.synthetic.main.activity_pad_edit_feed_back.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@RequiresApi(Build.VERSION_CODES.R)
class PadEditFeedBackActivity : BaseActivity(), View.OnClickListener{

    /**
     * Server paths of uploaded images, kept in the same order as the adapter's items so that
     * onItemRemove can remove by the same position; serialized to a JSON array at submit.
     */
    private var mImgPathList  : MutableList<String> = mutableListOf()
    /**
     * Feedback type from the launching intent's "fd_type" extra, 0 when absent; sent unchanged as
     * the first argument of saveFeedBack.
     */
    private var mFdType = 0
    private var isSubmit = false
    /**
     * Created on first use, which is the first grid tap; dismissed after the camera, album, upload
     * and submit outcomes.
     */
    private val vPopWin : PopDown by lazy { PopDown(this@PadEditFeedBackActivity,this@PadEditFeedBackActivity) }
    /**
     * The grid is capped at three images, and the same cap is set again in initActivityView; the
     * lambda runs on the grid's add action and hides the soft keyboard first so the popup is not
     * drawn under it.
     */
    private val imgAdapter by lazy {
        GridImageUrlAdapter(this@PadEditFeedBackActivity,3){
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(rv_imgList.windowToken, 0)
            vPopWin.showAtLocation(constraint_feedBack, Gravity.BOTTOM, 0, 0)
        }
    }
    /**
     * Preference-backed index into Constants.HTTP.httpList, defaulting to 0; an index outside that
     * list would throw when initListener builds the info list.
     */
    private val mEnvironmentStatus by SPUtils("environmentStatus", 0)
    private var mStuPhone by SPUtilsOld("stu_phone", "")
    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_edit_feed_back
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        rv_imgList.layoutManager = FullyGridLayoutManager(this@PadEditFeedBackActivity, 3, GridLayoutManager.VERTICAL, false)
        rv_imgList.adapter = imgAdapter
        imgAdapter.setSelectMax(3)
    }

    override fun initListener() {
        //反馈信息组
        val info = mutableListOf<String>()
        // Each entry is one labeled line: version name and code, phone number, device info and
        // server domain. The whole list is sent as JSON in the ext parameter.
        info.add("版本信息："+AppHelpUtils.getVersionName(this)+" "+ AppHelpUtils.getVersionCode(this))
        info.add("手机号:$mStuPhone")
        info.add("手机信息：" + SystemUtil.phoneInfo)
        info.add("域名："+ Constants.HTTP.httpList[mEnvironmentStatus].HTTP_LE_XUE)
        btn_submit.onClick {
            // Repeated taps inside SystemUtil's fast-click window are dropped, so a single report
            // is not posted twice.
            if (SystemUtil.isFastClick){
                return@onClick
            }
            // Submission needs only non-empty text; the more-than-5-characters rule below changes
            // only the button's opacity. Images are optional, and an empty list is sent as "[]".
            if (edt_question.text.toString() != "") {
                saveFeedBack(mFdType,
                    edt_question.text.toString(),
                    AppHelpUtils.getVersionName(this@PadEditFeedBackActivity).toString(),
                    mEnvironmentStatus,
                    Gson().toJson(mImgPathList).toString(),
                    edt_mobile.text.toString(),
                    Gson().toJson(info).toString())
            } else {
                showToast("问题描述是必填的哦~")
            }
        }
        imgAdapter.setOnItemClickListener(object : GridImageUrlAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {

            }

            override fun onItemRemove(position: Int) {
                // Removal by position works because the list and the adapter grow together in
                // updateAnnounceImg's success callback; an upload that fails adds to neither, so
                // their positions stay aligned.
                mImgPathList.removeAt(position)
            }
        })

        // The filter caps input at 240 characters, which matches the counter's denominator, so the
        // counter never goes past 240/240.
        edt_question.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(240))
        edt_question.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: 6 characters shows "6/240" at full opacity, while 5 characters shows
                // "5/240" at 0.4 opacity.
                tv_fontSize.text = "${edt_question.text.toString().length}/240"
                if (edt_question.text.toString().length > 5) {
                    isSubmit = true
                    btn_submit.alpha = 1f
                } else {
                    isSubmit = false
                    btn_submit.alpha = 0.4f
                }
            }
        })
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // Read only when extras exist; otherwise mFdType keeps its initial 0.
            mFdType = it.getInt("fd_type",0)
        }
    }


    /**
     * 101 (album) and 100 (camera) are handled. The camera branch runs only when resultCode is
     * RESULT_OK, and the album branch uploads only when a bitmap was decoded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            val imageUri = data?.data  //图片的uri地址
            var bitmap: Bitmap? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (imageUri != null) {
                    // On Android 10 and later the file path is resolved from the content URI
                    // through AppHelpUtils, instead of the MediaStore DATA column used in the
                    // other branch.
                    val filePathFromURI = AppHelpUtils.getFilePathFromURI(this, imageUri)
                    bitmap = PhotoUtil.getBitmap(filePathFromURI,1600,2000)//解析文件
                    val degree = PhotoUtil.readPictureDegree(filePathFromURI)
                    bitmap = PhotoUtil.rotate(bitmap, degree)
                    // The decoded, rotated bitmap is saved through BitmapUtils under name, and the
                    // upload below then reads the file at filePath + name.
                    BitmapUtils.saveBitmap2file(bitmap, name)
                }
            } else {
                try {
                    val filePathColumns = arrayOf<String?>(MediaStore.Images.Media.DATA)
                    val cursor = if (imageUri != null) {
                        contentResolver.query(imageUri, filePathColumns, null, null, null)
                    } else {
                        null
                    }
                    // getColumnIndexOrThrow throws when the column is missing; the catch below
                    // turns that, and any decode error, into the retry toast.
                    val columnIndex = cursor?.getColumnIndexOrThrow(filePathColumns[0])
                    if (cursor != null && cursor.moveToFirst()) {
                        val imagePath = if (columnIndex != null) {
                            cursor.getString(columnIndex)
                        } else {
                            null
                        }
                        bitmap = if (imagePath != null) {
                            PhotoUtil.getBitmap(imagePath,1600,2000)
                        } else {
                            null
                        }//解析文件
                        val degree = PhotoUtil.readPictureDegree(imagePath.toString())
                        bitmap = PhotoUtil.rotate(bitmap, degree)
                        BitmapUtils.saveBitmap2file(bitmap, name)
                    }
                } catch (ex: Exception) {
                    bitmap = null
                    showToast("获取照片失败，请重新上传")
                }
            }
            //上传图片到服务器
            if (bitmap != null) {
                // Cancelling the picker leaves data null, so no bitmap is produced and nothing is
                // uploaded.
                updateAnnounceImg(File(filePath + name))
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                // The camera writes to name plus a second extension, for example
                // "<millis>.jpg.jpg". The processed copy is then saved through BitmapUtils under
                // name itself, so the raw capture and the upload source are separate files.
                val mCurrentPhotoPath = filePath + name + ".jpg"
                // Any failure while decoding or rotating lands in the catch and shows the
                // camera-permission toast, and no upload starts.
                var bitmap = PhotoUtil.getBitmap(mCurrentPhotoPath,400,500) //解析文件
                val degree = PhotoUtil.readPictureDegree(mCurrentPhotoPath) //旋转角度
                bitmap = PhotoUtil.rotate(bitmap, degree)
                BitmapUtils.saveBitmap2file(bitmap, name)
                updateAnnounceImg(File(filePath + name))
            } catch (e: Exception) {
                showToast("打开相机错误，请检查APP相机权限")
            }
        }
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.pop_camera->{
                // Both branches run the same capture flow and differ only in the permissions
                // requested: all-files access on Android 11 and later, and per-media read
                // permissions otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionRequest(this,
                        "权限设置",
                        mutableListOf( Manifest.permission.CAMERA,
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                        "为了更好地将图片、视频保存至您的手机设备，我们需要获取使用相机和储存权限。",
                            true,
                        object : PermissionCallback {
                            override fun permissionGranted() {
                                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                val file = File(filePath + name + ".jpg")
                                // A file left by an earlier capture is deleted and recreated empty
                                // so the camera writes into a fresh file; on first use the cache
                                // directories are created first. IO failures are only logged, and
                                // the camera is still launched.
                                try {
                                    if (file.exists()) {
                                        file.delete()
                                    } else {
                                        file.parentFile.mkdirs()
                                    }
                                    file.createNewFile()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                // The camera app receives a URI from FileUtils instead of a raw
                                // path and stores the full-size photo there; onActivityResult
                                // reads it back under request code 100.
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(this@PadEditFeedBackActivity, file))
                                startActivityForResult(cameraIntent, 100)
                                vPopWin.dismiss()
                            }

                            override fun permissionDenied() {
                                vPopWin.dismiss()
                            }

                        }
                    )
                }else {
                    permissionRequest(this,
                        "权限设置",
                        mutableListOf( Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_IMAGES),
                        "为了更好地将图片、视频保存至您的手机设备，我们需要获取使用相机和储存权限。",
                            true,
                        object : PermissionCallback {
                            override fun permissionGranted() {
                                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                val file = File(filePath + name + ".jpg")
                                try {
                                    if (file.exists()) {
                                        file.delete()
                                    } else {
                                        file.parentFile.mkdirs()
                                    }
                                    file.createNewFile()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(this@PadEditFeedBackActivity, file))
                                startActivityForResult(cameraIntent, 100)
                                vPopWin.dismiss()
                            }

                            override fun permissionDenied() {
                                vPopWin.dismiss()
                            }

                        }
                    )
                }

            }
            R.id.pop_album->{
                // Album picks come back through onActivityResult with code 101, where the chosen
                // image's URI is read from data.
                val albumIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(albumIntent, 101)
                vPopWin.dismiss()
            }
        }
    }

    /**
     * Fixed on first access from the current time in milliseconds, so every image taken or picked
     * on this screen is written under the same name; the camera flow deletes the earlier file
     * before each capture.
     */
    private val name by lazy { System.currentTimeMillis().toString() + ".jpg" }
    private val filePath by lazy { AppHelpUtils.getMyCacheDir("image") }
    /**
     * 意见反馈
     */
    private fun saveFeedBack(fd_type: Int, content: String, app_version: String, env: Int, pics: String, mobile: String, ext: String) {
        // On success the user sees a toast and the activity finishes. On failure the error message
        // is shown and the form stays filled, so the user can submit again.
        PGHttpHelper.saveFeedBack(
                fd_type, content, app_version, env, pics, mobile, ext,
                { bean ->
                    ToastUtils.shortImageToast("反馈成功")
                    finish()
                    vPopWin.dismiss()
                },
                { err ->
                    showToast(err)
                }
        )
    }

    /**
     * 图片上传
     */
    private fun updateAnnounceImg(file: File) {
        // Runs once per chosen image. On success the returned file_path is appended to both the
        // path list and the grid, which keeps their positions aligned for removal. The failure
        // callback does nothing, so a failed image simply does not appear.
        LXHttpHelper.updateAnnounceImg(
                file, 1, { bean ->
            mImgPathList.add(bean.file_path)
            imgAdapter.addList(bean.file_path)
            vPopWin.dismiss()
        }, {
        })
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
