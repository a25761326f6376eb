/*
 * Connects the activation screen to its model: each public method forwards to ActivationAModelImpl
 * with a CallBack that parses the JSON reply and pushes results to the attached IActivationAView.
 * Every callback first checks getView() for null, so replies arriving after the view detaches are
 * dropped. The reply's status field is itself parsed as a JSON object, and only its code 200
 * counts as success.
 */
package com.rentadex.mine.presenter.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.impl.ActivationAModelImpl;
import com.rentadex.mine.model.inter.IActivationAModel;
import com.rentadex.mine.presenter.inter.IActivationAPresenter;
import com.rentadex.mine.view.inter.IActivationAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class ActivationAPresenterImpl extends IActivationAPresenter<IActivationAView> {


    /**
     * Assigned only in the constructor, so every request from this presenter goes through the same
     * model instance.
     */
    private IActivationAModel mIActivationAModel;

    public ActivationAPresenterImpl() {
        mIActivationAModel = new ActivationAModelImpl();
    }

    @Override
    public void getCheckoutKcard(String K_card,String stu_id) {
        mIActivationAModel.getCheckoutKcard(K_card, stu_id, new CallBack<String>() {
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

                try {
                    JSONObject JB = new JSONObject(response.body());
                    String status = JB.optString("status");
                    // The status value is read as a string and re-parsed; if it is missing,
                    // optString yields an empty string, this constructor throws, and the catch
                    // only logs, so the view gets no callback at all.
                    JSONObject jb_status = new JSONObject(status);
                    int code = jb_status.optInt("code");
                    String desc = jb_status.optString("desc");

                    String nextUrl = JB.optString("next_url");


                    if (code == 200) {

                        getView().showUrl(nextUrl);
                    } else {
                        // Any non-200 code shows the empty state with the server's desc, so a
                        // rejected K_card is reported here rather than through showError.
                        getView().showEmpty(0, desc);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void getStuInfo(String stu_id) {
        mIActivationAModel.getStuInfo(stu_id, new CallBack<String>() {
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

                try {
                    JSONObject JB = new JSONObject(response.body());

                    String statusStr = JB.optString("status");

                    JSONObject jb_data = new JSONObject(statusStr);

                    int code = jb_data.optInt("code");

                    // stu_name and stu_phone are read from the top level of the reply, not from
                    // inside status.
                    String stuName = JB.optString("stu_name");

                    String stuphone = JB.optString("stu_phone");

                    // For any other code nothing is sent, so the view keeps whatever it showed
                    // before.
                    if (code == 200) {

                        getView().showMsg(stuphone, stuName);

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
