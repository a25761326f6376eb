/*
 * Loads a school list for the choose-school view. It shows loading, calls the model, parses the
 * JSON reply with Gson into BeanSchool, and then switches the view to a network, empty or content
 * state. Only status code 200 with a non-empty list reaches the view, as response(bean, 0). Any
 * other code, or an empty list, shows the empty state.
 */
package com.rentadex.login.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.login.bean.BeanSchool;
import com.rentadex.login.model.impl.ChooseSchoolAModelImpl;
import com.rentadex.login.model.inter.IChooseSchoolAModel;
import com.rentadex.login.presenter.inter.IChooseSchoolAPresenter;
import com.rentadex.login.view.inter.IChooseSchoolAView;
import com.lzy.okgo.model.Response;

public class ChooseSchoolAPresenterImpl extends IChooseSchoolAPresenter<IChooseSchoolAView> {
    private IChooseSchoolAModel mIChooseSchoolAModel = new ChooseSchoolAModelImpl();

    @Override
    public void getSchoolListData(String province, String city, String district, int page, String keyword) {
        getView().showLoading();
        // page is passed as the model's segment argument and keyword as its name argument.
        mIChooseSchoolAModel.getSchoolListData(province, city, district, page, keyword, new CallBack<String>() {
            @Override
            public void onError() {
                // The view may have detached while the request ran, so each callback returns early
                // instead of touching a null view.
                if (getView() == null)
                    return;
                //没有数据或没打开网络
                getView().showNetWork();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null)
                    return;
                Gson gson = new Gson();
                try {
                    //有数据返回来
                    BeanSchool bean = gson.fromJson(response.body(), BeanSchool.class);
                    if (bean.status.code == 200) {//数据正确
                        if (bean.list.size() == 0){//但是返回的数据是空的
                            getView().showEmpty();
                        }else {
                            getView().showContant();
                            getView().response(bean, 0);
                        }
                    } else {//数据错误
                        getView().showEmpty();
                    }
                } catch (Exception e) {
                    // A malformed body or a missing status or list ends up here and is only
                    // logged, so the view receives no state change after showLoading.
                    e.printStackTrace();
                }

            }
        });
    }
}
