/*
 * Explains experience rules with a list that switches between medal grades and ways to gain
 * experience, chosen by the radio buttons rb_medalGrade and rb_upExp. Both lists arrive as
 * serializable intent extras read in checkIntent. initData shows the list that matches the current
 * check state, and each button click swaps in a newly built adapter with its own header.
 * UpExpAdapter and MedalGradeAdapter bind one bean per row, with grey text on a white background.
 */
package com.ralvatia.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.ralrodor.bean.BeanExpTypeList
import com.ralrodor.bean.BeanGradeList
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_exp_explain.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class PadExpExplainActivity : BaseActivity() {
    /**
     * Rows for the experience-gain list, replaced wholesale from the "type_list" extra.
     */
    private var mTypeList = mutableListOf<BeanExpTypeList>()
    private var mGradeList = mutableListOf<BeanGradeList>()
    override fun layoutId() = R.layout.activity_exp_explain
    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun checkIntent(intent: Intent) {
        // The caller must put a serializable list under each key. A missing extra yields null,
        // which this non-null cast rejects by throwing.
        mTypeList = intent.getSerializableExtra("type_list") as MutableList<BeanExpTypeList>
        mGradeList = intent.getSerializableExtra("grade_list") as MutableList<BeanGradeList>
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // The layout manager is set once and reused by every adapter swapped in later.
        rv_list.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // The first list shown depends on which radio button the layout leaves checked.
        if (rb_medalGrade.isChecked) {
            val medalGradeAdapter = MedalGradeAdapter(this)
            rv_list.adapter = medalGradeAdapter
            medalGradeAdapter.setNewData(mGradeList)
            medalGradeAdapter.addHeaderView(
                LayoutInflater.from(this).inflate(R.layout.layout_medal_grade, null)
            )
        } else {
            val upExpAdapter = UpExpAdapter(this)
            rv_list.adapter = upExpAdapter
            upExpAdapter.setNewData(mTypeList)
            // The header uses item_up_exp, the same layout as each row, so one extra row of that
            // layout sits above the data.
            upExpAdapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.item_up_exp, null))
        }
    }

    override fun initListener() {
        // A new adapter is built on every click rather than reusing one. Each list therefore ends
        // up with exactly one header, and repeated taps never stack headers.
        rb_medalGrade.onClick {
            val medalGradeAdapter = MedalGradeAdapter(this@PadExpExplainActivity)
            rv_list.adapter = medalGradeAdapter
            medalGradeAdapter.setNewData(mGradeList)
            medalGradeAdapter.addHeaderView(
                LayoutInflater.from(this@PadExpExplainActivity).inflate(R.layout.layout_medal_grade, null)
            )
        }
        rb_upExp.onClick {
            val upExpAdapter = UpExpAdapter(this@PadExpExplainActivity)
            rv_list.adapter = upExpAdapter
            upExpAdapter.setNewData(mTypeList)
            upExpAdapter.addHeaderView(LayoutInflater.from(this@PadExpExplainActivity).inflate(R.layout.item_up_exp, null))
        }
    }

    inner class UpExpAdapter(
        val mActivity: Activity
    ) : BaseQuickAdapter<BeanExpTypeList, BaseViewHolder>(R.layout.item_up_exp) {
        override fun convert(helper: BaseViewHolder, item: BeanExpTypeList?) {
            // Because item is nullable, a missing value is rendered as the text "null" by
            // toString.
            helper.setText(R.id.tv_way, item?.title).setTextColor(R.id.tv_way, Color.parseColor("#666666"))
                .setText(R.id.tv_exp, item?.value.toString())
                .setTextColor(R.id.tv_exp, Color.parseColor("#666666"))
                .setText(R.id.tv_time, item?.limit_txt).setTextColor(R.id.tv_time, Color.parseColor("#666666"))
                .setBackgroundColor(R.id.mLinearLayout, Color.parseColor("#FFFFFF"))
        }
    }

    inner class MedalGradeAdapter(
        val mActivity: Activity
    ) : BaseQuickAdapter<BeanGradeList, BaseViewHolder>(R.layout.item_medal_grade) {
        override fun convert(helper: BaseViewHolder, item: BeanGradeList?) {
            // Glide loads pic_url into iv_medal, with the request bound to the activity passed to
            // with.
            Glide.with(mActivity).load(item?.pic_url).into(helper.getView<View>(R.id.iv_medal) as ImageView)
            // Lebi and experience amounts are shown as plain numbers via toString, with no
            // formatting.
            helper.setText(R.id.tv_name, item?.title).setTextColor(R.id.tv_name, Color.parseColor("#666666"))
                .setText(R.id.tv_getLebi, item?.lebi.toString())
                .setTextColor(R.id.tv_getLebi, Color.parseColor("#666666"))
                .setText(R.id.tv_getExp, item?.value.toString())
                .setTextColor(R.id.tv_getExp, Color.parseColor("#666666"))
                .setBackgroundColor(R.id.mLinearLayout, Color.parseColor("#FFFFFF"))
        }
    }
}
