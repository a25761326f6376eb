/*
 * Serializable holder for a settings reply whose shape the sample below shows: a status, a menu of
 * titled ids and a list of setting entries.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanSetUpList implements Serializable{

    /**
     * menu : [{"title":"语音播报","id":0},{"title":"我的班级","id":1},{"title":"提示","id":2}]
     * status : {"code":0,"desc":"success"}
     * list : [{"id":0,"name":"左滑加入匆匆录","operate":"1","mode":"1","cmt_id":"","ope_id":1},{"id":0,"name":"群聊及关注推送信息","operate":"1","mode":"1","cmt_id":"101","ope_id":2},{"id":1,"name":"升级时马上提醒我","operate":"1","mode":"1","cmt_id":"","ope_id":3},{"id":1,"name":"签到时马上提示我","operate":"1","mode":"1","cmt_id":"","ope_id":4},{"id":1,"name":"拿币时拿币提示","operate":"1","mode":"1","cmt_id":"","ope_id":5},{"id":2,"name":"短信","operate":"1","mode":"1","cmt_id":"","ope_id":6},{"id":2,"name":"乐熊点评好物","operate":"1","mode":"1","cmt_id":"","ope_id":9},{"id":2,"name":"乐馈礼物打赏","operate":"1","mode":"1","cmt_id":"","ope_id":10},{"id":2,"name":"点赞评论","operate":"1","mode":"1","cmt_id":"","ope_id":11},{"id":2,"name":"系统","operate":"1","mode":"1","cmt_id":"","ope_id":13},{"id":0,"name":"提交成功收到音频提示","operate":"1","mode":"1","cmt_id":"","ope_id":20}]
     */
    public status status;
    public List<menu> menu;
    public List<list> list;

    public static class status {
        public int code;
        public String desc;
    }

    public static class menu {
        public String title;
        public int id;
    }

    public static class list {
        /**
         * Links the entry to the menu item with the same id; in the sample the entry with ope_id 3
         * has id 1, so it sits under menu id 1.
         */
        public int id;
        public String name;
        /**
         * operate and mode are text; every sample entry carries "1" for both.
         */
        public String operate;
        public String mode;
        public String cmt_id;
        /**
         * Unique per sample entry but not contiguous, jumping from 6 to 9 and from 13 to 20, so it
         * can't serve as a list index.
         */
        public int ope_id;
    }
}
