/*
 * Drives a show-posting screen through IMenuAView: deleting an entry, uploading a picture, and
 * submitting text with a picture URL. Results go to the view's response method tagged by an int: 0
 * carries the uploaded file_path, 1 the raw delete reply and 2 the raw submit reply. Only
 * uploadShow shows a progress dialog, opened before the request and closed in both callbacks.
 * Every callback returns early when the view has detached.
 */
package com.rentadex.mine.presenter.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.impl.AnnounceAModelImpl;
import com.rentadex.mine.model.inter.IAnnounceAModel;
import com.rentadex.mine.presenter.inter.IAnnounceAPresenter;
import com.rentadex.mine.view.inter.IMenuAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class AnnounceAPresenterImpl extends IAnnounceAPresenter<IMenuAView> {


    private IAnnounceAModel mIAnnounceAModel;

    public AnnounceAPresenterImpl() {
        mIAnnounceAModel = new AnnounceAModelImpl();
    }

    @Override
    public void getDel(String token, String id) {
        mIAnnounceAModel.getDel(token, id, new CallBack<String>() {
            // A failed delete gets nothing beyond the null check; the view receives no error or
            // toast.
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }

                try {
                    // The whole Response is passed on unparsed with tag 1, so the view must read
                    // the status itself.
                    getView().response(response, 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void uploadPic(String picPath, String picUrl) {
        mIAnnounceAModel.uploadPic(picPath, picUrl, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject JB = new JSONObject(response.body());
                    String status = JB.optString("status");
                    JSONObject jb_status = new JSONObject(status);
                    int code = jb_status.optInt("code");
                    String desc = jb_status.optString("desc");

                    if (code == 200) {

                        // file_path is read from the top level of the reply, only when code is
                        // 200, and handed to the view with tag 0.
                        String id = JB.optString("file_path");


                        getView().response(id, 0);

                        // desc is toasted on both success and failure.
                        getView().showToast(desc);
                    } else {

                        getView().showToast(desc);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void uploadShow(String token, String id, String text, String picUrl) {
        // Needs an attached view at call time, since no null check comes before opening the
        // dialog.
        getView().showDialog();
        mIAnnounceAModel.uploadShow(token,id, text, picUrl, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().cancelDialog();
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    // The dialog is closed before parsing, so it is dismissed even when the body
                    // fails to parse.
                    getView().cancelDialog();

                    JSONObject JB = new JSONObject(response.body());
                    String status = JB.optString("status");
                    JSONObject jb_status = new JSONObject(status);
                    int code = jb_status.optInt("code");
                    String desc = jb_status.optString("desc");

                    if (code == 200) {



                        // Tag 2 marks a successful submission; a non-200 code only toasts desc.
                        getView().response(response,2);

                        getView().showToast("晒单成功");
                    } else {

                        getView().showToast(desc);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
