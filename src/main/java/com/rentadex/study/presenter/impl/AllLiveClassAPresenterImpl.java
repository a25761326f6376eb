/*
 * Presenter that asks its model for two lists and passes each parsed result to the view. Each
 * method hands the model a CallBack. On success the JSON body is parsed with Gson into
 * BeanStudyZb. A status code of 200 sends the bean to the view's response method, tagged 0 for the
 * class list or 1 for the playback list. Any other code shows the status description as a toast,
 * and a request failure shows the view's error state.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanStudyZb;
import com.rentadex.study.model.impl.AllLiveClassAModelImpl;
import com.rentadex.study.model.inter.IAllLiveClassAModel;
import com.rentadex.study.presenter.inter.IAllLiveClassAPresenter;
import com.rentadex.study.view.inter.IAllLiveClassAView;
import com.lzy.okgo.model.Response;

public class AllLiveClassAPresenterImpl extends IAllLiveClassAPresenter<IAllLiveClassAView> {
    /**
     * Created with the presenter and shared by both requests.
     */
    private IAllLiveClassAModel mIAllLiveClassAModel = new AllLiveClassAModelImpl();

    @Override
    public void getAllClassList(String session, String type) {
        mIAllLiveClassAModel.getAllClassList(session, type, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // Callbacks can arrive after getView() returns null, and this early return then
                // skips every view update.
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                // A body that fails to parse, or lacks a status object, throws here. The exception
                // is only printed, so the view gets neither data nor a toast.
                try {
                    BeanStudyZb beanStudyZb = gson.fromJson(response.body(), BeanStudyZb.class);
                    if (beanStudyZb.status.code == 200) {
                        getView().response(beanStudyZb, 0);
                    } else {
                        getView().showToast(beanStudyZb.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError();
            }
        });
    }

    @Override
    public void getAllPlayBackList(String session, String type) {
        mIAllLiveClassAModel.getAllPlayBackList(session, type, new CallBack<String>() {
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
                    BeanStudyZb beanStudyZb = gson.fromJson(response.body(), BeanStudyZb.class);
                    if (beanStudyZb.status.code == 200) {
                        // Tag 1 lets the shared response method tell playback data apart from the
                        // class list, which uses tag 0.
                        getView().response(beanStudyZb, 1);
                    } else {
                        getView().showToast(beanStudyZb.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
