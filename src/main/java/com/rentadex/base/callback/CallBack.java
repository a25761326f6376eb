package com.rentadex.base.callback;

import com.lzy.okgo.model.Response;

/**
 * 自定义回调接口,用于返回OkGo请求结果
 */

public interface CallBack<T> {
    /**
     * 回调方法,将请求成功结果带出来
     * @param t
     */
    void onSuccess(Response<T> t);

    /***
     * 回调方法，将请求失败结果带出来
     */
    void onError();
}
