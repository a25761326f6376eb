/*
 * Presenter with two posting calls, getPostPl and getPostSd, which forward their four arguments to
 * PlAModelImpl in the same order. Each hands the raw Response to the view with tag 0 without
 * reading the status. The view must therefore check the body itself, and when it uses both calls
 * it cannot tell them apart by tag. Network errors leave the view unchanged.
 */
package com.rentadex.find.presenter.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.impl.PlAModelImpl;
import com.rentadex.find.model.inter.IPlAModel;
import com.rentadex.find.presenter.inter.IPlAPresenter;
import com.rentadex.find.view.inter.IPlAView;
import com.lzy.okgo.model.Response;

public class PlAPresenterImpl extends IPlAPresenter<IPlAView> {
    private IPlAModel mIPlAModel = new PlAModelImpl();

    @Override
    public void getPostPl(int videoId, String comment, String appToken, String takeuserid) {
        mIPlAModel.getPostPl(videoId,comment,appToken,takeuserid,new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView()==null){
                    return;
                }
                try {
                    // Any exception thrown by the view's response is printed here rather than
                    // propagated out of the callback.
                    getView().response(response,0);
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
    public void getPostSd(int videoId, String comment, String appToken, String takeuserid) {
        mIPlAModel.getPostSd(videoId, comment, appToken, takeuserid, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView()==null){
                    return;
                }
                try {
                    getView().response(response,0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
