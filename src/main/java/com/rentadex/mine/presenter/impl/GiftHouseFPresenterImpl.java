/*
 * Loads one page of the user's gift list for a given status through the model, and chooses how the
 * view shows it from the page number and the list size. An empty first page shows the empty page.
 * An empty later page only toasts that there is no more, so items already loaded stay on screen.
 * Any non-empty page shows content and passes the parsed BeanMyGiftHouse with tag 0.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.impl.GiftHouseFModelImpl;
import com.rentadex.mine.model.inter.IGiftHouseFModel;
import com.rentadex.mine.presenter.inter.IGiftHouseFPresenter;
import com.rentadex.mine.view.inter.IAddressAView;
import com.ralrodor.bean.BeanMyGiftHouse;
import com.lzy.okgo.model.Response;

public class GiftHouseFPresenterImpl  extends IGiftHouseFPresenter<IAddressAView>{
    private IGiftHouseFModel mIGiftHouseFModel=new GiftHouseFModelImpl();

    @Override
    public void getGiftList(int userId, String token, int currentPage, int pageSize,int status) {
        mIGiftHouseFModel.getGiftList(userId, token, currentPage, pageSize, status,new CallBack<String>(){
            @Override
            public void onSuccess(Response<String> response) {
                if (getView()==null){
                    return;
                }
                Gson gson=new Gson();
                try {
                    getView().finishLoad();
                    BeanMyGiftHouse bean=gson.fromJson(response.body(), BeanMyGiftHouse.class);
                    // For example, currentPage 3 with an empty glist only toasts, while
                    // currentPage 1 with an empty glist calls showEmpty. A code other than 200
                    // skips this block and calls showEmpty whatever the page.
                    if (bean.getStatus().getCode() == 200){
                        if (currentPage==1){
                            // If data or glist is absent from the reply, this size check throws
                            // into the catch, which only prints the exception.
                            if (bean.getData().getGlist().size()==0){
                                getView().showEmpty();
                            }else {
                                getView().showContant();
                                getView().response(bean, 0);
                            }
                        }else {
                            if (bean.getData().getGlist().size()==0){
                                getView().showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~");
                            }else{
                                getView().showContant();
                                getView().response(bean,0);
                            }
                        }
                        return;
                    }
                    //数据错误时显示空页面
                    getView().showEmpty();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView()==null){
                    return;
                }
                // A failed request stops loading and shows error page 0 without a toast.
                getView().finishLoad();
                getView().showError(0);

            }
        });

    }
}
