package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  发表
 */
public abstract class IAnnounceAPresenter<V> extends BasePresenter<V> {

    //删除
    public abstract void getDel(String auth_cookie,String msg_id);
    //上传图片
    public abstract void uploadPic(String auth_cookie, String bitmap);
    //发表
    public abstract void uploadShow(String auth_cookie, String show_type, String show_img, String show_content);


}
