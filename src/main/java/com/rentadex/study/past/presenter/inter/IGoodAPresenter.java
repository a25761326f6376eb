package com.rentadex.study.past.presenter.inter;

import com.rentadex.base.BasePresenter;
import com.rentadex.study.past.view.inter.IGoodAView;

/**
 * Contract for IGoodAView. The implementation tags results 0 to 3 in the order these methods are
 * declared.
 */
public abstract class IGoodAPresenter<V>  extends BasePresenter<IGoodAView> {
    /**
     * 获得我的消息
     * @param auth_cookie
     */
    public abstract void getMineMessage(String auth_cookie);

    /**
     * 获得其他学生
     * @param auth_cookie
     */
    public abstract void getOtherStu(String auth_cookie);

    /**
     * 提交数据
     * @param auth_cookie
     * @param stuId
     * @param type
     */
    public abstract void postJy(String auth_cookie,String stuId,int type);

    /**
     * 获得感谢列表
     * @param auth_cookie
     */
    public abstract void getThankList(String auth_cookie);

}
