/*
 * Holds one community post for display. Only the four engagement counters are mutable, so
 * copyCount can refresh them in place from another instance of the same post.
 */
package com.ralrodor.bean

data class BeanCommunity(
    val at_id:Int=0,
    val uid: Int,//用户id
    val at_title: String="",//帖子标题
    val at_txt: String="",//帖子内容（html代码）
    val at_dateline: String="",//发表时间，以人性化显示，如"刚刚","昨天 00:00"
    var at_zan_count: Int,//获得赞数目
    var at_view: Int,//获得浏览数目
    var at_shoucang_count: Int,//获得收藏数目
    val at_status: Int,//帖子状态
    val at_pic: String="",//帖子成图
    var at_cmtnum: Int,//获得评论数目
    val reward_sum: Int,//获得打赏币总数
    val at_url: String="",
    val att_title: String="",//帖子副标题，公众号需要
    val name: String="",//公众号名称，公众号帖子才有
    val nav_id:Int=0,
    val at_desc: String="",//帖子简介
    val avator: String="",//用户头像
    val collect: Boolean,//是否收藏帖子
    val givezan: Boolean,//是否赞过帖子
    val is_show: Boolean,
    val is_ban: Boolean,
    val is_top: Int,//是否置顶(0.否；1是)
    val is_original: Int//是否藏馆主创(0.否；1是)
){
        /**
         * Overwrites only the view, like, favourite and comment counts with those of bean, and
         * leaves every other field unchanged. These counters are constructor properties, so equals
         * and hashCode results change after the call.
         */
        fun copyCount(bean: BeanCommunity) {
                this.at_view=bean.at_view
                this.at_zan_count=bean.at_zan_count
                this.at_shoucang_count=bean.at_shoucang_count
                this.at_cmtnum=bean.at_cmtnum
        }
}
