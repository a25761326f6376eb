package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanSign (
        //is_show :是否显示签到(0:不显示 1:显示)
        val is_show :Int,
        //标题
        val title:String,
        //have：今天是否签到了 0:没有签到 1:已经签到
        val have:Int,
        //我的签到信息
        val my_data :BeanMy,
        //其他人的签到信息
        val other_data :BeanOther,
        //    tip:未完成的任务文案
        val tip :String

): MultiItemEntity {
        /**
         * Every BeanSign reports item type 1, which the multi-item adapter uses to pick its
         * layout. Other item types in the same list must use different values.
         */
        override fun getItemType() :Int
                =1
}
