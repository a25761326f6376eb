/*
 * Shows an explanation screen that switches one RecyclerView between a medal-grade list and an
 * upgrade-rule list, depending on which of two radio buttons is selected. Both lists arrive as
 * serializable intent extras read in checkIntent, so initData and the click listeners show only
 * headers unless checkIntent has run first. Every switch builds a new adapter over the stored
 * list, with its own header.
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

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_exp_explain.*
import org.jetbrains.anko.sdk27.coroutines.onClick

//经验说明
class ExpExplainActivity : BaseActivity() {

    /**
     * Stays an empty list until checkIntent replaces it, so the adapter would show only its header
     * row.
     */
    private var mTypeList: MutableList<BeanExpTypeList> = ArrayList()
    private var mGradeList: MutableList<BeanGradeList> = ArrayList()

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun layoutId(): Int = R.layout.activity_exp_explain

    override fun checkIntent(intent: Intent) {
        // The cast requires both extras to be present and to hold lists of these bean types.
        mTypeList = intent.getSerializableExtra("type_list") as MutableList<BeanExpTypeList>
        mGradeList = intent.getSerializableExtra("grade_list") as MutableList<BeanGradeList>
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Set once here; every adapter swapped in later reuses this manager.
        rv_list.layoutManager =LinearLayoutManager(this)
    }

    override fun initData() {
        // Picks the first tab from the radio button's checked state in the layout; if the medal
        // button is not checked, the upgrade rules are shown.
        if (rb_medalGrade.isChecked){
            //勋章等级
            rv_list.adapter = MedalGradeAdapter(this@ExpExplainActivity).apply {
                setNewData(mGradeList)
                // Each new adapter gets a freshly inflated header, so switching tabs never stacks
                // headers.
                addHeaderView(LayoutInflater.from(this@ExpExplainActivity).inflate(R.layout.layout_medal_grade,null))
            }
        }else{
            //升级规则
            rv_list.adapter = UpExpAdapter(this@ExpExplainActivity).apply {
                setNewData(mTypeList)
                addHeaderView(LayoutInflater.from(this@ExpExplainActivity).inflate(R.layout.item_up_exp,null))
            }
        }
    }

    override fun initListener() {
        // Builds a new adapter on every click, even when that tab is already shown, matching the
        // branches in initData.
        rb_medalGrade.onClick {
                //勋章等级
                rv_list.adapter = MedalGradeAdapter(this@ExpExplainActivity).apply {
                    setNewData(mGradeList)
                    addHeaderView(LayoutInflater.from(this@ExpExplainActivity).inflate(R.layout.layout_medal_grade,null))
                }

        }
        rb_upExp.onClick {
                //升级规则
                rv_list.adapter = UpExpAdapter(this@ExpExplainActivity).apply {
                    setNewData(mTypeList)
                    addHeaderView(LayoutInflater.from(this@ExpExplainActivity).inflate(R.layout.item_up_exp,null))

                }

        }
    }

    /**
     * 勋章等级
     */
    inner class MedalGradeAdapter(val mActivity:Activity): BaseQuickAdapter<BeanGradeList,BaseViewHolder>(R.layout.item_medal_grade) {
        override fun convert(helper: BaseViewHolder, item: BeanGradeList?) {
            // All fields go through item?., so a null item yields no image and text such as "null"
            // from toString.
            Glide.with(mActivity).load(item?.pic_url).into(helper.getView<View>(R.id.iv_medal) as ImageView)
            helper.setText(R.id.tv_name,item?.title).setTextColor(R.id.tv_name,Color.parseColor("#666666"))
            helper.setText(R.id.tv_getLebi,item?.lebi.toString()).setTextColor(R.id.tv_getLebi,Color.parseColor("#666666"))
            helper.setText(R.id.tv_getExp,item?.value.toString()).setTextColor(R.id.tv_getExp,Color.parseColor("#666666"))

            // Text colours and background are set on every bind because recycled row views keep
            // whatever was set before.
            helper.setBackgroundColor(R.id.mLinearLayout,Color.parseColor("#FFFFFF"))

        }

    }

    /**
     * 升级规则
     */
    inner class UpExpAdapter(val mActivity:Activity): BaseQuickAdapter<BeanExpTypeList,BaseViewHolder>(R.layout.item_up_exp) {
        override fun convert(helper: BaseViewHolder, item: BeanExpTypeList?) {
            helper.setText(R.id.tv_way,item?.title).setTextColor(R.id.tv_way,Color.parseColor("#666666"))
            helper.setText(R.id.tv_exp,item?.value.toString()).setTextColor(R.id.tv_exp,Color.parseColor("#666666"))
            // The limit text fills the tv_time column.
            helper.setText(R.id.tv_time,item?.limit_txt).setTextColor(R.id.tv_time,Color.parseColor("#666666"))
            helper.setBackgroundColor(R.id.mLinearLayout,Color.parseColor("#FFFFFF"))
        }
    }
}
