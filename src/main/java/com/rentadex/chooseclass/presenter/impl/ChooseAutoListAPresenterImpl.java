/*
 * Presenter for an automatically loaded class list and its Sx data, sharing one view through
 * integer tags: 0 for the class list and 1 for the Sx list, used by response, showError and
 * showEmpty alike. Each callback first returns if the view has detached, then parses the body with
 * Gson into a bean and chooses between the content, empty and error states.
 */
package com.rentadex.chooseclass.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.bean.BeanChooseSx;
import com.rentadex.chooseclass.model.impl.ChooseAutoListAModelImpl;
import com.rentadex.chooseclass.model.inter.IChooseAutoListAModel;
import com.rentadex.chooseclass.presenter.inter.IChooseAutoListAPresenter;
import com.rentadex.chooseclass.view.inter.IChooseAutoListAView;
import com.rentadex.mine.bean.BeanAttAuto;
import com.lzy.okgo.model.Response;

public class ChooseAutoListAPresenterImpl extends IChooseAutoListAPresenter<IChooseAutoListAView> {

    private IChooseAutoListAModel mIChooseAutoListAModel;

    public ChooseAutoListAPresenterImpl() {
        mIChooseAutoListAModel = new ChooseAutoListAModelImpl();
    }

    @Override
    public void getClassAutoList(String userId, String token, int p, int rn) {
        // Page and size come from p and rn; the status argument is fixed at 2 for every call.
        mIChooseAutoListAModel.getClassAutoList(userId, token, p, rn, 2, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                // finishLoad runs before showError so the loading indicator stops on network
                // failure too.
                getView().finishLoad();
                getView().showError(0);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                Gson gson = new Gson();
                try {
                    // Called before parsing so loading ends even if the body cannot be parsed.
                    getView().finishLoad();
                    BeanAttAuto beanAttAuto = gson.fromJson(response.body(), BeanAttAuto.class);
                    // This branch checks only the size of flist, not the status code; an empty
                    // list shows the empty state, otherwise the bean is delivered and content is
                    // shown.
                    if (beanAttAuto.flist.size() == 0){
                        getView().showEmpty(0);
                    }else {
                        getView().response(beanAttAuto, 0);
                        getView().showContant();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getClassSxList(String userId, String token) {
        mIChooseAutoListAModel.getClassSxList(userId, token, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                getView().showError(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                Gson gson = new Gson();
                try {
                    BeanChooseSx beanChooseSx = gson.fromJson(response.body(), BeanChooseSx.class);
                    if (beanChooseSx.status.code == 200) {
                        getView().response(beanChooseSx, 1);
                    } else {
                        // A non-200 reply shows the server's desc as a toast rather than an error
                        // state.
                        getView().showToast(beanChooseSx.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
