/*
 * Presenter for a detail screen that sends four requests through one model and maps each reply to
 * a view callback tagged with an integer. The tags are 0 for getPublicStudyDetail, 1 for
 * getBaoMing, 2 for getShopSc errors and 3 for getFragmentType. Every callback first checks
 * getView(), so a reply that arrives when the view is null is dropped. Replies are parsed either
 * into Gson beans or by hand with org.json. A parse failure is only printed, and the view then
 * gets no callback.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanPublicDetail;
import com.rentadex.study.bean.BeanpPDetailTab;
import com.rentadex.study.model.impl.PublicDetailAModelImpl;
import com.rentadex.study.model.inter.IPublicDetailAModel;
import com.rentadex.study.presenter.inter.IPublicDetailAPresenter;
import com.rentadex.study.view.inter.IPublicDetailAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class PublicDetailAPresenterImpl extends IPublicDetailAPresenter<IPublicDetailAView> {
    /**
     * Built once in the constructor; all four requests share it and each passes its own callback.
     */
    private IPublicDetailAModel mIPublicDetailAModel;

    public PublicDetailAPresenterImpl() {
        mIPublicDetailAModel = new PublicDetailAModelImpl();
    }

    @Override
    public void getPublicStudyDetail(String id, String type) {
        mIPublicDetailAModel.getPublicStudyDetail(id, type, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                } else {
                    Gson g = new Gson();
                    try {

                        // A null body makes Gson return null, so the bsp.status access below
                        // throws and is caught like any malformed JSON.
                        BeanPublicDetail bsp = g.fromJson(response.body(), BeanPublicDetail.class);

                        // Only code 200 counts as success: the view is switched to content first
                        // and then handed the bean under tag 0, while any other code shows the
                        // empty state with no message.
                        if (bsp.status.code == 200) {
                            getView().showContant();
                            getView().response(bsp, 0);
                        } else {

                            getView().showEmpty(0, null);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();


                    }
                }
            }


            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                } else {
                    // A transport failure for the detail request reports tag 0, so the view can
                    // tell it apart from failures of the other requests.
                    getView().showError(0);
                }

            }
        });
    }

    @Override
    public void getShopSc(String id, String type) {
        mIPublicDetailAModel.getShopSc(id, type, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {


                    return;
                } else {
                    try {

                        // The reply is read by hand: status and data are each taken as text and
                        // reparsed. If either is missing or is not a JSON object, the constructor
                        // throws and nothing reaches the view.
                        JSONObject main = new JSONObject(response.body());
                        String status = main.optString("status");
                        JSONObject jstatus = new JSONObject(status);

                        String data = main.optString("data");
                        JSONObject datas = new JSONObject(data);


                        // isAttention comes from data.status, a different field from status.code,
                        // which decides success.
                        int isAttention = datas.optInt("status");
                        int code = jstatus.optInt("code");
                        String desc = jstatus.optString("desc");

                        // The server's desc is toasted whatever the code; only code 200 also
                        // pushes the new isAttention value to the view.
                        if (code == 200) {
                            getView().isAttention(isAttention);
                            getView().showToast(desc);
                        } else {
                            getView().showToast(desc);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {


                    return;
                } else {
                    // Errors use tag 2, which no success path in this presenter uses.
                    getView().showError(2);

                }
            }
        });
    }


    @Override
    public void getBaoMing(String id, String type) {

        mIPublicDetailAModel.getBaoMing(id, type, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                } else {
                    try {

                        JSONObject main = new JSONObject(response.body());
                        String status = main.optString("status");
                        JSONObject jstatus = new JSONObject(status);
                        int code = jstatus.optInt("code");
                        String desc = jstatus.optString("desc");
                        if (code == 200) {
                            // On success the raw Response, not a parsed bean, is passed with tag
                            // 1, so the view must read the body itself.
                            getView().response(response, 1);
                        } else {
                            // A non-200 code both toasts desc and shows the empty state for tag 1
                            // with the same text.
                            getView().showToast(desc);
                            getView().showEmpty(1, desc);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                } else {
                    getView().showError(1);

                }
            }
        });
    }


    @Override
    public void getFragmentType(String user_level) {

        mIPublicDetailAModel.getFragmentType(user_level, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {

                if (getView() == null) {
                    return;
                } else {
                    Gson g = new Gson();
                    try {

                        BeanpPDetailTab bsp = g.fromJson(response.body(), BeanpPDetailTab.class);

                        // Non-200 codes produce no view call here, unlike the detail request,
                        // which shows the empty state.
                        if (bsp.status.code == 200) {

                            getView().response(bsp, 3);

                        }
                    } catch (Exception e) {

                        e.printStackTrace();


                    }
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {


                    return;
                } else {
                    getView().showError(3);
                }
            }
        });
    }
}
