/*
 * Presenter for class details that turns each model request into view calls. Results reach one
 * view method, response(obj, tag), with tag 0 for the Tz list, 1 for class detail, 2 for the
 * chosen version, 4 for the order and 6 for the raw check-apply-listen response; showEmpty uses
 * tags 1 and 6 and showError uses 1. Apply, check and ShopSc replies are read with org.json by
 * unwrapping a nested status object, the others with Gson beans whose status.code must be 200.
 * getChooseVersion, getOrder and getShopSc open a dialog before the request, so a view must be
 * attached when they are called.
 */
package com.rentadex.chooseclass.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.bean.BeanChooseVersion;
import com.rentadex.chooseclass.bean.BeanClassDetail;
import com.rentadex.chooseclass.bean.BeanOrder;
import com.rentadex.chooseclass.bean.BeanTzList;
import com.rentadex.chooseclass.model.impl.ClassDetailFModelImpl;
import com.rentadex.chooseclass.model.inter.IClassDetailFModel;
import com.rentadex.chooseclass.presenter.inter.IClassDetailFPresenter;
import com.rentadex.chooseclass.view.inter.IClassDetailFView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class ClassDetailFPresenterImpl extends IClassDetailFPresenter<IClassDetailFView> {

    /**
     * Created in the constructor, so the model lives as long as the presenter.
     */
    private IClassDetailFModel mIClassDetailFModel;

    public ClassDetailFPresenterImpl() {
        mIClassDetailFModel = new ClassDetailFModelImpl();
    }

    @Override
    public void getApplyListen(String userId, String token, String classId, String applyType) {
        // The reply only yields a toast: the server's desc on success or failure, or the fixed
        // network-error text when the request fails.
        mIClassDetailFModel.getApplyListen(userId, token, classId, applyType, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                try {
                    JSONObject js = new JSONObject(response.body());
                    String status = js.optString("status");
                    // status arrives as a nested object; it is read back as a string and parsed
                    // again, so a missing status makes this constructor throw and the catch shows
                    // the network-error toast.
                    JSONObject js1 = new JSONObject(status);
                    int code = js1.optInt("code");
                    String desc = js1.optString("desc");
                    if (code == 200) {
                        getView().showToast(desc);
                    } else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showToast("网络不给力");
                }
            }
        });
    }

    @Override
    public void getCheckApplyListen(String userId, String classId) {
        // Unlike the other requests here, this one sends no token.
        mIClassDetailFModel.getCheckApplyListen(userId, classId, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                try {
                    JSONObject js = new JSONObject(response.body());
                    String status = js.optString("status");
                    JSONObject js1 = new JSONObject(status);
                    int code = js1.optInt("code");
                    if (code == 200) {
                        // The raw Response, not a parsed bean, is handed to the view under tag 6,
                        // so the view must read the body itself.
                        getView().response(response, 6);
                    } else {
                        // Any non-200 code is shown as the empty state for tag 6 rather than as a
                        // toast.
                        getView().showEmpty(6);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showToast("网络不给力");
                }
            }
        });
    }

    @Override
    public void getChooseVersion(String userId, String token, String classId, int p, int rn) {
        // showDialog is called without a null check, so the view must be attached when this method
        // runs.
        getView().showDialog();
        mIClassDetailFModel.getChooseVersion(userId, token, classId, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                getView().cancelDialog();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                // The dialog is closed before parsing so it disappears even when the body cannot
                // be parsed.
                getView().cancelDialog();
                Gson gson = new Gson();
                try {
                    BeanChooseVersion beanChooseVersion = gson.fromJson(response.body(), BeanChooseVersion.class);
                    if (beanChooseVersion.status.code == 200) {
                        // Tag 2 identifies the version bean; other codes show the server desc as a
                        // toast.
                        getView().response(beanChooseVersion, 2);
                    } else {
                        getView().showToast(beanChooseVersion.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getClassDetail(String userId, String token, String classId, String className) {
        // className is sent as the model's type parameter.
        mIClassDetailFModel.getClassDetail(userId, token, classId, className, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                // Loading ends and the error state for tag 1 is shown, matching the tag used on
                // success.
                getView().finishLoad();
                getView().showError(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                Gson gson = new Gson();
                if (getView() != null) {
                    try {
                        getView().finishLoad();
                        BeanClassDetail beanClassDetail = gson.fromJson(response.body(), BeanClassDetail.class);
                        // Code 200 delivers the bean and shows content; any other code shows the
                        // empty state for tag 1.
                        if (beanClassDetail.status.code == 200) {
                            getView().response(beanClassDetail, 1);
                            getView().showContant();
                        } else {
                            getView().showEmpty(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void getOrder(String userId, String token, String classId, String shopId, String version,
                         String couponId) {
        // As with getChooseVersion, the dialog opens unguarded and each callback path closes it.
        getView().showDialog();
        // shopId and version fill the model's productId and sku parameters, in that order.
        mIClassDetailFModel.getOrder(userId, token, classId, shopId, version, couponId, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                getView().cancelDialog();
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                getView().cancelDialog();
                Gson gson = new Gson();
                try {
                    BeanOrder beanOrder = gson.fromJson(response.body(), BeanOrder.class);
                    // Only code 200 reaches the view, as tag 4; other codes end silently once the
                    // dialog is closed.
                    if (beanOrder.status.code == 200) {
                        getView().response(beanOrder, 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getShopSc(String userId, String classId) {
        // The request carries no token, only the user and class ids.
        getView().showDialog();
        mIClassDetailFModel.getShopSc(userId, classId, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) return;
                getView().cancelDialog();
                getView().showToast("网络不给力");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                getView().cancelDialog();
                try {
                    JSONObject js = new JSONObject(response.body());
                    String status = js.optString("status");
                    JSONObject js1 = new JSONObject(status);
                    // data is parsed before code is checked, so a reply without a data object goes
                    // to the catch and shows the network-error toast instead of desc.
                    String data = js.optString("data");
                    JSONObject js2 = new JSONObject(data);
                    // isSc is the status field inside data, separate from the outer status.code
                    // read next.
                    int isSc = js2.optInt("status");
                    int code = js1.optInt("code");
                    String desc = js1.optString("desc");
                    if (code == 200) {
                        // On 200 the view first gets the isSc value, then the desc toast.
                        getView().showIsSc(isSc);
                        getView().showToast(desc);
                    } else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showToast("网络不给力");
                }
            }
        });
    }

    @Override
    public void getTaozhuangList(String userId, String classId, String token) {
        // Arguments go as userId, classId, token, the order the model declares.
        mIClassDetailFModel.getTaozhuangList(userId, classId, token, new CallBack<String>() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) return;
                Gson gson = new Gson();
                try {
                    BeanTzList beanTzList = gson.fromJson(response.body(), BeanTzList.class);
                    if (beanTzList.status.code == 200) {
                        // The bean goes to the view as tag 0 before the Tz layout is toggled.
                        getView().response(beanTzList, 0);
                        // An empty data list hides the Tz layout and a non-empty one shows it; a
                        // non-200 code shows the desc toast and leaves the layout as it was.
                        if (beanTzList.data.size() == 0) {
                            getView().showTzLayout(false);
                        } else {
                            getView().showTzLayout(true);
                        }
                    } else {
                        getView().showToast(beanTzList.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
