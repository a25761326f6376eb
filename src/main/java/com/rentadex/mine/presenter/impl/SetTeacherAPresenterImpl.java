/*
 * Sends a change of teacher and loads a teacher's class list, reporting results to the view. The
 * change call reads only the nested status code and desc from the raw JSON and shows desc whatever
 * the code, passing the response with tag 1 on success. The class list is parsed into a bean and
 * passed with tag 0.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanTchClass;
import com.rentadex.mine.model.impl.SetTeacherAModelImpl;
import com.rentadex.mine.model.inter.ISetTeacherAModel;
import com.rentadex.mine.presenter.inter.ISetTeacherAPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class SetTeacherAPresenterImpl extends ISetTeacherAPresenter<IAddressAView> {
    private ISetTeacherAModel mISetTeacherAModel = new SetTeacherAModelImpl();

    /**
     * No dialog or loading state is involved here. A network error only shows a fixed toast.
     */
    @Override
    public void getTchChg(String token, int teacherId) {
        mISetTeacherAModel.getTchChg(token, teacherId, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    // status is read as text and parsed again to get code and desc. Parse failures
                    // are caught and only printed, so no toast appears in that case.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String status = jsonObject.optString("status");
                    JSONObject jsonObject2 = new JSONObject(status);
                    int code = jsonObject2.optInt("code");
                    String desc = jsonObject2.optString("desc");
                    if (code == 200) {
                        getView().response(response, 1);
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
    public void getTchClassList(String token) {
        mISetTeacherAModel.getTchClassList(token, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                // A network error shows the error state with tag 0 and also a fixed toast.
                getView().finishLoad();
                getView().showError(0);
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    BeanTchClass btc = gson.fromJson(response.body(), BeanTchClass.class);
                    if (btc.status.code == 200) {
                        // On success showContant runs before response, so the content state is set
                        // when the bean is delivered.
                        getView().showContant();
                        getView().response(btc, 0);

                    } else {
                        // A non-200 reply shows the empty state together with the server's desc as
                        // a toast.
                        getView().showEmpty();
                        getView().showToast(btc.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
