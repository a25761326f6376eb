package com.rentadex.mine.presenter.inter;

import com.rentadex.base.BasePresenter;

/**
 * <p/>
 * desc:  礼品兑换
 */
public abstract class IGiftHouseFPresenter<V> extends BasePresenter<V> {
    //请求列表数据
    public abstract void getGiftList(int type,String cookie, int page_num, int page_size, int orderWay);

}
