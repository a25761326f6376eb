package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is always 4, the same type the picture fields refer to, which the multi-item adapter
 * uses to pick the button layout.
 */
data class BeanGuiDanceBtn(
        val is_show: Int,//是否显示按钮 此字段 0:不显示 1:显示
        val title: String,//按钮标题，若为空字符串，则为默认标题轮换
        val desc: String,//按钮文案,加载数据接口，不应该返回
        val mb_pic: String,//按钮大图（竖屏    type = 4 ，按钮
        val pad_pic: String,//按钮大图（横屏） type = 4 ，按钮
        val link_url: String//点击按钮跳转连接
) : MultiItemEntity {
    override fun getItemType(): Int
        = 4
}
