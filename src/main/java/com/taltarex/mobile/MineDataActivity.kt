/*
 * Lets the user view and edit their profile: nickname, gender, a rank checkbox, city, school,
 * grade and avatar. initData fills the views from LXHttpHelper.getStudentInfo and copies the
 * server values into fields. The click listeners and the dialog or screen results change those
 * fields and views. setMineInfo sends them all back when the title bar's end text is tapped.
 * Avatar images come from the camera (request 100) or the gallery (101), are saved under name and
 * uploaded by uploadAvatar. The resulting server path is kept in avatarMiddle so the next
 * setMineInfo call sends it.
 */
package com.taltarex.mobile

import android.Manifest
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.event.MessageEvent
import com.common.helper.LogHelper
import com.common.manager.AddressManager
import com.common.util.AppHelpUtils
import com.common.util.BitmapUtils
import com.common.util.FileUtils
import com.common.util.GlideLoadUtils
import com.common.util.PhotoUtil
import com.common.util.SPUtilsOld
import com.common.view.PopUpDialogFragment
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R
import com.taltarex.view.SimpleEditTextDialogFragment
import com.taltarex.view.SimpleGenderDialogFragment
import java.io.File
import java.io.IOException
import kotlinx.android.synthetic.main.activity_mine_data2.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/UserMsg/MineDataActivity")
class MineDataActivity : BaseActivity(), PopUpDialogFragment.OnPopItemClick, UserAvatarActivity.IOnUserAvatar {

    /**
     * Server sex code: 1 and 2 map to the first two labels and any other value to the third. It is
     * sent as-is by setMineInfo.
     */
    private var gender = 0
    /**
     * Mirrors cb_rank as 1 when checked and 0 otherwise. initData sets it from use_nick, where any
     * nonzero value counts as checked.
     */
    private var isCheck = 0

    /**
     * Set from is_hzx_stu in initData. While true, the school item refuses to open the chooser.
     */
    private var isCooperationStu = false
    /**
     * Read and written through the SPUtilsOld delegate under the key "auth_cookie", defaulting to
     * an empty string. Every server call in this class passes it.
     */
    private var authCookie: String by SPUtilsOld("auth_cookie", "")
    /**
     * Read through SPUtilsOld under "is_organ". A value of 0 blocks school editing.
     */
    private var isOrgan: Int by SPUtilsOld("is_organ", 0)

    /**
     * Filled only by the school chooser result (request 110, result 111). Until then an empty
     * string is sent to setMineInfo.
     */
    private var schoolName: String = ""
    private var schoolId: String = ""
    /**
     * Server path of the avatar. It is set by initData, setUserAvatar or a finished upload, and
     * reloaded into iv_avatar when a picker is cancelled.
     */
    private var avatarMiddle: String = ""
    /**
     * Computed once per activity instance from the current time. For example, 123 gives "123.jpg",
     * so every photo taken in one visit reuses the same file name.
     */
    private val name: String by lazy { System.currentTimeMillis().toString() + ".jpg" }
    /**
     * Directory used for avatar files. It is concatenated directly with name, so for cache dir D
     * the upload path is D + "123.jpg".
     */
    private val filePath: String by lazy { AppHelpUtils.getMyCacheDir("image") }


    /**
     * These three are persisted through SPUtilsOld. The city picker writes them and the school
     * chooser receives them as extras.
     */
    private var province: String by SPUtilsOld("province", "")
    private var city: String by SPUtilsOld("city", "")
    private var area: String by SPUtilsOld("area", "")


    /**
     * Built lazily, so item_nike.name is read only on first open. Later changes do not reach the
     * dialog's constructor arguments.
     */
    private val editFragment: SimpleEditTextDialogFragment by lazy {
        SimpleEditTextDialogFragment.newInstance(
            "修改昵称",
            item_nike.name,
            "请输入昵称"
        )
    }


    /**
     * gender is captured when the dialog is first created. Reopening it after a change still uses
     * that first value for newInstance.
     */
    private val genderFragment: SimpleGenderDialogFragment by lazy {
        SimpleGenderDialogFragment.newInstance(gender)
    }


    /**
     * Implemented elsewhere and stored statically through setRefreshMsgCallBack. It is invoked
     * after a successful profile save.
     */
    interface IRefreshMsgCallBack {
        fun refreshMsg()
    }


    /**
     * Two options; the position passed to onPopItemClick selects camera (0) or gallery (1).
     */
    private val selectFragment: PopUpDialogFragment by lazy {
        PopUpDialogFragment.newInstance(
            "",
            arrayListOf("拍照上传", "手机相册"),
            ""
        )
    }

    /**
     * Sends the current nickname, gender, isCheck, school text, region, school id/name and
     * avatarMiddle in one request. The fourth text argument is always empty.
     */
    private fun setMineInfo() {

        LXHttpHelper.setMineInfo(
            authCookie,
            item_nike.content,
            gender,
            isCheck,
            "",
            item_school.content,
            province,
            city,
            area,
            schoolId,
            schoolName,
            avatarMiddle,
            {
                // Posted sticky so a subscriber registered later still receives the refresh
                // request.
                EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshTaskList"))
                showToast(it.status.desc)
                mIRefreshMsgCallBack?.refreshMsg()
            },
            {
                showToast(this)
            }
        )
    }

    /**
     * Uploads the file at filePath + name. On any reply it stores file_path into avatarMiddle
     * before checking the code, so the stored path changes even when the code is not 200.
     */
    private fun uploadAvatar() {
        LXHttpHelper.upLoadTx(
            authCookie, "$filePath$name",
            {
                avatarMiddle = it.file_path
                if (it.status.code == 200) {
                    showToast("修改头像成功")
                } else {
                    showToast(it.status.desc)
                }
            },
            { }
        )
    }


    /**
     * No extras are read; everything is loaded from the server in initData.
     */
    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#FFFFFF", true)
        // Passes this activity, an IOnUserAvatar, to UserAvatarActivity.getUserAvatar.
        UserAvatarActivity.getUserAvatar(this)

    }

    override fun initData() {

        LXHttpHelper.getStudentInfo(authCookie,
            {

                isCooperationStu = it.is_hzx_stu

                item_name.tvContent.text = it.name
                item_nike.tvContent.text = it.nickname
                item_nike.content = it.nickname
                // Stored in the companion, so the value outlives this activity instance.
                nickNameText = it.nickname
                item_gender.content = when (it.sex) {
                    1 -> "男"
                    2 -> "女"
                    else -> "保密"
                }
                when (it.use_nick) {
                    0 -> {
                        cb_rank.isChecked = false
                        isCheck = 0
                    }
                    else -> {
                        cb_rank.isChecked = true
                        isCheck = 1
                    }
                }
                gender = it.sex
                item_city.content = it.address
                item_school.content = it.stu_school

                item_grade.content = it.stu_grade
                // The listener is attached inside the success callback, so grade taps do nothing
                // until the info has loaded. Only grade "0" may be changed; the new value returns
                // through refreshData as a "grade" event.
                item_grade.setOnClickListener { _ ->
                    when (it.stu_grade) {
                        "0" -> ARouter.getInstance().build("/Grade/SwitchGradeActivity").navigation()
                        else -> showToast("如果想修改年级，请联系客服老师哦~")
                    }

                }
                avatarMiddle = it.avator_middle
                GlideLoadUtils.getInstance().glideLoad(
                    this,
                    avatarMiddle,
                    iv_avatar
                )

            },
            {
                showToast(this)
            }
        )
    }

    override fun initListener() {
        // Only updates isCheck; the choice reaches the server on the next setMineInfo.
        cb_rank.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheck = when (isChecked) {
                true -> 1
                false -> 0
            }
        }

        titleBar_mineDta.setEndTextAction {
            setMineInfo()
        }

        // Opens UserAvatarActivity with a slide-in animation. setUserAvatar receives the chosen
        // URL.
        cl_avatar.onClick {
            startActivity<UserAvatarActivity>()
            overridePendingTransition(
                com.common.R.anim.slide_left_in,
                com.common.R.anim.fade_out_long_animation
            )
        }

        item_name.onClick {
            showToast("如果想修改名字，请联系客服老师哦~")
        }

        item_nike.onClick {

            // The callback is reassigned on each click, before the dialog is shown.
            editFragment.yesCallBack = {
                item_nike.content = it
                nickNameText = item_nike.content
            }
            editFragment.show(supportFragmentManager, "PingLun")
        }

        item_gender.onClick {

            // Example: choosing 2 sets gender to 2 and shows the second label.
            genderFragment.yesCallBack = {
                gender = it
                item_gender.content = when (gender) {
                    1 -> "男"
                    2 -> "女"
                    else -> "保密"
                }
            }
            genderFragment.show(supportFragmentManager, "gender")
        }

        item_school.onClick {
            // Both blocking checks run before navigation. The chooser is opened with request code
            // 110 and the current region.
            when {
                isCooperationStu -> showToast("该账号不可修改学校名称")
                isOrgan == 0 -> showToast("该账号不可修改学校名称")
                else ->
                    ARouter.getInstance().build("/Choose/ChooseSchoolActivity").withString("province", province)
                        .withString("city", city).withString("area", area).navigation(this@MineDataActivity, 110)

            }
        }
        item_city.onClick {
            // Opens the picker preset to the stored region. The chosen province, city and district
            // are written back to the SPUtilsOld-backed properties and shown as the address.
            AddressManager.getPic(
                this@MineDataActivity,
                province,
                city,
                area
            ) {
                LogHelper.i(it.toString())
                province = it.province
                city = it.city
                area = it.distric
                item_city.content = it.address
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_mine_data2

    /**
     * A resultCode of 0 (the cancel code) only reloads the saved avatar. All other results are
     * routed by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            0 -> {
                GlideLoadUtils.getInstance().glideLoad(this, avatarMiddle, iv_avatar)
            }
            else -> {
                when (requestCode) {
                    100 -> {
                        try {
                            // A local that shadows the field. For name "123.jpg" it is the
                            // directory + "123.jpg.jpg", the same path the camera intent wrote to.
                            val filePath = "$filePath$name" + ".jpg"
                            // Decoded with 400 and 500 as bounds, then rotated by the file's
                            // stored orientation.
                            val bitmap = PhotoUtil.getBitmap(filePath, 400, 500)
                            val rotatedBitmap = PhotoUtil.rotate(
                                bitmap,
                                PhotoUtil.readPictureDegree(filePath)
                            )
                            iv_avatar.setImageBitmap(rotatedBitmap)
                            BitmapUtils.saveBitmap2file(rotatedBitmap, name)
                        } catch (e: Exception) {
                            showToast("打开相机错误，请检查APP相机权限")

                        }
                        // Placed outside the try, so the upload runs even when decoding or saving
                        // failed.
                        uploadAvatar()
                    }
                    101 -> {
                        val uri = data?.data

                        // From API 29 on, the picked URI is shown directly with Glide and
                        // converted to a path by AppHelpUtils before decoding.
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (uri != null) {
                                Glide.with(this).load(uri).into(iv_avatar)
                                val path = AppHelpUtils.getFilePathFromURI(this, uri)
                                val bitmap = PhotoUtil.getBitmap(path, 400, 500)
                                val rotatedBitmap = PhotoUtil.rotate(
                                    bitmap,
                                    PhotoUtil.readPictureDegree(path)
                                )
                                BitmapUtils.saveBitmap2file(
                                    rotatedBitmap,
                                    name
                                )
                                // Only reached when a URI was returned; with a null URI nothing is
                                // uploaded on this branch.
                                uploadAvatar()
                            }
                        } else {
                            try {
                                var cursor: Cursor? = null
                                var columnIndex: Int? = null
                                val path: String?
                                val filePathColumn =
                                    arrayOf(MediaStore.Images.Media.DATA)
                                // Below API 29 the file path is read from the MediaStore DATA
                                // column of the picked URI.
                                if (uri != null) {
                                    cursor =
                                        contentResolver.query(
                                            uri,
                                            filePathColumn,
                                            null,
                                            null,
                                            null
                                        )
                                    columnIndex =
                                        cursor?.getColumnIndexOrThrow(filePathColumn[0])
                                }
                                // With no cursor or no first row, nothing is saved, but
                                // uploadAvatar below still runs.
                                if (cursor != null && cursor.moveToFirst()) {
                                    path = if (columnIndex != null) {
                                        cursor.getString(columnIndex)
                                    } else {
                                        null
                                    }
                                    var bitmap: Bitmap? = null
                                    if (path != null) {
                                        bitmap = PhotoUtil.getBitmap(path, 400, 500)
                                    }
                                    val rotatedBitmap =
                                        PhotoUtil.rotate(
                                            bitmap,
                                            PhotoUtil.readPictureDegree(path.toString())
                                        )
                                    iv_avatar.setImageBitmap(rotatedBitmap)
                                    BitmapUtils.saveBitmap2file(
                                        rotatedBitmap,
                                        name
                                    )
                                }
                                // Any exception above, including a missing DATA column from
                                // getColumnIndexOrThrow, skips this call and shows the failure
                                // toast.
                                uploadAvatar()
                            } catch (e: Exception) {
                                showToast("获取照片失败，请重新上传")
                            }
                        }
                    }
                    110 -> {
                        // The chooser's data is read only for result code 111. Any other non-zero
                        // code is ignored.
                        when (resultCode) {
                            111 -> {
                                schoolName = data?.getStringExtra("sh_title") ?: ""
                                schoolId = data?.getStringExtra("sh_id") ?: ""
                                item_school.content = schoolName
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The when stops at the first branch that matches, so at most one dialog is dismissed per
     * call.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        when {
            selectFragment.isAdded -> selectFragment.dismiss()
            editFragment.isAdded -> editFragment.dismiss()
            genderFragment.isAdded -> genderFragment.dismiss()
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onPopItemClick(position: Int) {
        when (position) {
            0 -> {
                // The last argument is passed as true. The camera is launched only from
                // permissionGranted.
                permissionRequest("权限设置", Manifest.permission.CAMERA, "此功能需要开启相机权限，请手动开启！", true, object : PermissionCallback {
                    override fun permissionGranted() {
                        val i =
                            Intent("android.media.action.IMAGE_CAPTURE")
                        // The camera writes to the same doubled-extension path that request 100
                        // later decodes.
                        val file = File("$filePath$name" + ".jpg")
                        try {
                            // An existing file is removed; otherwise its parent directories are
                            // created before createNewFile.
                            if (file.exists()) {
                                file.delete()
                            } else {
                                file.parentFile.mkdirs()
                            }
                            file.createNewFile()
                        } catch (e: IOException) {
                            // An IOException is only printed; the camera intent is still launched.
                            e.printStackTrace()
                        }
                        // The output file is passed as a URI from FileUtils.getUriForFile, so the
                        // result is read from the file rather than from the returned Intent.
                        i.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(this@MineDataActivity, file))
                        startActivityForResult(i, 100)
                    }

                    override fun permissionDenied() {
                    }
                })

            }

            1 -> {
                //selectPicture
                val intent =
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                startActivityForResult(intent, 101)

            }
        }
    }

    /**
     * Runs on the main thread because it writes to a view. Only the "grade" type is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        when (message.type) {
            "grade" -> item_grade.content = message.message
        }
    }

    /**
     * Updates both the stored path and the image. The new path is sent to the server only on the
     * next setMineInfo.
     */
    override fun setUserAvatar(url: String) {
        avatarMiddle = url
        Glide.with(this).load(url).into(iv_avatar)
    }

    companion object {
        /**
         * Static, so it outlives any single activity instance. It is only invoked after a
         * successful save.
         */
        private var mIRefreshMsgCallBack: IRefreshMsgCallBack? = null

        /**
         * Updated on load and on each nickname edit; it keeps its value after this activity is
         * destroyed.
         */
        var nickNameText = ""

        fun setRefreshMsgCallBack(mIRefreshMsgCallBack: IRefreshMsgCallBack) {
            this.mIRefreshMsgCallBack = mIRefreshMsgCallBack
        }
    }

}
