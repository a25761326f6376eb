/*
 * Presents a reward claim dialog. newInstance packs a JSON reward list, several ids, a type and a
 * position into arguments; onCreate unpacks them and parses the JSON with Gson; onCreateDialog
 * builds a view that lists the rewards in a horizontal row. The claim button picks one of three
 * requests by type: a section reward, a guide pack reward, or a form POST that carries the stored
 * auth cookie. A successful claim tells the shared companion callback which position to refresh
 * and then dismisses. Failures only show a toast, except that a non-200 answer to the POST also
 * refreshes and dismisses.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.event.MessageEvent
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.UrlStrings
import com.ralrodor.pangu.PGHttpHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject

private const val TYPE = "type"
private const val C_ID = "c_id"
private const val SC_ID = "sc_id"
private const val PT_ID = "pt_id"
private const val CB_ID = "cb_id"
private const val POS = "pos"
private const val REWARD_DATA = "reward_data"
private const val REWARD_NAME = "reward_name"

class GetRewardDialogFragment : DialogFragment() {

    private var rewardData = ""
    private var rewardName = ""
    private var type = ""
    private var cbId = ""
    private var scId = ""
    private var ptId = ""
    private var cId = ""
    private var pos = 0
    private var data: MutableList<BeanGetReward>? = null
    /**
     * Read and written through SPUtilsOld under the key "auth_cookie", with an empty default; gain
     * sends it with the POST.
     */
    private var auth_cookie: String by SPUtilsOld("auth_cookie", "")
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", false)

    companion object {
        // Kept in the companion, so one listener serves every instance and stays set until
        // getRewardCallBack replaces it.
        private var mCallBack: IGetRewardOnClickListener? = null
        fun getRewardCallBack(callback: IGetRewardOnClickListener) {
            mCallBack = callback
        }

        // The pos given here is passed back unchanged to refreshRewardMsg, so the caller knows
        // which row to update.
        @JvmStatic
        fun newInstance(
            type: String,
            rewardData: String,
            rewardName: String,
            cbId: String,
            scId: String,
            ptId: String,
            cId: String,
            pos: Int
        ): GetRewardDialogFragment {
            val fragment = GetRewardDialogFragment()
            val arguments = Bundle()
            arguments.putString("reward_data", rewardData)
            arguments.putString("reward_name", rewardName)
            arguments.putString("cb_id", cbId)
            arguments.putString("type", type)
            arguments.putString("sc_id", scId)
            arguments.putString("pt_id", ptId)
            arguments.putString("c_id", cId)
            arguments.putInt("pos", pos)
            fragment.arguments = arguments
            return fragment
        }
    }

    interface IGetRewardOnClickListener {
        fun refreshRewardMsg(pos: Int)
    }

    /**
     * Posts scId, ptId and cId with the cookie and reads a nested status: the body's "status"
     * field is read as a string and parsed again as a JSON object that holds code and desc. Code
     * 200 shows a success toast; any other code shows desc. Both paths then call the callback and
     * dismiss, but the non-200 path does this only while a context is attached.
     */
    private fun gain() {
        OkGo.post<String>(UrlStrings.getUrl(1096))
            .tag(context)
            .params("auth_cookie", auth_cookie)
            .params("sc_id", scId)
            .params("pt_id", ptId)
            .params("c_id", cId)
            .execute(object : StringCallback() {
                // A network failure only shows a toast, and only while the fragment still has a
                // context.
                override fun onError(response: Response<String>) {
                    if (context != null) {
                        Toast.makeText(context, "请检查网络配置~", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onSuccess(response: Response<String>) {
                    val responseData = response.body()
                    try {
                        val responseObj = JSONObject(response.body())
                        val responseStatus = responseObj.optString("status")
                        val statusObj = JSONObject(responseStatus)
                        val gainCode = statusObj.optInt("code")
                        val gainDes = statusObj.optString("desc")
                        if (gainCode == 200) {
                            if (context != null) {
                                Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show()
                            }
                            if (mCallBack != null) {
                                mCallBack!!.refreshRewardMsg(pos)
                            }
                            dismiss()
                        } else {
                            if (context != null) {
                                Toast.makeText(context, gainDes, Toast.LENGTH_SHORT).show()
                                if (mCallBack != null) {
                                    mCallBack!!.refreshRewardMsg(pos)
                                }
                                dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        // A body that is not the expected JSON ends up here and gets the same
                        // toast as a network error; the dialog stays open.
                        e.printStackTrace()
                        if (context == null) return
                        Toast.makeText(context, "请检查网络配置~", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    /**
     * Claims by cbId through PGHttpHelper; the first lambda handles success, and the trailing one
     * shows the error text and leaves the dialog open.
     */
    private fun getCpackReward(cbId: String) {
        PGHttpHelper.getCpackReward(cbId, {
            ToastUtils.shortToast("领取成功")
            if (mCallBack != null) {
                mCallBack!!.refreshRewardMsg(pos)
            }
            dismiss()
        }) { error ->
            ToastUtils.shortToast(error.toString())
        }
    }

    private fun getSectionReword(cbId: String) {
        PGHttpHelper.getSectionReword(cbId, {
            ToastUtils.shortToast("领取成功")
            if (mCallBack != null) {
                mCallBack!!.refreshRewardMsg(pos)
            }
            // Posted as sticky, so subscribers that register after this post still receive the
            // refresh event.
            EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshExam"))
            dismiss()
        }) { error ->
            ToastUtils.shortToast(error.toString())
        }
    }

    private fun initContentView(view: View) {
        val rv = view.findViewById<RecyclerView>(R.id.rv_reward)
        // Needs an attached context.
        val adapter = RewardAdapter(context!!)

        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
        adapter.setNewData(data)

        val tvRewardName = view.findViewById<TextView>(R.id.tv_rewardName)
        tvRewardName.text = rewardName
        val btnGetReward = view.findViewById<View>(R.id.btn_getReward)
        btnGetReward.onClick {
            // "section" and "guide" claim by cbId; every other type goes to gain, including the
            // "null" text left by a missing argument.
            if (type == "section") {
                getSectionReword(cbId)
            } else if (type == "guide") {
                getCpackReward(cbId)
            } else {
                gain()
            }
        }
        val ivClose = view.findViewById<View>(com.pay.R.id.iv_close)
        ivClose.onClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes the text "null" here, because toString on a null String?
        // returns "null".
        rewardData = arguments?.getString("reward_data").toString()
        rewardName = arguments?.getString("reward_name").toString()
        cbId = arguments?.getString("cb_id").toString()
        type = arguments?.getString("type").toString()
        scId = arguments?.getString("sc_id").toString()
        ptId = arguments?.getString("pt_id").toString()
        cId = arguments?.getString("c_id").toString()
        // Throws if arguments were never set; newInstance always sets them.
        pos = arguments?.getInt("pos")!!

        // This local type shadows the field, so the field keeps the string read above.
        val type = object : TypeToken<MutableList<BeanGetReward>>() {}.type
        // rewardData is expected to be a JSON array of objects with img, url, title and content
        // keys.
        data = Gson().fromJson<Any>(rewardData, type) as MutableList<BeanGetReward>
    }

    /**
     * onCreate has already run, so initContentView sees the parsed data and the ids.
     * ColorDrawable(0) is fully transparent, so the layout's own background shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var builder: AlertDialog.Builder? = null
        activity?.let {
            builder = AlertDialog.Builder(it, R.style.BDAlertDialog)
        }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.dialog_get_reward, null)
        initContentView(v)
        builder?.setView(v)
        val dialog = builder?.create()
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Uses the same tablet landscape sizing as ChooseClassDialogFragment: a square 35% of the
        // app screen width, so 2000 px gives 700x700.
        if (SystemUtil.isPad(requireContext())
            && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            && dialog != null
        ) {
            dialog!!.window!!.setGravity(Gravity.CENTER);
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
            );
        }
    }

    /**
     * Uses the same guarded show: nothing happens on a destroyed manager, any earlier add of this
     * instance is removed first, and exceptions are printed and swallowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class RewardAdapter(val context: Context) :
        BaseQuickAdapter<BeanGetReward, BaseViewHolder>(R.layout.item_get_reword) {
        /**
         * Every row gets its title, content and img background. The url is loaded into the reward
         * image, with the launcher icon as placeholder, only in the first row and only when the
         * list holds more than one reward; other rows leave that image untouched.
         */
        public override fun convert(helper: BaseViewHolder, item: BeanGetReward?) {

            helper.setText(R.id.tv_reward, item?.title)
            helper.setText(R.id.tv_rewardNum, item?.content)
            Glide.with(context).load(item?.img).into(helper.getView<ImageView>(R.id.iv_rewardBg))

            if (this.data.size > 1) { //多个奖品
                if (helper.layoutPosition == 0) { //第一个 加载图片

                    Glide.with(context)
                        .load(item?.url)
                        .placeholder(R.drawable.ic_launcher)
                        .into(helper.getView<ImageView>(R.id.iv_reward))
                }
            }

        }
    }

    /**
     * Gson fills these fields from the JSON array passed as reward_data.
     */
    data class BeanGetReward(val img: Int, val url: String, val title: String, val content: String)
}
