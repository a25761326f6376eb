package com.ralrodor.bean

/**
 * Flag fields mix types, so compare each by its own type: kdd_type and gs_btype are Strings,
 * gt_type, canchange and is_new_gift are Ints, and can_share is a Boolean.
 */
data class BeanMyGiftlist(
    val gs_id: String,//奖品ID
    val ug_id: String,//用户奖品ID
    val kdd_type: String,//点击领取的 type1-兑换券 2-优惠券 3-其他
    val kdd_number: String,//领取id
    val gs_name: String,//奖品名称
    val gs_attr: String,//详情
    val ug_dateline: String,//过期时间
    val lexue_coin: String,//乐学币
    val gs_thumbpic: String,//奖品图片
    val gs_btype: String,//0:拆包x;1:拆包
    val gt_type: Int,//区域类型[0:实物;1:优惠券 ]
    val use_new: Int,//取1，代表新接口
    val is_virtual: Int,
    val ug_date: String,
    val is_review:Int, //是否在审核中
    val canchange:Int,//1:可兑换 0:不可兑换
    val sent_date: String,//发货时间
    val is_new_gift: Int,// 1-新人专属奖品，其他普通奖品
    val gift_send_tip: String,//赠送或发货时使用的tip
    val can_share: Boolean//是否可以分享
)
