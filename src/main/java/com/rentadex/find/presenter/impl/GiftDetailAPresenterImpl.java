/*
 * Presenter for one gift. getGiftDetail loads the gift into a BeanGiftInfo with Gson, and
 * getGiftJoin submits a join and reads only the status block with org.json. The view's response
 * receives tag 0 with the parsed detail and tag 1 with the raw join Response, and this tag is how
 * it tells the two results apart. Only the join shows a loading dialog, and both of its callback
 * paths dismiss it.
 */
package com.rentadex.find.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.impl.GiftDetailAModelImpl;
import com.rentadex.find.model.inter.IGiftDetailAModel;
import com.rentadex.find.presenter.inter.IGiftDetailAPresenter;
import com.rentadex.find.view.inter.IGiftDetailAView;
import com.ralrodor.bean.BeanGiftInfo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class GiftDetailAPresenterImpl extends IGiftDetailAPresenter<IGiftDetailAView> {
    private IGiftDetailAModel mIGiftDetailAModel = new GiftDetailAModelImpl();

    @Override
    public void getGiftDetail(String takeuserid, String giftId) {
        mIGiftDetailAModel.getGiftDetail(takeuserid, giftId, new CallBack<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                 BeanGiftInfo mInfo = gson.fromJson(response.body(), BeanGiftInfo.class);
                  // A null getStatus() or a malformed body throws inside the try; the exception is
                  // only printed, and the view stays unchanged.
                  if (mInfo.getStatus().getCode()==200){
                      // The content state is set before the bean is handed to the view.
                      getView().showContant();
                      getView().response(mInfo,0);
                  }else{
                      getView().showEmpty();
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
    public void getGiftJoin(String type, String giftId, String addressId) {
        // The dialog opens before the request is sent and is closed in onSuccess or onError,
        // provided the view is still attached.
        getView().showDialog();
        mIGiftDetailAModel.getGiftJoin(type, giftId, addressId, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    // Dismissed first so that a parse failure below does not leave the dialog
                    // showing.
                    getView().cancelDialog();
                    JSONObject mJSONObject = new JSONObject(response.body());
                    String status = mJSONObject.optString("status");
                    // The status value arrives from optString as JSON text and is parsed a second
                    // time to read code and desc.
                    JSONObject mObject = new JSONObject(status);
                    int code = mObject.optInt("code");
                    String desc = mObject.optString("desc");

                    if (code == 200) {
                        getView().response(response, 1);
                    } else if (code == 212) {
                        getView().noAddress();
                    }else{
                        // Every other code shows the server's desc text; optString gives an empty
                        // string when desc is absent.
                        getView().showToast(desc);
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
                getView().cancelDialog();
                // On network failure there is no server desc, so a fixed message is shown.
                getView().showToast("网络不给力");
            }
        });
    }
}
