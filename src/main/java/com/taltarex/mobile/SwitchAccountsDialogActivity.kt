/*
 * Shows the stored login accounts as a dialog-styled list and lets the user switch to one or clear
 * its record. initData parses the accountData preference, a comma-joined run of JSON objects, into
 * BeanAccountsMessage items and hands them to AccountsAdapter. A footer row opens code login to
 * add another account. Switching moves the chosen entry to the front of the stored list, saves its
 * cookie, initializes the network clients again and restarts the main screen in a cleared task.
 * Clearing goes through a TipDialogFragment whose confirmation arrives at tipAction, which deletes
 * the stored entry and reloads the list.
 */
package com.taltarex.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.common.view.TipDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.ApiClient
import com.ralrodor.bean.BeanAccountsMessage
import com.lzy.okgo.OkGo
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_switch_accounts_dialog.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject

import unnamed.GsonTypeAdapterFactory

@Route(path = "/acc/SwitchAccDialogActivity")
class SwitchAccountsDialogActivity : BaseActivity(), TipDialogFragment.ITipOnClickListener {
    /**
     * Read through the SPUtilsOld delegate. Row 0 shows the current-login badge only when this
     * equals "code", which the switch button writes.
     */
    private val loginTag: String by SPUtilsOld("LoginTag", "")
    /**
     * Defaults to true, so pad devices get the pad routes unless this flag has been turned off.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)
    /**
     * Replaced with a new adapter on every initData call, including the reload after a clear.
     */
    private var adapter: AccountsAdapter? = null

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Registers this activity as the receiver for tip dialog confirmations, which are handled
        // in tipAction.
        TipDialogFragment.setTipAction(this)
    }

    override fun initData() {
        val uid: String by SPUtilsOld("uid", "")
        val cookie: String by SPUtilsOld("auth_cookie", "")
        val jsonObject = JSONObject().apply {
            this.put("cookie", cookie)
            this.put("phone", SPUtilsOld("stu_phone", "").get("stu_phone", ""))
            this.put("uid", uid)
            this.put("user", SPUtilsOld("user", "").get("user", ""))
            this.put("name", SPUtilsOld("name", "").get("name", ""))
            this.put("img", SPUtilsOld("avatar_middle", "").get("avatar_middle", ""))
        }

        val data: String by SPUtilsOld("accountData", "")
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        val type = object : TypeToken<MutableList<BeanAccountsMessage>?>() {}.type
        // Accounts are stored as comma-separated JSON objects without the enclosing brackets
        val accountsList: MutableList<BeanAccountsMessage> = gson.fromJson("[$data]", type)
        adapter = AccountsAdapter(this)
        rv_accounts.layoutManager = LinearLayoutManager(this)
        rv_accounts.adapter = adapter
        adapter?.setNewData(accountsList)
        // The footer is inflated with no parent and attached after all account rows. Its add row
        // opens code login with accountsManage set to 1, taking the pad route only on a pad with
        // isPadLandscape true.
        val fooView = View.inflate(this, R.layout.item_accounts_list_added, null)
        adapter?.setFooterView(fooView)
        fooView.findViewById<View>(R.id.constraint_addAccounts).onClick {
            val bundle = Bundle()
            bundle.putInt("accountsManage", 1)
            if (isPadLandscape && SystemUtil.isPad(this@SwitchAccountsDialogActivity))
                ARouter.getInstance().build("/Login/PadCodeLoginActivity").with(bundle).navigation()
            else
                ARouter.getInstance().build("/Login/CodeLoginActivity").with(bundle).navigation()
        }
    }

    override fun initListener() {
        iv_close.onClick {
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_switch_accounts_dialog
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    inner class AccountsAdapter(val context: Context) : BaseQuickAdapter<BeanAccountsMessage, BaseViewHolder>(R.layout.item_accounts_list) {
        /**
         * Chooses between the clear and switch buttons for rows after the first. It is false on
         * each new adapter until delAccounts sets it.
         */
        private var mDel = false

        fun delAccounts(isDel: Boolean) {
            this.mDel = isDel
        }

        override fun convert(helper: BaseViewHolder, item: BeanAccountsMessage?) {
            Glide.with(context).load(item?.img).into(helper.getView<ImageView>(R.id.civ_img))
            // Masks characters 3 to 6 of the phone, so 12345678901 becomes 123****8901. The phone
            // must be non-null and at least 3 characters long, or the call throws. A phone shorter
            // than 7 characters is masked only up to its end.
            val pCode = StringBuilder(item!!.phone)
            pCode.replace(3, 7, "****")
            helper.setText(R.id.tv_phone, pCode)
            helper.setText(R.id.tv_name, item.name)
            // Row 0 holds the account last moved to the front, so it is treated as the current
            // one, and its button gets no click handler here.
            if (helper.layoutPosition == 0) {
                if (loginTag == "code") {
                    helper.getView<TextView>(R.id.tv_currentLogin).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_login).visibility = View.INVISIBLE

                } else {
                    helper.getView<TextView>(R.id.tv_currentLogin).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv_login).visibility = View.VISIBLE
                }
            } else {
                helper.getView<TextView>(R.id.tv_currentLogin).visibility = View.INVISIBLE
                if (mDel) {
                    helper.getView<TextView>(R.id.tv_login).text = "清除"
                    helper.getView<View>(R.id.tv_login).backgroundResource = R.drawable.shape_solid_ff5d65_corners_8
                    helper.getView<View>(R.id.tv_login).onClick {
                        // The dialog carries this row's position. tipAction takes a position and
                        // removes that index from the stored list.
                        val dialog = TipDialogFragment.newInstance("清除${pCode}账号的登录记录", helper.layoutPosition)
                        dialog.show(supportFragmentManager, "tip")
                    }
                } else {
                    helper.getView<TextView>(R.id.tv_login).text = "切换"
                    helper.getView<View>(R.id.tv_login).backgroundResource = R.drawable.shape_solid_ff8812_corners_8
                    helper.getView<View>(R.id.tv_login).onClick {
                        // Marks the login as code-based before reordering, so the new row 0 shows
                        // the current-login badge.
                        SPUtilsOld("LoginTag", "").save("LoginTag", "code")
                        moveAccountsToFirst(helper.layoutPosition)
                        // The cookie is written to both preference stores before ApiClient and
                        // OkGo are initialized again.
                        SPUtils("auth_cookie", "").save("auth_cookie", item.cookie)
                        SPUtilsOld("auth_cookie", "").save("auth_cookie", item.cookie)
                        val bundle = Bundle()
                        bundle.putInt("position", 4)
                        ApiClient.getInstance().init()
                        OkGo.getInstance().init(application)
                        if (isPadLandscape && SystemUtil.isPad(this@SwitchAccountsDialogActivity))
                            // CLEAR_TASK together with NEW_TASK removes the existing task's
                            // activities, so the main screen starts as the only one.
                            ARouter.getInstance().build("/Main/Pad/PadMainActivity").with(bundle).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                        else
                            ARouter.getInstance().build("/Main/LXMainActivity").with(bundle).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                        ToastUtils.shortImageToast("切换成功")
                    }
                }
            }
            // Tapping anywhere on the row also switches accounts. Unlike the button, it leaves
            // LoginTag unchanged and posts a sticky MessageEvent before the toast.
            helper.itemView.onClick {
                item.also { i ->
                    if (i != null) {
                        moveAccountsToFirst(helper.layoutPosition)
                        SPUtils("auth_cookie", "").save("auth_cookie", item.cookie)
                        SPUtilsOld("auth_cookie", "").save("auth_cookie", item.cookie)
                        val bundle = Bundle()
                        bundle.putInt("position", 4)
                        ApiClient.getInstance().init()
                        OkGo.getInstance().init(application)
                        if (isPadLandscape && SystemUtil.isPad(this@SwitchAccountsDialogActivity))
                            ARouter.getInstance().build("/Main/Pad/PadMainActivity").with(bundle).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                        else
                            ARouter.getInstance().build("/Main/LXMainActivity").with(bundle).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()

                        EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshMine"))
                        ToastUtils.shortImageToast("切换成功")
                    }
                }
            }

        }
    }

    /**
     * Rereads accountData rather than using the adapter's list, so storage decides the order. For
     * example, stored A,B,C with pos 2 gives C,A,B. Gson builds an ArrayList for a List type, so
     * the cast to MutableList holds.
     */
    private fun moveAccountsToFirst(pos: Int) {
        val accounts: String by SPUtilsOld("accountData", "")
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        val type = object : TypeToken<List<BeanAccountsMessage>?>() {}.type
        val accountsList = gson.fromJson<List<BeanAccountsMessage>>("[$accounts]", type) as MutableList<BeanAccountsMessage>
        val first = accountsList[pos]
        accountsList.remove(first)
        accountsList.add(0, first)
        val gsonTwo = Gson()
        val jsonAccounts = gsonTwo.toJson(accountsList)
        // Stripping the brackets returns the list to the stored comma-joined form that initData
        // and these methods wrap again.
        val jsonTwo = jsonAccounts.replace("[", "").replace("]", "")
        SPUtilsOld("accountData", "").save("accountData", jsonTwo)
        if (adapter != null) {
            adapter?.setNewData(accountsList)
        }
    }

    /**
     * Removes index pos from the stored list and saves it back. It does not touch the adapter,
     * which tipAction refreshes afterwards.
     */
    private fun removeAccounts(pos: Int) {
        val accounts: String by SPUtilsOld("accountData", "")
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        val type = object : TypeToken<List<BeanAccountsMessage>?>() {}.type
        val accountsList = gson.fromJson<List<BeanAccountsMessage>>("[$accounts]", type) as MutableList<BeanAccountsMessage>
        accountsList.removeAt(pos)
        val gsonTwo = Gson()
        val jsonAccounts = gsonTwo.toJson(accountsList)
        val jsonTwo = jsonAccounts.replace("[", "").replace("]", "")
        SPUtilsOld("accountData", "").save("accountData", jsonTwo)

    }

    override fun tipAction(pos: Int) {
        removeAccounts(pos)
        if (adapter != null) {
            // After these notifications, initData rebuilds the adapter from the updated
            // preference, so the shown list matches storage.
            adapter?.notifyItemRemoved(pos)
            adapter?.notifyItemRangeRemoved(0, adapter!!.itemCount)
            initData()
        }
    }
}
