/*
 * Presenter for three chapter requests, each made through one shared model with a CallBack.
 * getChapterList parses BeanChapter and shows the empty state or the content, passing the bean
 * with tag 0. getChooseChapterList and getSubmitChoose open a dialog before the request and close
 * it in both callbacks. On status 200, the first passes BeanChooseChapter with tag 1. The second
 * reads the status by hand with org.json and passes the raw Response with tag 2. For both, other
 * codes become a toast with the description, and a request failure shows a fixed network toast.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanChapter;
import com.rentadex.study.bean.BeanChooseChapter;
import com.rentadex.study.model.impl.ChapterAModelImpl;
import com.rentadex.study.model.inter.IChapterAModel;
import com.rentadex.study.presenter.inter.IChapterAPresenter;
import com.rentadex.study.view.inter.IChapterAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class ChapterAPresenterImpl extends IChapterAPresenter<IChapterAView> {
    private IChapterAModel mIChapterAModel = new ChapterAModelImpl();

    @Override
    public void getChapterList(String token, String sessionID) {
        mIChapterAModel.getChapterList(token, sessionID, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanChapter beanChapter = gson.fromJson(response.body(), BeanChapter.class);
                    if (beanChapter.status.code == 200) {
                        // An empty data list counts as empty even when the status is 200.
                        if (beanChapter.data.size() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showContant();
                            getView().response(beanChapter, 0);
                        }
                    } else {
                        // A non-200 status is shown as empty, and its description is dropped.
                        getView().showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void getChooseChapterList(String token, String chapterID) {
        // getView() is used here before any null check, so the view must be attached when this
        // method is called.
        getView().showDialog();
        mIChapterAModel.getChooseChapterList(token, chapterID, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                // The dialog is closed before the toast so that a failed request does not leave it
                // open.
                getView().cancelDialog();
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    // The dialog is closed before parsing, so a parse exception caught below still
                    // leaves no dialog open.
                    getView().cancelDialog();
                    BeanChooseChapter beanChapter = gson.fromJson(response.body(), BeanChooseChapter.class);
                    if (beanChapter.status.code == 200) {
                        // Tag 1 separates chosen-chapter data from the chapter list, which uses
                        // tag 0.
                        getView().response(beanChapter, 1);
                    } else {
                        getView().showToast(beanChapter.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getSubmitChoose(String gradeID, String sessionID, String choose) {
        // As with getChooseChapterList, the view must be attached before this call.
        getView().showDialog();
        mIChapterAModel.getSubmitChoose(gradeID, sessionID, choose, new CallBack<String>() {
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
                    getView().cancelDialog();
                    // The status member is read as a string and parsed again as its own object to
                    // reach code and desc. optInt gives 0 when code is absent, which falls into
                    // the toast branch.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String status = jsonObject.optString("status");
                    JSONObject jsonObject1 = new JSONObject(status);
                    int code = jsonObject1.optInt("code");
                    String desc = jsonObject1.optString("desc");
                    if (code == 200) {
                        // No bean is parsed for this call, so the raw Response is passed on with
                        // tag 2.
                        getView().response(response, 2);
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
