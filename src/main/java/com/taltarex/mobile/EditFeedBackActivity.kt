/*
 * Collects a feedback form made of a required description, an optional mobile number and up to
 * three images, then submits it with device and environment details. Tapping the add tile opens a
 * PopDown, whose camera or album button starts another activity. onActivityResult decodes and
 * rotates the returned photo, saves it under the shared cache name and uploads it through
 * LXHttpHelper; each returned server path goes into both mImgPathList and the grid adapter. A text
 * watcher sets isSubmit, which the submit handler checks before PGHttpHelper sends the image list
 * and the info list as JSON.
 */
package com.taltarex.mobile

import android.Manifest
import android.app.Activity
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

import kotlinx.android.synthetic.main.activity_edit_feed_back.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 意见反馈
 */
@RequiresApi(Build.VERSION_CODES.R)
class EditFeedBackActivity : BaseActivity(), View.OnClickListener {
    /**
     * Only the description watcher sets this; it becomes true once the text is longer than five
     * characters.
     */
    private var isSubmit = false                    //提交按钮是否可以点击

    /**
     * Read from the "fd_type" intent extra in checkIntent (0 when absent) and sent unchanged as
     * the feedback type.
     */
    private var mFdType = 0                         //反馈类型
    /**
     * The popup is built on first use, and this activity is its click listener, so its camera and
     * album buttons arrive in onClick.
     */
    private val vPopWin by lazy {
        PopDown(this, this)
    }
    /**
     * Server paths of uploaded images, kept in the same order as the grid so onItemRemove can
     * remove by position.
     */
    private var mImgPathList: MutableList<String> = mutableListOf() //图片地址集合

    private val imgAdapter: GridImageUrlAdapter by lazy {
        // Three-column grid; the lambda runs when the add tile is tapped.
        GridImageUrlAdapter(this, 3) {
            //图片添加回调  --- 点击添加按钮
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden first so it does not cover the popup shown at the bottom.
            imm.hideSoftInputFromWindow(rv_imgList.windowToken, 0) //强制隐藏键盘
            //上传图片  --》选择拍照、本地图片
            vPopWin.showAtLocation(constraint_feedBack, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Index into Constants.HTTP.httpList, also sent as cdn_key on submit.
     */
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)

    private var mStuPhone: String by SPUtilsOld("stu_phone", "")

    //图片文件名，拍照与回调共用
    private val name by lazy {
        // Fixed once first read, so a camera capture and its later result resolve to the same
        // file; every image saved while the activity lives reuses this name.
        System.currentTimeMillis().toString() + ".jpg"
    }

    private val filePath by lazy {
        AppHelpUtils.getMyCacheDir("image")
    }

    /**
     * On success shows a toast, finishes the activity and closes the popup; on failure shows the
     * message passed back.
     */
    private fun saveFeedBack(fd_type: Int, desc: String, app_ver: String, cdn_key: Int, pics: String, mobile: String, ext: String) {
        PGHttpHelper.saveFeedBack(fd_type, desc, app_ver, cdn_key, pics, mobile, ext, {
            ToastUtils.shortImageToast("反馈成功")
            //返回上一个页面
            finish()
            vPopWin.dismiss()
        }, {
            showToast(it)
        })
    }

    /**
     * 上传图片
     */
    private fun updateAnnounceImg(file: File) {
        // Only a successful upload adds the path to the list and the grid; the failure callback
        // does nothing, so the grid stays unchanged.
        LXHttpHelper.updateAnnounceImg(file, 1, {
            mImgPathList.add(it.file_path)
            imgAdapter.addList(it.file_path)
            vPopWin.dismiss()
        }, {})
    }

    /**
     * Missing extras leave mFdType at 0.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mFdType = it.getInt("fd_type", 0)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_edit_feed_back
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        val layout = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        rv_imgList.layoutManager = layout
        rv_imgList.adapter = imgAdapter
        // Caps the grid at three images, one row of the three-column layout.
        imgAdapter.setSelectMax(3)
    }

    override fun initData() {}

    override fun initListener() {
        // Built once when listeners are set, so the phone number and domain are the values at that
        // moment; it is sent as the ext field on submit.
        val displayList: MutableList<String> = mutableListOf()
        displayList.add("版本信息：" + AppHelpUtils.getVersionName(this) + " " + AppHelpUtils.getVersionCode(this))
        displayList.add("手机号:$mStuPhone")
        displayList.add("手机信息：" + SystemUtil.phoneInfo)
        //域名
        displayList.add("域名：${Constants.HTTP.httpList[mEnvironmentStatus].HTTP_LE_XUE}")
        btn_submit.onClick {
            // Returns early when SystemUtil.isFastClick reports a rapid repeat tap.
            if (SystemUtil.isFastClick) return@onClick
            //确定
            if (edt_question.text.toString() == "") {
                showToast("问题描述是必填的哦~")
            } else {
                if (isSubmit) {
                    // Image paths are sent as a JSON array, for example two uploads give
                    // ["p1","p2"] and none gives [].
                    saveFeedBack(mFdType, edt_question.text.toString(),
                            AppHelpUtils.getVersionName(this@EditFeedBackActivity).toString(), mEnvironmentStatus, Gson().toJson(mImgPathList).toString(), edt_mobile.text.toString(), Gson().toJson(displayList).toString())
                } else {
                    showToast("内容大于5个字")
                }
            }
        }

        imgAdapter.setOnItemClickListener(object : GridImageUrlAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {}

            override fun onItemRemove(position: Int) {
                // Keeps mImgPathList aligned with the grid after a tile is removed.
                mImgPathList.removeAt(position)
            }
        })

        // Limits input to 240 characters, the same limit shown in tv_fontSize.
        edt_question.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(240))
        edt_question.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tv_fontSize.text = edt_question.text.toString().length.toString() + "/240"
                // A length of 6 enables submit at full opacity; a length of 5 or less dims the
                // button to 0.4 and blocks sending.
                if (edt_question.text.toString().length > 5) {
                    isSubmit = true
                    btn_submit.alpha = 1F
                } else {
                    isSubmit = false
                    btn_submit.alpha = 0.4F
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    override fun onNetworkReConnected() {}
    override fun onNetworkDisconnected() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks and captures return without touching any file.
        if (resultCode != Activity.RESULT_OK) return
        var bitmap: Bitmap? = null

        // 101 is the album request started in onClick; every other OK result is handled as the
        // camera request 100.
        if (requestCode == 101) {
            //相册
            val originalUri = data?.data
            // From Android Q the content URI is turned into a path through AppHelpUtils; older
            // versions query the MediaStore DATA column directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (originalUri != null) {
                    val absoluteImagePath = AppHelpUtils.getFilePathFromURI(this, originalUri)
                    bitmap = PhotoUtil.getBitmap(absoluteImagePath, 1600, 2000)
                    // The bitmap is rotated by the degree PhotoUtil reads from the source file and
                    // saved under name in the cache directory, and that file is what gets
                    // uploaded.
                    bitmap = PhotoUtil.rotate(bitmap, // 你的图片
                            PhotoUtil.readPictureDegree(absoluteImagePath)) // 你的图片地址，旋转需要
                    BitmapUtils.saveBitmap2file(bitmap, name)
                }
            } else {
                try {
                    val strFilePath: Array<String?> = arrayOf(MediaStore.Images.Media.DATA)
                    val columnIndex: Int?
                    val cursor = originalUri?.let { contentResolver.query(it, strFilePath, null, null, null) }
                    columnIndex = cursor?.getColumnIndexOrThrow(strFilePath[0])
                    // A cursor with no rows leaves bitmap null, so nothing is uploaded.
                    if (cursor != null && cursor.moveToFirst()) {
                        val imgPath = columnIndex?.let { cursor.getString(it) }
                        if (imgPath != null) {
                            bitmap = PhotoUtil.getBitmap(imgPath, 1600, 2000)
                        }
                        bitmap = PhotoUtil.rotate(bitmap, // 你的图片
                                PhotoUtil.readPictureDegree("$imgPath")) // 你的图片地址，旋转需要
                        BitmapUtils.saveBitmap2file(bitmap, name)
                    }
                } catch (e: Exception) {
                    // Any failure while reading the album image shows a toast and skips the
                    // upload.
                    showToast("获取照片失败，请重新上传")
                    return
                }
            }
            // Uploads only when a bitmap was produced.
            if (bitmap != null) updateAnnounceImg(File(filePath + name))
        } else {
            //相机
            try {
                // The camera wrote to name plus another ".jpg", as set up in onClick; the rotated
                // copy is saved under name alone, and that file is uploaded.
                val path = "$filePath$name.jpg"
                bitmap = PhotoUtil.getBitmap(path, 1600, 2000)
                bitmap = PhotoUtil.rotate(bitmap, PhotoUtil.readPictureDegree(path))
                BitmapUtils.saveBitmap2file(bitmap, name)
                updateAnnounceImg(File(filePath + name))
            } catch (e: Exception) {
                // Any failure while decoding, rotating, saving or starting the upload shows this
                // toast.
                showToast("打开相机错误，请检查APP相机权限")
            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //拍照
            R.id.pop_camera ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Both branches request the camera plus storage permissions and run the same
                    // granted handler; only the listed storage permissions differ.
                    permissionRequest(this@EditFeedBackActivity, "权限设置", mutableListOf(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                            "为了更好地将图片、视频保存至您的手机设备，我们需要获取使用相机和储存权限。", true, object : PermissionCallback {
                        override fun permissionGranted() {
                            val intentCame = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // An old capture at this path is deleted, or the parent directory is
                            // created, so the camera writes into a new empty file.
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
                            // Passing the FileUtils URI as EXTRA_OUTPUT makes the camera write the
                            // full photo to this file rather than return it in the result intent.
                            val uri = FileUtils.getUriForFile(this@EditFeedBackActivity, file)
                            intentCame.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            // Request code 100 is handled by the camera branch of
                            // onActivityResult.
                            startActivityForResult(intentCame, 100)

                            vPopWin.dismiss()
                        }

                        // Denial only closes the popup; no camera is started.
                        override fun permissionDenied() {
                            vPopWin.dismiss()
                        }

                    })
                } else {
                    permissionRequest(this@EditFeedBackActivity, "权限设置", mutableListOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES),
                            "为了更好地将图片、视频保存至您的手机设备，我们需要获取使用相机和储存权限。", true, object : PermissionCallback {
                        override fun permissionGranted() {
                            val intentCame = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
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
                            val uri = FileUtils.getUriForFile(this@EditFeedBackActivity, file)
                            intentCame.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            startActivityForResult(intentCame, 100)

                            vPopWin.dismiss()
                        }

                        override fun permissionDenied() {
                            vPopWin.dismiss()
                        }

                    })

                }
            //相册
            R.id.pop_album -> {
                // Picks from external images; the result arrives with request code 101.
                val intentAlbums = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intentAlbums, 101)
                vPopWin.dismiss()
            }
        }
    }
}
