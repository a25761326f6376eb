/*
 * Declares a delete by id, a picture upload and a text-plus-picture upload, each answering through
 * the given CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IAnnounceAModel {


    void getDel(String token,String id,CallBack callBack);


    void uploadPic(String picPath,String picUrl,CallBack callBack);


    void uploadShow(String token,String id,String text,String picUrl, CallBack callBack);



}
