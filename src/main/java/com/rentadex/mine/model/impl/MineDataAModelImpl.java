/*
 * Data layer for the personal profile page: saves profile fields, loads the current profile and
 * uploads a file, each through an OkGo POST whose result goes to a CallBack. Only the profile load
 * uses the cache, falling back to the copy under a fixed key when the network request fails. The
 * isInitCache flag lives on the instance, so every getMineInfo call on the same model shares it,
 * and it limits cached deliveries across all of those calls.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IMineDataAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * 功能简介：个人资料页面的数据层
 * 项目名称：RENTADEX
 * 包名： com.rentadex.mine.model.impl
 */

public class MineDataAModelImpl implements IMineDataAModel {

    /**
     * Becomes true on the first cached delivery and is never reset, so at most one cached response
     * per instance reaches a caller.
     */
    private boolean isInitCache = false;

    @Override
    public void SetMineInfo(String auth_cookie, String nickname, int sex, int set_nick,
                            String birthday,String school,String province,String city,String area,
                            String sh_id, String sh_title, String tx, final CallBack callBack) {
        // No cache mode is set, so a failed save is reported through onError and nothing is
        // replayed from cache.
        OkGo.<String>post(UrlStrings.getUrl(1048))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("nickname",nickname)
                .params("sex",sex)
                .params("use_nick",set_nick)
                .params("birthday",birthday)
                .params("school",school)
                .params("province",province)
                .params("city",city)
                .params("area",area)
                .params("sh_id",sh_id)
                .params("sh_title",sh_title)
                .params("tx",tx)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

    @Override
    public void getMineInfo(String auth_cookie, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1034))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_MINE_MESSAGE")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // 缓存只回调一次
                        if(!isInitCache) {
                            isInitCache = true;
                            // Goes through this callback's own onSuccess, so the caller cannot
                            // tell the cached copy from a live response.
                            onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

    @Override
    public void uploadTx(String auth_cookie, String file_path, final CallBack callBack) {
        OkGo.<String>post(UrlStrings.getUrl(1049))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .params("file",new File(file_path))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }
}
