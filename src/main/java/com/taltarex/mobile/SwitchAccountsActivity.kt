/*
 * Shows the saved login accounts, lets the user switch to one, and lets them clear saved entries.
 * The accounts live in the "accountData" preference as comma-joined JSON objects without the outer
 * brackets. Every reader adds the brackets back before parsing, and every writer strips them again
 * before saving. The list order carries meaning: the entry at index 0 is the current login.
 * Switching moves the chosen entry to the front, stores its cookie, reinitialises the network
 * clients and restarts the main screen. Clearing goes through a confirmation dialog that calls
 * back into tipAction.
 */
package com.taltarex.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.common.view.TipDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.ApiClient
import com.ralrodor.bean.BeanAccountsMessage
import com.lzy.okgo.OkGo
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_switch_accounts.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject

import java.lang.reflect.Type

import unnamed.GsonTypeAdapterFactory

class SwitchAccountsActivity : BaseActivity(), TipDialogFragment.ITipOnClickListener {

    /**
     * Built anew on every initData call; the isInitialized checks guard callers that may run
     * before the first build.
     */
    private lateinit var adapter: AccountsAdapter

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Registers this activity as the receiver of the tip dialog's confirm callback, which
        // arrives in tipAction.
        TipDialogFragment.setTipAction(this)
    }

    override fun layoutId() = R.layout.activity_switch_accounts

    override fun checkIntent(intent: Intent) {}

    override fun initListener() {}

    override fun initData() {
        val auth_cookie = SPUtilsOld("auth_cookie", "").get("auth_cookie", "") as String
        //当前登录账号json
        val jObject = JSONObject()
        jObject.put("cookie", auth_cookie)
        jObject.put("phone", SPUtilsOld("stu_phone", "").get("stu_phone", ""))
        jObject.put("uid", SPUtilsOld("uid", "").get("uid", ""))
        jObject.put("user", SPUtilsOld("user", "").get("user", ""))
        jObject.put("name", SPUtilsOld("name", "").get("name", ""))
        jObject.put("img", SPUtilsOld("avatar_middle", "").get("avatar_middle", ""))

        val accountJsonList = SPUtilsOld("accountData", "").get("accountData", "") as String
        // Restores the array form, so a stored value of {"phone":...},{"phone":...} parses as a
        // two-element list. An empty stored value becomes "[]" and gives an empty list.
        val jsonStr = "[${accountJsonList}]"

        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        var listType: Type = object : TypeToken<List<BeanAccountsMessage>>() {}.type
        // Gson builds a mutable list for a List type, which makes the cast to MutableList hold and
        // lets the other methods reorder and remove entries in place.
        val readAccountsList = gson.fromJson<Any>(jsonStr, listType) as MutableList<BeanAccountsMessage>

        adapter = AccountsAdapter(this)
        rv_accounts.layoutManager = LinearLayoutManager(this)
        rv_accounts.adapter = adapter
        adapter.setNewData(readAccountsList)

        // Footer row used to add another account. It is detached while manage mode is on and
        // attached again when manage mode ends.
        val footView = View.inflate(this, R.layout.item_accounts_list_added, null)
        adapter.setFooterView(footView)
        titleBar.setEndTextAction {
            // The mode is read back from the title text. While it shows "管理", a tap enters delete
            // mode and the label becomes "完成"; the next tap reverses this. notifyDataSetChanged
            // then rebinds every row so convert sees the new mDel value.
            if (titleBar.getMoreTextContent() == "管理") {
                titleBar.setMoreTextContext("完成")
                adapter.removeAllFooterView()
                adapter.delAccounts(true)
            } else {
                titleBar.setMoreTextContext("管理")
                adapter.setFooterView(footView)
                adapter.delAccounts(false)
            }
            adapter.notifyDataSetChanged()
        }
        footView.findViewById<View>(R.id.constraint_addAccounts).onClick {
            val bundle = Bundle()
            // Sends accountsManage = 1 in the bundle to the login screen.
            bundle.putInt("accountsManage", 1)
            ARouter.getInstance().build("/Login/CodeLoginActivity").with(bundle).navigation()
        }
    }

    override fun tipAction(pos: Int) {
        removeAccounts(pos)
        if (::adapter.isInitialized) {
            adapter.notifyItemRemoved(pos)
            adapter.notifyItemRangeRemoved(0, adapter.itemCount)
            initData()
        }
    }

    /**
     * 把当前点击项从中间位置移动到第一项
     * @para pos 中间的这一项
     */
    fun moveAccountsToFirst(pos: Int) {
        // Reorders the stored list rather than the adapter's list. For example, [A, B, C] with pos
        // 2 becomes [C, A, B], which makes C the entry shown as current.
        val accountJsonList = SPUtilsOld("accountData", "").get("accountData", "") as String
        val jsonStr = "[${accountJsonList}]"
        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        var listType: Type = object : TypeToken<List<BeanAccountsMessage>>() {}.type

        val readAccountsList = gson.fromJson<Any>(jsonStr, listType) as MutableList<BeanAccountsMessage>
        val itemData = readAccountsList[pos]
        readAccountsList.remove(itemData)
        readAccountsList.add(0, itemData)
        // Strips the brackets again so the saved value keeps the comma-joined format that the
        // readers expect.
        val allAccountsJsonList = Gson().toJson(readAccountsList).replace("[", "").replace("]", "")

        SPUtilsOld("accountData", "").save("accountData", allAccountsJsonList)
        if (::adapter.isInitialized) {
            adapter.setNewData(readAccountsList)
        }
    }

    inner class AccountsAdapter(val context: Context) :
        BaseQuickAdapter<BeanAccountsMessage, BaseViewHolder>(R.layout.item_accounts_list) {
        /**
         * Delete mode flag. It is read only in convert, so a change shows up after the rows are
         * rebound.
         */
        private var mDel: Boolean = false

        fun delAccounts(isDel: Boolean) {
            mDel = isDel
        }

        override fun convert(helper: BaseViewHolder, item: BeanAccountsMessage?) {
            Glide.with(context).load(item?.img).into(helper.getView<ImageView>(R.id.civ_img))
            // Masks characters 3 to 6, so "13812345678" becomes "138****5678". This needs a
            // non-null item and a phone of at least three characters; otherwise it throws.
            val phoneStr = StringBuilder(item!!.phone).replace(3, 7, "****")
            helper.setText(R.id.tv_phone, phoneStr)
            helper.setText(R.id.tv_name, item.name)

            // Row 0 is the current account, so it gets the current-login label and no action
            // button.
            if (helper.layoutPosition == 0) {
                helper.getView<TextView>(R.id.tv_currentLogin).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_login).visibility = View.INVISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_currentLogin).visibility = View.INVISIBLE
                if (mDel) {
                    helper.getView<TextView>(R.id.tv_login).text = "清除"
                    helper.getView<View>(R.id.tv_login).setBackgroundResource(R.drawable.shape_solid_ff5d65_corners_8)
                    // Opens a confirmation dialog that carries the row position. Confirming it
                    // reaches tipAction.
                    helper.getView<View>(R.id.tv_login).onClick {
                        TipDialogFragment.newInstance("清除${phoneStr}账号的登录记录", helper.layoutPosition)
                            .show(this@SwitchAccountsActivity.supportFragmentManager, "tip")
                    }
                } else {
                    helper.getView<TextView>(R.id.tv_login).text = "切换"
                    helper.getView<View>(R.id.tv_login).setBackgroundResource(R.drawable.shape_solid_ff8812_corners_8)
                    helper.getView<View>(R.id.tv_login).onClick {
                        // Only the button path sets LoginTag; the whole-row click below does not.
                        SPUtilsOld("LoginTag", "").save("LoginTag", "code")
                        moveAccountsToFirst(helper.layoutPosition)

                        // The cookie is written to both preference stores before the clients are
                        // reinitialised below.
                        SPUtils("auth_cookie", "").save("auth_cookie", item.cookie)
                        SPUtilsOld("auth_cookie", "").save("auth_cookie", item.cookie)
                        val bundle = Bundle()
                        bundle.putInt("position", 4)
                        //重新初始化网络客户端
                        ApiClient.instance.init()
                        OkGo.getInstance().init(application)
                        // CLEAR_TASK together with NEW_TASK finishes the current task, this screen
                        // included, and starts the main screen fresh with position 4 in its
                        // bundle.
                        ARouter.getInstance().build("/Main/LXMainActivity").with(bundle).withFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                        ToastUtils.shortImageToast("切换成功")
                    }
                }
            }

            // The whole row also performs a switch, including on row 0 and while delete mode is
            // on. Unlike the button, it does not set LoginTag, and it also posts an event.
            helper.itemView.onClick {
                item?.let {
                    moveAccountsToFirst(helper.layoutPosition)

                    SPUtils("auth_cookie", "").save("auth_cookie", it.cookie)
                    SPUtilsOld("auth_cookie", "").save("auth_cookie", it.cookie)
                    val bundle = Bundle()
                    bundle.putInt("position", 4)
                    //重新初始化网络客户端
                    ApiClient.instance.init()
                    OkGo.getInstance().init(application)
                    ARouter.getInstance().build("/Main/LXMainActivity").with(bundle).withFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                    ToastUtils.shortImageToast("切换成功")
                    // A sticky post keeps the event, so a subscriber that registers after the
                    // switch still receives it.
                    EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshMine"))
                }
            }

        }
    }

    /**
     * 从当前accounts里清除一个account
     */
    private fun removeAccounts(pos: Int) {
        // Uses the same bracket round trip as moveAccountsToFirst. removeAt throws if pos is
        // outside the stored list.
        val accountJsonList = SPUtilsOld("accountData", "").get("accountData", "") as String
        val jsonStr = "[${accountJsonList}]"
        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        var listType: Type = object : TypeToken<List<BeanAccountsMessage>>() {}.type

        val readAccountsList = gson.fromJson<Any>(jsonStr, listType) as MutableList<BeanAccountsMessage>
        readAccountsList.removeAt(pos)
        val allAccountsJsonList = Gson().toJson(readAccountsList).replace("[", "").replace("]", "")

        SPUtilsOld("accountData", "").save("accountData", allAccountsJsonList)
    }

    /**
     * Network state changes are ignored on this screen.
     */
    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}
}
