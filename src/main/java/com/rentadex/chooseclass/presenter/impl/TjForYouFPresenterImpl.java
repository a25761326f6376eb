/*
 * Loads three kinds of data through TjForYouFModelImpl and passes each to an ITjForYouFView,
 * tagged with a response code. The codes are 0 for the paged BeanTj list, 1 for BeanLiveLb and 2
 * for BeanChooseGrade. Each request parses its JSON body with Gson and acts on the data only for
 * status code 200. Every callback first returns when getView() is null. The three requests are
 * independent, and none calls or waits for another.
 */
package com.rentadex.chooseclass.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.bean.BeanChooseGrade;
import com.rentadex.chooseclass.bean.BeanLiveLb;
import com.rentadex.chooseclass.bean.BeanTj;
import com.rentadex.chooseclass.model.impl.TjForYouFModelImpl;
import com.rentadex.chooseclass.model.inter.ITjForYouFModel;
import com.rentadex.chooseclass.presenter.inter.ITjForYouFPresenter;
import com.rentadex.chooseclass.view.inter.ITjForYouFView;
import com.lzy.okgo.model.Response;

public class TjForYouFPresenterImpl extends ITjForYouFPresenter<ITjForYouFView> {

    private ITjForYouFModel mITjForYouFModel;

    public TjForYouFPresenterImpl(){
        mITjForYouFModel = new TjForYouFModelImpl();
    }

    @Override
    public void getTjList(final String grade, final int page) {
        // page goes to the model but is not checked here. Any page whose list is empty shows empty
        // state 0; for example, page 3 with no items also replaces the content with the empty
        // state.
        mITjForYouFModel.getTjList(grade, page, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    BeanTj beanTj = gson.fromJson(response.body(), BeanTj.class);
                    // A code other than 200 shows the no-grade state; the error state is used only
                    // for failed requests. A parse exception is printed after finishLoad has
                    // already run.
                    if (beanTj.status.code == 200) {

                        if (beanTj.data.list.size()==0){

                            getView().showEmpty(0);
                        }else {
                            getView().showContant();
                            getView().response(beanTj,0);
                        }
                    }else {
                        getView().showNoGrade();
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
                getView().finishLoad();
                getView().showError(0);
            }
        });
    }

    @Override
    public void getGradeList() {
        // Grade data reaches the view only on success with code 200. Any other code, a parse
        // failure or a failed request leaves the view untouched, since onError is empty.
        mITjForYouFModel.getGradeList(new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                String body = response.body();
                Gson gson = new Gson();
                try {
                    BeanChooseGrade beanChooseGrade = gson.fromJson(response.body(), BeanChooseGrade.class);
                    if (beanChooseGrade.status.code == 200) {
                        getView().response(beanChooseGrade, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void getLbList(String grade) {
        mITjForYouFModel.getLbList(grade, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanLiveLb beanLiveLb = gson.fromJson(response.body(), BeanLiveLb.class);
                    // Both a non-200 code and a failed request show empty state 1, matching the
                    // response code 1 used for the data. A parse exception is only printed.
                    if (beanLiveLb.status.code == 200) {
                        getView().response(beanLiveLb,1);
                    }else {
                        getView().showEmpty(1);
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
                getView().showEmpty(1);
            }
        });
    }
}
