/*
 * Shows the fixed rules for study certificates as a vertical list of question-and-answer cards.
 * The four entries live in the data field and are handed to RuleAdapter once the view is built.
 * Each card shows a title, a body and, only when one is given, a tip line.
 */
package com.task.pad

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.task.R

class PadRuleActivity : BaseActivity() {
    /**
     * Every entry here has an empty tip, so no tip line is ever shown for this data.
     */
    private val data = mutableListOf(
        BeanRule(
            "1. 学习奖状是什么?",
            "• 学习奖状是乐伴【荣誉勋章 → 荣誉馆】中，孩子通过完成任务获得的专属荣誉。\n• 在 VIP 伴学中，班主任也可根据学生的学习表现，手动发放学习奖状。",
            ""
        ),
        BeanRule(
            "2. 学习奖状可以通过哪些途径获得？",
            "•任务奖励：完成「乐伴学期任务」即可获得对应学习奖状，记录你的每一步成长！\n•申请奖励：在持续学习中取得阶段性进步或优秀成绩，家长可提交申请，为孩子赢得荣誉奖状。\n•VIP伴学：班主任根据学生在伴学中的学习表现，手动发放学习奖状。\n",
            ""
        ),
        BeanRule(
            "3. 学习奖状有什么作用？",
            "累积足够的学习奖状，可在礼品店兑换心仪礼品，见证努力成果！",
            ""
        ),
        BeanRule(
            "4. 学习奖状兑换规则",
            "• 集满指定数量的奖状，可按运营老师设定的兑换比例兑换礼品。\n• 每张奖状仅可使用一次，不可重复兑换。",
            ""
        )
    )

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)

        val adapter = RuleAdapter()
        findViewById<RecyclerView>(R.id.rv_rule).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_rule).adapter = adapter
        adapter.setNewData(data)
    }

    override fun layoutId(): Int {
        return R.layout.activity_rule
    }

    override fun initData() {
    }

    inner class RuleAdapter : BaseQuickAdapter<BeanRule, BaseViewHolder>(R.layout.item_rule) {
        public override fun convert(helper: BaseViewHolder, item: BeanRule?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_content, item?.content)
            // An empty tip hides the view as gone, so it takes no space; a null item skips this
            // branch and shows the tip view with no text.
            if (item?.tip == "") {
                helper.setGone(R.id.tv_tip, false)
            } else {
                helper.setGone(R.id.tv_tip, true)
                helper.setText(R.id.tv_tip, item?.tip)
            }
        }
    }

    /**
     * An empty tip string means the entry has no tip.
     */
    data class BeanRule(val title: String, val content: String, val tip: String)

    override fun initListener() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}
