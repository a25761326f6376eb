/*
 * Loads the homework list for one xz_id through the work model and passes the parsed BeanStudyZb
 * to a live-class view with tag 0. A 200 status delivers the bean, any other status shows
 * status.desc as a toast, and a network failure calls showError with no argument.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanStudyZb;
import com.rentadex.study.model.impl.WorkAModelImpl;
import com.rentadex.study.model.inter.IWorkAModel;
import com.rentadex.study.presenter.inter.IWorkAPresenter;
import com.rentadex.study.view.inter.IAllLiveClassAView;
import com.lzy.okgo.model.Response;

public class WorkAPresenterImpl extends IWorkAPresenter<IAllLiveClassAView> {
    private IWorkAModel mIWorkAModel = new WorkAModelImpl();

    @Override
    public void getZuoYeList(String token, String xz_id) {
        mIWorkAModel.getZuoYeList(token, xz_id, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // Skips the reply if the view is no longer attached, since every later step calls
                // into it.
                if (getView() == null)
                    return;
                Gson gson = new Gson();
                try {
                    BeanStudyZb mBeanStudyZb = gson.fromJson(response.body(), BeanStudyZb.class);
                    if (mBeanStudyZb.status.code == 200) {
                        getView().response(mBeanStudyZb, 0);
                    } else {
                        getView().showToast(mBeanStudyZb.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null)
                    return;
                getView().showError();
            }
        });
    }
}
