/*
 * Groups lists, progress objects, configuration and identifiers into one immutable value; as a
 * data class it gets equality, copy and toString over all fifteen properties.
 */
package com.ralrodor.bean

data class EwordsData(
    val bar_list: List<Bar>,
    val clist:List<Clist>,
    val desc_list:List<Desc>,
    val collect_progress: CollectProgress,
    val distence_bz_list: List<DistenceBz>,
    val nps_id:Int,
    val cb_id: String,
    val pass_bz_list: List<PassBz>,
    val pass_bz_cfg: BeanPassBzCfg,
    val title: String,
    val total_progress: TotalProgress,
    val zy_bz_key: Int,
    val study_num_data: BeanStudyNumData,
    val zy_bz_list: List<ZyBz>,
    val collect_study: List<Int>
)
