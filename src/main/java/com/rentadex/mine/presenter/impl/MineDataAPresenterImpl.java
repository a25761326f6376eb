/*
 * Saves, loads and uploads the user's profile data through the model, reporting success to the
 * view with response tags 1, 0 and 2. Saving wraps the request in a dialog that is cancelled on
 * both success and failure. Saving and upload read the status by hand with org.json and pass the
 * raw Response on success. Loading parses a BeanMessage with Gson. The upload also reads a
 * file_path field and passes it to showFilePath.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanMessage;
import com.rentadex.mine.model.impl.MineDataAModelImpl;
import com.rentadex.mine.model.inter.IMineDataAModel;
import com.rentadex.mine.presenter.inter.IMineDataAPresenter;
import com.rentadex.mine.view.inter.IMineDataAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class MineDataAPresenterImpl extends IMineDataAPresenter<IMineDataAView> {
    private IMineDataAModel mIMineDataAModel = new MineDataAModelImpl();

    @Override
    public void SetMineInfo(String user_id, String nickname, int gender, int grade, String province, String city, String school, String address, String qq, String description, String birthday, String intro) {
        // showDialog runs before the request with no null check on getView. The caller must have a
        // view attached when calling this method.
        getView().showDialog();
        mIMineDataAModel.SetMineInfo(user_id, nickname, gender, grade, province, city, school, address, qq, description, birthday, intro, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    getView().cancelDialog();
                    // status is read as a string and then parsed as its own object. If it is
                    // absent or not an object, that parse throws and the catch only prints it, so
                    // no toast appears and the dialog is already cancelled.
                    String string_status = new JSONObject(response.body()).optString("status");
                    JSONObject jo_status = new JSONObject(string_status);
                    int code = jo_status.optInt("code");
                    String desc = jo_status.optString("desc");
                    if (code == 200) {
                        //展示内容
                        getView().response(response, 1);
                        getView().showToast(desc);
                    } else {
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
                getView().showToast("网络不给力");
            }
        });
    }

    @Override
    public void getMineInfo(String user_id) {
        mIMineDataAModel.getMineInfo(user_id, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanMessage bean = gson.fromJson(response.body(), BeanMessage.class);
                    // A non-200 status toasts the server's desc rather than the fixed network
                    // message used when the request itself fails.
                    if (bean.status.code == 200) {
                        //展示内容
                        getView().response(bean, 0);
                    } else {
                        getView().showToast(bean.status.desc);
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
                getView().showToast("网络不给力");
            }
        });
    }


    @Override
    public void uploadTx(String user_id, String file) {
        mIMineDataAModel.uploadTx(user_id, file, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String string_status = jsonObject.optString("status");
                    // file_path is read before the code check, but it is only passed on when the
                    // code is 200.
                    String file_path = jsonObject.optString("file_path");
                    JSONObject jo_status = new JSONObject(string_status);
                    int code = jo_status.optInt("code");
                    String desc = jo_status.optString("desc");
                    if (code == 200) {
                        //展示内容
                        getView().response(response, 2);
                        getView().showFilePath(file_path);
                        getView().showToast("上传成功");
                    } else {
                        // On a non-200 code the server's desc is toasted and showFilePath is not
                        // called.
                        getView().showToast(desc);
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
}
