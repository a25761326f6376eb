/*
 * Model contract with two posting calls of the same shape, getPostPl and getPostSd, each sending
 * content for a post id on behalf of a user and answering through a CallBack.
 */
package com.rentadex.find.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IPlAModel {
    void getPostPl(int postId, String content, String id, String userId, CallBack mCallBack);

    void getPostSd(int postId, String content, String id, String userId, CallBack mCallBack);
}
