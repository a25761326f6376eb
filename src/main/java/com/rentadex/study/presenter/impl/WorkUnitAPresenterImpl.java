/*
 * Fetches the work units for an xz_id through the work-unit model and maps the reply onto the
 * view's empty, content and error states. A 200 status with a non-empty data list switches to
 * content and delivers the BeanWorkUnit with tag 0. An empty list or any other status shows the
 * empty state, and a network failure shows the error state.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanWorkUnit;
import com.rentadex.study.model.impl.WorkUnitAModelImpl;
import com.rentadex.study.model.inter.IWorkUnitAModel;
import com.rentadex.study.presenter.inter.IWorkUnitAPresenter;
import com.rentadex.study.view.inter.IWorkUnitAView;
import com.lzy.okgo.model.Response;

public class WorkUnitAPresenterImpl extends IWorkUnitAPresenter<IWorkUnitAView> {
    private IWorkUnitAModel mIWorkUnitAModel = new WorkUnitAModelImpl();

    @Override
    public void getWorkUnitList(String token, String xz_id) {
        mIWorkUnitAModel.getWorkUnitList(token, xz_id, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null)
                    return;
                Gson gson = new Gson();
                try {
                    BeanWorkUnit mBeanWorkUnit = gson.fromJson(response.body(), BeanWorkUnit.class);
                    // A non-200 status is not reported as an error; like an empty list, it falls
                    // through to showEmpty.
                    if (mBeanWorkUnit.status.code == 200) {
                        if (mBeanWorkUnit.data.size() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showContant();
                            getView().response(mBeanWorkUnit, 0);
                        }
                    } else {
                        getView().showEmpty();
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
