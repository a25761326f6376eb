package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  个人资料 Presenter
 */
public abstract class IMineDataAPresenter<V> extends BasePresenter<V> {
    //刷新个人资料
    public abstract void getMineInfo(String cookie);
    //提交修改个人信息
    public abstract void SetMineInfo(String cookie, String realname,int sex,int age,
                                       String province,String city,String area, String compary,String phone,String email,String qq,String content);
    //上传头像
    public abstract void uploadTx(String auth_cookie, String bitmap);
}
