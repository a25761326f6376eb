/*
 * Loads one page of a list through EvaluateFModelImpl and drives an IChooseAutoListAView from the
 * result. getAppList hands its four arguments to the model together with a callback. On success,
 * Gson parses the JSON body into BeanAppList. For status code 200, the page number and list size
 * choose between the empty state, a toast and passing the bean to the view. A failed request stops
 * loading and shows error state 0.
 */
package com.rentadex.chooseclass.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.bean.BeanAppList;
import com.rentadex.chooseclass.model.impl.EvaluateFModelImpl;
import com.rentadex.chooseclass.model.inter.IEvaluateFModel;
import com.rentadex.chooseclass.presenter.inter.IEvaluateFPresenter;
import com.rentadex.chooseclass.view.inter.IChooseAutoListAView;
import com.lzy.okgo.model.Response;

public class EvaluateFPresenterImpl extends IEvaluateFPresenter<IChooseAutoListAView> {

    private IEvaluateFModel mIEvaluateFModel;

    /**
     * Each presenter creates its own model here, so no model state is shared between presenter
     * instances.
     */
    public EvaluateFPresenterImpl(){
        mIEvaluateFModel = new EvaluateFModelImpl();
    }

    @Override
    public void getAppList(final String classId, final String type, final int page, final int pageSize) {
        mIEvaluateFModel.getAppList(classId,type,page,pageSize,new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {

                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    // finishLoad runs before parsing, so loading stops even when parsing throws. A
                    // parse failure or missing field is only printed, and a status code other than
                    // 200 shows nothing further.
                    getView().finishLoad();
                    BeanAppList beanAppList = gson.fromJson(response.body(), BeanAppList.class);
                    if (beanAppList.status.code == 200) {
                        // Page 1 with no items shows empty state 0, but any later page with no
                        // items only shows a fixed toast. Any page with items calls
                        // response(beanAppList, 0) in the same way.
                        if (page==1){
                            if (beanAppList.list.size()==0){
                                getView().showEmpty(0);
                            }else {
                                getView().showContant();
                                getView().response(beanAppList,0);
                            }
                        }else {
                            if (beanAppList.list.size()==0){
                                getView().showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~");
                            }else {
                                getView().showContant();
                                getView().response(beanAppList,0);
                            }
                        }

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
}
