/*
 * Shows the tools for one su_id and reloads them from the server each time the fragment resumes,
 * with a header card built from the response's member data. onResume checks connectivity and shows
 * either a loading view or an error view; both paths lead to toolList. A successful toolList
 * stores the member fields, fills ToolAdapter and replaces the header. ToolAdapter binds each tool
 * row and nests a horizontal TagAdapter, whose colours depend on the tag's type and title and on
 * the row's su_id. getTeacherMsg stores a link in browseUrl before it shows a dialog, and
 * courseRemindAction, the dialog listener method this class implements, opens that link.
 */
package com.tool

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingFragment
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.util.SystemUtil
import com.common.view.CourseRemindDialogFragment
import com.tellevio.R
import com.tellevio.databinding.FragmentToolListBinding
import com.ralrodor.bean.Tag
import com.ralrodor.bean.Tools
import com.ralrodor.pangu.PGHttpHelper
import org.jetbrains.anko.sdk27.coroutines.onClick

class ToolListFragment : BaseViewBindingFragment<FragmentToolListBinding>(), CourseRemindDialogFragment.ICourseRemindOnClickListener {

    /**
     * haveMember, canUse and tip are copied from the latest successful toolList response. They
     * stay 0 or empty until that response arrives, and internal lets other code in the module read
     * them.
     */
    internal var haveMember = 0
    internal var canUse = 0
    internal var tip = ""
    /**
     * getTeacherMsg overwrites this on success; while it is still empty, courseRemindAction does
     * nothing.
     */
    private var browseUrl = ""
    /**
     * This is set only through newInstance, in the arguments, so a fragment the framework recreates
     * keeps it. It picks the list to request and is passed to each tag row.
     */
    private val mSuId: Int get() = arguments?.getInt("su_id") ?: 0
    /**
     * This is assigned in initFragmentView and must exist before toolList's success callback calls
     * setNewData or setHeaderView on it.
     */
    private lateinit var toolAdapter: ToolAdapter

    /**
     * The helper is built on first use around binding.rvTool. onResume is the first place that
     * touches it, so the binding must already exist by then.
     */
    private val loadHelper by lazy { LoadHelpView(binding.rvTool) }

    companion object {
        /**
         * The "su_id" key here is the one mSuId reads back. A fragment made with the bare
         * constructor reads 0 instead.
         */
        fun newInstance(suId: Int): ToolListFragment {
            val toolListFragment = ToolListFragment()
            toolListFragment.arguments = bundleOf("su_id" to suId)
            return toolListFragment
        }
    }

    /**
     * A hot tag goes before the server tags only when is_hot is 1 and hot_title is non-empty. For
     * example, is_hot 1, hot_title "X" and tags [A, B] give [X, A, B], where X has type -1 and so
     * takes TagAdapter's non-type-2 colours. Otherwise tool.tags is returned as it is.
     */
    private fun displayTags(tool: Tools): List<Tag> {
        if (tool.is_hot == 1 && tool.hot_title.isNotEmpty()) {
            val list = mutableListOf(
                Tag(
                    tool.hot_title,
                    -1
                )
            )
            list.addAll(tool.tags)
            return list
        }
        return tool.tags
    }

    /**
     * The fragment passes itself to CourseRemindDialogFragment.setCourseRemind before the list
     * gets its layout manager, decoration and adapter.
     */
    override fun initFragmentView(view: View) {
        CourseRemindDialogFragment.setCourseRemind(this)
        binding.rvTool.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTool.addItemDecoration(ToolItemDecoration())
        toolAdapter = ToolAdapter(requireContext())
        binding.rvTool.adapter = toolAdapter
    }

    override fun lazyLoadData() {
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initLayoutRes(): Int {
        return 0
    }

    override fun lazyInit() {
    }

    override fun initData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * The request runs on every resume, so the list and header refresh each time the user returns.
     * The offline retry lambda shows loading and requests again without checking the network a
     * second time.
     */
    override fun onResume() {
        super.onResume()
        if (!NetWorkUtils.isNetWorkOn(context)) {
            context?.let { Toast.makeText(it, "网络不给力", Toast.LENGTH_SHORT).show() }
            loadHelper.showNetError {
                loadHelper.showLoading()
                toolList(mSuId)
            }
        } else {
            loadHelper.showLoading()
            toolList(mSuId)
        }
    }


    /**
     * As an inner class, the adapter can call the fragment's displayTags and hand the fragment
     * itself to toolItemAction.
     */
    inner class ToolAdapter(val context: Context) :
        BaseQuickAdapter<Tools, BaseViewHolder>(R.layout.item_tool_list) {

        override fun convert(helper: BaseViewHolder?, item: Tools?) {
            if (helper == null || item == null) return
            // layoutPosition counts the header that toolList sets at position 0. With that header
            // present, position 1 is the first tool row and gets its own shape, while every later
            // row gets the continuing shape.
            helper.itemView.setBackgroundResource(
                if (helper.layoutPosition == 1)
                    R.drawable.shape_tool_list_outer_bg
                else
                    R.drawable.shape_tool_list_outer_bg_continue
            )
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_desc, item.desc)
            Glide.with(context).load(item.icon)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            SizeUtils.dp2px(
                                8F
                            )
                        )
                    )
                )
                .into(helper.getView<ImageView>(R.id.iv_img))

            // Each bind creates a fresh TagAdapter and horizontal layout manager for the nested
            // list. The su_id is passed as a string because TagAdapter compares it against string
            // literals.
            val tagAdapter: TagAdapter = TagAdapter(item.su_id.toString())
            helper.getView<RecyclerView>(R.id.rv_tag).apply {
                layoutManager =
                    LinearLayoutManager(
                        this@ToolAdapter.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter = tagAdapter
            }
            tagAdapter.setNewData(displayTags(item))

            // The click hands the item, this adapter and the fragment to toolItemAction.
            helper.itemView.onClick {
                toolItemAction(item, this@ToolAdapter, this@ToolListFragment)
            }

        }
    }

    /**
     * An empty title is shown as "通用". For colours, a type-2 tag with an empty title gets blue
     * #1289FF. A type-2 tag with a title gets #74B9BE when suId is "2", "5", "101" or "102", and
     * #6E9BD6 for any other suId. Every other type, including the -1 hot tag, gets #FF5D65. For
     * example, type 2, title "A" and suId "101" give #74B9BE.
     */
    inner class TagAdapter(val suId: String) : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_tool_tag) {

        override fun convert(helper: BaseViewHolder?, item: Tag?) {
            if (helper == null || item == null) return
            if (item.title != "") {
                helper.setText(R.id.tv_tag, item.title)
            } else {
                helper.setText(R.id.tv_tag, "通用")
            }
            if (item.type == 2) {
                if (item.title == "") {
                    helper.setTextColor(R.id.tv_tag, Color.parseColor("#1289FF"))
                    helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_1a1289ff_corners_4)
                } else if (suId == "2" || suId == "5" || suId == "101" || suId == "102") {
                    helper.setTextColor(R.id.tv_tag, Color.parseColor("#74B9BE"))
                    helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_1a74b9be_corners_4)
                } else {
                    helper.setTextColor(R.id.tv_tag, Color.parseColor("#6E9BD6"))
                    helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_1a6a9ad6_corners_4)
                }
            } else {
                helper.setTextColor(R.id.tv_tag, Color.parseColor("#FF5D65"))
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_1aff5d65_corners_4)
            }
        }
    }

    /**
     * 判断平板横屏
     */
    private fun isPadLandscape(): Boolean {
        // This is checked while the header is built, to choose the pad-landscape variant of the
        // header image.
        return SystemUtil.isPad(requireContext()) &&
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * The success callback returns early if view is null, which skips all UI work once the
     * fragment's view is gone. The list is replaced only when tools_list is non-empty, so an empty
     * response leaves the earlier rows in place. The header is inflated again on every call and
     * handed to setHeaderView.
     */
    private fun toolList(suId:Int) {
        PGHttpHelper.toolList(
            suId,
            success = {
                if (view == null) return@toolList
                haveMember = it.member_data.have_member
                canUse = it.member_data.can_use
                tip = it.member_data.use_data.tip
                loadHelper.dismiss()
                if (it.tools_list.isNotEmpty()) {
                    toolAdapter.setNewData(it.tools_list)
                }
                val header =
                    View.inflate(
                        requireContext(),
                        R.layout.layout_head_tool_list,
                        null
                    )
                header.findViewById<TextView>(R.id.tv_vipTag).text = it.member_data.title
                header.findViewById<TextView>(R.id.tv_time).text =
                    it.member_data.date_tip.tip
                header.findViewById<TextView>(R.id.tv_recordTip).text =
                    it.member_data.use_data.title
                header.findViewById<TextView>(R.id.tv_tip).text =
                    it.member_data.use_data.tip
                header.findViewById<TextView>(R.id.tv_usedTime).apply {
                    text = it.member_data.use_data.use_times.toString()
                    // have_member equal to 1 shows tv_time and uses orange for the usage count.
                    // Any other value hides tv_time and uses blue, and the images switch to match.
                    if (it.member_data.have_member == 1) {
                        header.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
                        setTextColor(Color.parseColor("#FF8812"))
                        if (isPadLandscape()) {
                            Glide.with(requireContext()).load(R.drawable.ic_pad_tool_vip)
                                .into(header.findViewById<ImageView>(R.id.iv_img))
                        } else {
                            Glide.with(requireContext()).load(R.drawable.ic_tool_vip)
                                .into(header.findViewById<ImageView>(R.id.iv_img))
                        }
                        Glide.with(requireContext()).load(R.drawable.ic_tag_tool_vip)
                            .into(header.findViewById<ImageView>(R.id.iv_vipTag))
                    } else {
                        header.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                        setTextColor(Color.parseColor("#1289FF"))
                        if (isPadLandscape()) {
                            Glide.with(requireContext()).load(R.drawable.ic_pad_tool_no_vip)
                                .into(header.findViewById<ImageView>(R.id.iv_img))
                        } else {
                            Glide.with(requireContext()).load(R.drawable.ic_tool_no_vip)
                                .into(header.findViewById<ImageView>(R.id.iv_img))
                        }
                        Glide.with(requireContext()).load(R.drawable.ic_tag_tool_no_vip)
                            .into(header.findViewById<ImageView>(R.id.iv_vipTag))
                    }
                }
                header.findViewById<TextView>(R.id.tv_allTime).text =
                    "/" + it.member_data.use_data.max_times
                header.findViewById<TextView>(R.id.tv_activate).apply {
                    // The renew button appears only when is_show is 1, and its background follows
                    // have_member like the rest of the header. Its click passes the whole response
                    // to renewToolAction.
                    if (it.member_data.renew_button.is_show == 1) {
                        visibility = View.VISIBLE
                        text = it.member_data.renew_button.text
                        if (it.member_data.have_member == 1) {
                            setBackgroundResource(R.drawable.shape_solid_ff8812_corners_8)
                        } else {
                            setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                        }
                        onClick { _ -> renewToolAction(this@ToolListFragment, it) }
                    } else {
                        visibility = View.GONE
                    }
                }
                toolAdapter.setHeaderView(header)
            },
            failed = {
                it?.let { msg -> context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() } }
                loadHelper.showNetError {
                    loadHelper.showLoading()
                    toolList(mSuId)
                }
            }
        )
    }

    /**
     * Status 0 shows a renewal dialog with the caller's desc. Any other status shows a gift dialog
     * that names gw_name. Both dialogs use qrcode_url and the "courseRemind" tag, and browseUrl is
     * set before either one is shown.
     */
    internal fun getTeacherMsg(status: Int, desc: String) {
        PGHttpHelper.getTeacherMsg(
            success = {
                browseUrl = it.wx_link_url
                if (status == 0) {
                    CourseRemindDialogFragment.newInstance(
                        "立即续期，别让学习停下来",
                        desc,
                        it.qrcode_url,
                        "扫码添加微信，随时咨询"
                    ).setCourseRemindAction(this)
                        .show(childFragmentManager, "courseRemind")
                } else {
                    CourseRemindDialogFragment.newInstance(
                        "领取新生礼品",
                        "恭喜你！新生任务已完成，请联系你的专属顾问" + it.gw_name + "老师领取礼品~",
                        it.qrcode_url,
                        "扫码添加微信，随时咨询"
                    ).setCourseRemindAction(this)
                        .show(childFragmentManager, "courseRemind")
                }
            }, failed = {
            it?.let { msg -> context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() } }
        }
        )
    }

    /**
     * The method returns at once when no getTeacherMsg call has succeeded yet. Otherwise it opens
     * the stored link through a VIEW intent in the BROWSABLE category. Any exception from
     * startActivity, such as no activity being found for the link, is caught and only printed.
     */
    override fun courseRemindAction() {
        if (browseUrl.isEmpty()) return
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(browseUrl)
            intent.addCategory("android.intent.category.BROWSABLE")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
