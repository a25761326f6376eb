/*
 * Shows a static help page of network troubleshooting questions and answers. BaseActivity's hooks
 * drive it: layoutId picks the layout, initActivityView sets a white status bar, initData copies
 * each private string into its matching TextView, and initListener makes the closing line open a
 * chat. Editing the help means editing these strings while keeping them paired with the layout's
 * view ids.
 */
package com.taltarex.mobile

import android.content.Intent
import android.text.Html
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.util.WeChatUtil
import com.taltarex.R
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * ARouter finds this screen by this path string, so any caller navigating with the old string
 * stops reaching it if the path changes.
 */
@Route(path = "/PadResolveNetErr/PadResolveNetErrActivity")//动态的路由地址（最好与目录保持一致）
class PadResolveNetErrActivity : BaseActivity() {

    private val question1 = "问题1：网络无法连接怎么办？"
    private val answer1: String =
        "答：如果提示“无法连接服务器”，通常是由于网络不稳定。建议尝试以下方法：\n• 切换 Wi-Fi 与 4G/5G 网络；\n• 若使用平板，可尝试连接手机热点。"
    private val question2 = "问题2：为什么只有知途课堂打不开？"
    private val answer2: String =
        "答：这可能是部分运营商劫持了网络请求，导致知途课堂访问异常。建议：\n• 切换至其他 Wi-Fi 网络；\n• 尝试使用 4G/5G 网络重新连接。"
    private val question3 = "问题3：知途课堂打不开的解决方法有哪些？"
    /**
     * Question 3's answer is split over four fields because each part fills its own TextView,
     * tv_answer3_1 through tv_answer3_4.
     */
    private val answer3_1: String = "方法一：联系运营商协助处理\n"
    private val answer3_2: String =
            "拨打运营商客服电话申请技术支持，要求上门服务，重置路由器，并设置以下 DNS 地址：\n" +
            "• DNS 1：223.5.5.5\n" +
            "• DNS 2：114.114.114.114\n" +
            "客服电话：\n" +
            "• 中国电信：10000\n" +
            "• 中国联通：10010\n" +
            "• 中国移动：10086\n"
    private val answer3_3: String =
            "方法二：手动修改设备DNS，一定要先连接wifi后再修改（学习机不支持）\n"
    private val answer3_4: String =
            "• 打开「设置」> 进入「WLAN」\n" +
            "• 长按当前连接的 Wi-Fi 名称 > 选择「修改网络」\n" +
            "• 点击「高级选项」> 将「IP设置」改为「静态」\n" +
            "• 设置以下参数：\n" +
            "    IP地址：保持原值，请不要修改（如 192.168.x.x）\n" +
            "    网关：一般为 192.168.1.1，请不要修改\n" +
            "    DNS 1：223.5.5.5\n" +
            "    DNS 2：114.114.114.114\n" +
            "• 点击「保存」完成设置 "

    override fun layoutId(): Int {
        return R.layout.activity_pad_resolve_net_err
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
    }

    /**
     * Reads nothing from the intent, so the screen opens without extras.
     */
    override fun checkIntent(intent: Intent) {

    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_question1).text = question1
        findViewById<TextView>(R.id.tv_question2).text = question2
        findViewById<TextView>(R.id.tv_question3).text = question3

        findViewById<TextView>(R.id.tv_answer1).text = answer1
        findViewById<TextView>(R.id.tv_answer2).text = answer2
        findViewById<TextView>(R.id.tv_answer3_1).text = answer3_1
        findViewById<TextView>(R.id.tv_answer3_2).text = answer3_2
        findViewById<TextView>(R.id.tv_answer3_3).text = answer3_3
        findViewById<TextView>(R.id.tv_answer3_4).text = answer3_4

        // Html.fromHtml turns the font tag into a colored span, so only the contact phrase is
        // highlighted.
        findViewById<TextView>(R.id.tv_goWx).text = Html.fromHtml("如以上方法未能解决问题，欢迎联系<font color='#FF8812'> 知途课堂技术客服 </font>获取进一步协助。")
    }

    override fun initListener() {
        // Anko's coroutine onClick runs the block in a coroutine, and the qualified this passes
        // the activity rather than the coroutine scope.
        findViewById<TextView>(R.id.tv_goWx).onClick {
            WeChatUtil.openWXChat(
                this@PadResolveNetErrActivity,
                "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            )
        }

    }

    /**
     * Both network callbacks are left empty, so the page stays unchanged when connectivity
     * changes.
     */
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
