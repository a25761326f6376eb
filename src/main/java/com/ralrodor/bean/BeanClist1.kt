/*
 * Holds one first-level course entry for the course list, with its display text, progress, units,
 * cards, reports and print button. It extends the recycler-adapter library's expandable item,
 * typed with BeanList children, and implements its multi-item entity, so one adapter can render it
 * as a collapsible top row. Serializable lets the whole object go through Java serialization.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

//列表第一层 item_course_list
data class BeanClist1(  val c_id:Int,
                        val title:String,
                        val short_title:String,
                        val index_title:String,
                        var showCircle:Int, //是否要显示动画的雷达
                        val icon:String,
                        val do_url:String,
                        var group_num:String,
                        val is_current:Int,  //1 正在上课
                        val unit_count:Int,
                        val have_content:Int,//是否有教案
                        val passed_count:Int,
                        var progress: List<BeanZCardData>,//进度
                        var unit:BeanList,//单元
                        val  do_bts: List<BeanDoBts>,
                        val skilled_data: List<BeanSkilledData>,
                        val  kind_data: List<BeanKindData>,
                        val unit_list: List<BeanUnitList>,//单元列表
                        val kncard_list: List<BeanKncardList>,//知识卡列表
                        val qtype_list: List<BeanQtypeList>,//三巨头列表
                        val report_list: List<BeanReportList>,//学情报告列表
                        val print_button: BeanPrintBtn // Print
):AbstractExpandableItem<BeanList>(),
    MultiItemEntity,
    Serializable{
    /**
     * The adapter picks the layout registered under this type; every instance returns 0, so all
     * rows of this class share one layout.
     */
    override fun getItemType(): Int = 0

    /**
     * Level 0 marks this as the top of the expandable hierarchy, which the adapter checks when
     * expanding or collapsing children.
     */
    override fun getLevel(): Int = 0
}
