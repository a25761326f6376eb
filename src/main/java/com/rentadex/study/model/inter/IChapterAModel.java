/*
 * Contract for chapter data: a playback list by cs_id, a live chapter list by sc_id, and a
 * getSubmitChoose request that also carries a uId.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IChapterAModel {

    //直播回放列表
    void getChapterList(String auth_cookie,String cs_id,CallBack callBack);

    //这是直播章节
    void getChooseChapterList(String auth_cookie,String sc_id,CallBack callBack);

    void getSubmitChoose(String auth_cookie,String cs_id,String uId,CallBack callBack);

}
