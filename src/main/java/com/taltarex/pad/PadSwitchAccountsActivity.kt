/*
 * Lists the accounts saved on the device, lets the user switch to one, add another through the
 * code login screen, or clear a saved one. Account records live in preferences under "accountData"
 * as JSON objects joined by commas with no enclosing brackets. initData, moveAccountsToFirst and
 * removeAccounts each wrap that text in brackets and parse it with Gson into BeanAccountsMessage
 * items; the last two write the list back with the brackets stripped. The adapter's mDel flag,
 * toggled from the title bar, decides whether rows offer switching or clearing, and a confirmed
 * clear comes back through tipAction.
 */
package com.taltarex.pad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.common.view.TemplateTitle
import com.common.view.TipDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.ApiClient
import com.ralrodor.bean.BeanAccountsMessage
import com.lzy.okgo.OkGo
import com.taltarex.R
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject
import unnamed.GsonTypeAdapterFactory

class PadSwitchAccountsActivity : BaseActivity(), TipDialogFragment.ITipOnClickListener {
    /**
     * Created in initData; moveAccountsToFirst and tipAction check isInitialized before touching
     * it.
     */
    private lateinit var adapter: AccountsAdapter
    override fun layoutId(): Int  = R.layout.activity_pad_switch_accounts

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Registers this activity as the receiver of confirmed clear dialogs, which arrive in
        // tipAction with the row position.
        TipDialogFragment.setTipAction(this)
    }

    override fun initListener() {

    }

    override fun initData() {
        //读取缓存-----------------------------------------
        val uid = SPUtilsOld("uid", "").get("uid", "")
        val auth_cookie = SPUtilsOld("auth_cookie", "").get("auth_cookie", "")
        //uid、user、cookie、phone、name、img为当前登录账户的相关信息
        val json = JSONObject()
        json.put("cookie", auth_cookie)
        json.put("phone", SPUtilsOld("stu_phone", "").get("stu_phone", ""))
        json.put("uid", uid)
        json.put("user", SPUtilsOld("user", "").get("user", ""))
        json.put("name", SPUtilsOld("name", "").get("name", ""))
        json.put("img", SPUtilsOld("avatar_middle", "").get("avatar_middle", ""))

        // Stored text looks like {...},{...}; an empty string becomes "[]" and parses to an empty
        // list.
        val accountData = SPUtilsOld("accountData", "").get("accountData", "")
        val jsonArr = json.toString()

        //使用gson解析json为集合数据， TypeToken声明范型名列表
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapterFactory(GsonTypeAdapterFactory())
        val gson = gsonBuilder.create()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // BeanAccountsMessage items; the later cast to MutableList relies on Gson returning an
        // ArrayList for List.
        val type = object : TypeToken<List<BeanAccountsMessage>>() {}.type
        //保存的账户信息是去掉方括号的json对象序列，拼接为完整的json数组
        val beanAccounts = gson.fromJson<List<BeanAccountsMessage>>("[$accountData]", type) as MutableList<BeanAccountsMessage>

        adapter = AccountsAdapter(this)
        findViewById<RecyclerView>(R.id.rv_accounts).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_accounts).adapter = adapter
        adapter.setNewData(beanAccounts)
        //footerView点击添加账号事件
        val view = View.inflate(this, R.layout.item_accounts_list_added, null)
        // The footer is the add-account row, kept in view so the title toggle can detach and
        // reattach the same instance.
        adapter.setFooterView(view)
        // "管理" enters clear mode and hides the footer, "完成" leaves it; notifyDataSetChanged
        // rebinds every row so convert reads the new mDel.
        findViewById<TemplateTitle>(R.id.titleBar).setEndTextAction {
            if (findViewById<TemplateTitle>(R.id.titleBar).moreTextContent == "管理") {
                findViewById<TemplateTitle>(R.id.titleBar).setMoreTextContext("完成")
                adapter.removeAllFooterView()
                adapter.delAccounts(true)
            } else {
                findViewById<TemplateTitle>(R.id.titleBar).setMoreTextContext("管理")
                adapter.setFooterView(view)
                adapter.delAccounts(false)
            }
            adapter.notifyDataSetChanged()
        }
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraint_addAccounts)
        // accountsManage=1 tells the login screen it was opened from account management.
        constraintLayout.onClick {
            val bundle = Bundle()
            bundle.putInt("accountsManage",1)
            ARouter.getInstance().build("/Login/PadCodeLoginActivity").with(bundle).navigation()
        }
    }

    /**
     * Binds each saved account; row 0 is shown as the current login.
     */
    inner class AccountsAdapter(val context: Context):BaseQuickAdapter<BeanAccountsMessage, BaseViewHolder>(R.layout.item_accounts_list){
        /**
         * False means switch mode, true means clear mode.
         */
        private var mDel:Boolean = false
        //管理按钮事件，清除登录信息，切换按钮事件，切换账号
        fun delAccounts(isDel: Boolean) {
            mDel = isDel
        }
        override fun convert(helper: BaseViewHolder, item: BeanAccountsMessage?) {
            Glide.with(context).load(item?.img).into(helper.getView<View>(R.id.civ_img) as ImageView)
            // Masks characters 3 to 6 of the phone, e.g. 13812345678 becomes 138****5678; item
            // must be non-null and the phone at least 3 characters long, or this throws.
            val stringBuilder = StringBuilder(item!!.phone).replace(3, 7, "****")
            helper.setText(R.id.tv_phone, stringBuilder)
            helper.setText(R.id.tv_name, item.name)

            // Row 0 gets no action button, so the account in first place can be neither switched
            // to nor cleared from here.
            if (helper.layoutPosition == 0) {
                helper.getView<TextView>(R.id.tv_currentLogin).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_login).visibility = View.INVISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_currentLogin).visibility = View.INVISIBLE
                if (mDel) {
                    helper.getView<TextView>(R.id.tv_login).text = "清除"
                    helper.getView<View>(R.id.tv_login).backgroundResource = R.drawable.shape_solid_ff5d65_corners_8
                    helper.getView<View>(R.id.tv_login).onClick {
                        // layoutPosition is read when clicked, not when bound, so the dialog
                        // carries the row's current position.
                        val tipFragment = TipDialogFragment.newInstance("清除" + stringBuilder + "账号的登录记录", helper.layoutPosition)
                        tipFragment.show(supportFragmentManager, "tip")
                    }
                } else {
                    helper.getView<TextView>(R.id.tv_login).text = "切换"
                    helper.getView<View>(R.id.tv_login).backgroundResource =R.drawable.shape_solid_ff8812_corners_8
                    helper.getView<View>(R.id.tv_login).onClick {
                        // Marks the code login type before the switch.
                        SPUtilsOld("LoginTag", "").save("LoginTag", "code")
                        //点击某一账号item，则将其信息调整至第一个，然后其他账号依次后移
                        moveAccountsToFirst(helper.layoutPosition)
                        // The cookie goes to both preference stores, and only then are ApiClient
                        // and OkGo re-initialised.
                        SPUtils("auth_cookie", "").save("auth_cookie", item!!.cookie)
                        SPUtilsOld("auth_cookie", "").save("auth_cookie", item.cookie)

                        val bundle = Bundle()
                        // Opens the main screen with position 4 after the task stack is cleared.
                        bundle.putInt("position", 4)
                        ApiClient.getInstance().init()
                        OkGo.getInstance().init(application)
                        //清空任务栈后打开主界面
                        ARouter.getInstance().build("/Main/Pad/PadMainActivity").with(bundle)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation()
                        ToastUtils.shortImageToast("切换成功")
                    }
                }
            }

            // Tapping anywhere on a row switches in either mode, including row 0, and also posts a
            // sticky refresh event that the button path does not send.
            helper.itemView.onClick {
                if (item != null) {
                    moveAccountsToFirst(helper.layoutPosition)

                    SPUtils("auth_cookie", "").save("auth_cookie", item.cookie)
                    SPUtilsOld("auth_cookie", "").save("auth_cookie", item.cookie)
                    val bundle = Bundle()
                    bundle.putInt("position", 4)
                    ApiClient.getInstance().init()
                    OkGo.getInstance().init(application)
                    ARouter.getInstance().build("/Main/Pad/PadMainActivity").with(bundle)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                    ToastUtils.shortImageToast("切换成功")
                    // Sticky, so a subscriber registered after the main screen starts still
                    // receives it.
                    EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshMine"))
                }
            }
        }
    }

    /**
     * 转移账号位置，将点击item的账号信息放到集合数据第一位
     * @param pos
     */
    fun moveAccountsToFirst(pos: Int) {
        // Rereads storage rather than using the adapter's list; e.g. stored A,B,C with pos 2
        // becomes C,A,B.
        val accountData = SPUtilsOld("accountData", "").get("accountData", "")
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapterFactory(GsonTypeAdapterFactory())
        val gson = gsonBuilder.create()
        val type = object : TypeToken<List<BeanAccountsMessage>>() {

        }.type
        val beanAccounts = gson.fromJson<List<BeanAccountsMessage>>("[$accountData]", type) as MutableList<BeanAccountsMessage>
        //集合移除当前位置的item，然后将item添加至集合的第0位
        val beanAccountsMessage = beanAccounts[pos]
        // remove by value drops the first element equal to the picked one.
        beanAccounts.remove(beanAccountsMessage)
        beanAccounts.add(0, beanAccountsMessage)

        //更新本地数据的accountData
        val builder = Gson()
        //设置集合, 序列化保存至sp
        var objListString = builder.toJson(beanAccounts)
        // Strips the brackets so storage keeps the comma-joined form that readers wrap again.
        objListString = objListString.replace("[", "").replace("]", "")
        val accountDataSp = SPUtilsOld("accountData", "")
        accountDataSp.save("accountData", objListString)
        //更新List集合，刷新Adapter
        if (::adapter.isInitialized) {
            // Shows the new order, so row 0 is now the chosen account.
            adapter.setNewData(beanAccounts)
        }
    }

    /**
     * 将item从集合数据中移除，对应position
     * 并将集合数据重新写入本地存储
     * @param pos
     */
    private fun removeAccounts(pos: Int) {
        // pos is an index into the parsed list; removeAt throws if it is out of range.
        val accountData = SPUtilsOld("accountData", "").get("accountData", "")
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapterFactory(GsonTypeAdapterFactory())
        val gson = gsonBuilder.create()
        val type = object : TypeToken<List<BeanAccountsMessage>>() {

        }.type
        val beanAccounts = gson.fromJson<List<BeanAccountsMessage>>("[$accountData]", type) as MutableList<BeanAccountsMessage>
        //集合移除pos当前位置的item
        beanAccounts.removeAt(pos)

        //更新本地数据的accountData
        val builder = Gson()
        //设置集合, 序列化保存至sp
        var objListString = builder.toJson(beanAccounts)
        // Saved in the same bracketless form; an emptied list is stored as an empty string.
        objListString = objListString.replace("[", "").replace("]", "")
        val accountDataSp = SPUtilsOld("accountData", "")
        accountDataSp.save("accountData", objListString)
    }

    override fun tipAction(pos: Int) {
        removeAccounts(pos)
        if (::adapter.isInitialized) {
            adapter.notifyItemRemoved(pos)
            adapter.notifyItemRangeRemoved(0, adapter.itemCount)
            // Rebuilds a fresh adapter from storage, so the list reflects the removal in switch
            // mode with the footer attached, but the title text is not reset.
            initData()
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }
}
