/*
 * Loads a unit's section list, its detection status, the mode list and mode updates through the
 * unit model, and turns each string reply into a call on the view. Each public method hands the
 * model a CallBack whose onSuccess parses the body and checks the status code against 200 before
 * passing the result on. The first three parse with Gson; the update parses with org.json. The int
 * sent with response and showError tells the view which request answered: 0 sections, 1 detection
 * status, 2 mode list, 3 mode update. A parse failure is only printed, so the view then gets no
 * call at all.
 */
package com.rentadex.study.presenter.impl;

import com.common.helper.LogHelper;
import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanModeList;
import com.rentadex.study.bean.BeanSection;
import com.rentadex.study.bean.BeanXzStatueNew;
import com.rentadex.study.model.impl.UnitAModelImpl;
import com.rentadex.study.model.inter.IUnitAModel;
import com.rentadex.study.presenter.inter.IUnitAPresenter;
import com.rentadex.study.view.inter.IUnitAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class UnitAPresenterImpl extends IUnitAPresenter<IUnitAView> {
    private IUnitAModel mIUnitAModel = new UnitAModelImpl();

    @Override
    public void getUnitList(String token, boolean isExp, String subject, String grade, String xzId, String editionId, String page, String pageSize) {
        mIUnitAModel.getUnitList(token, isExp, subject, grade, xzId, editionId, page, pageSize, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply arrives asynchronously, and the view may be gone by then. Returning
                // here keeps every later getView() call from hitting null.
                if (getView() == null)
                    return;
                LogHelper.i("ddd", response.body());
                Gson gson = new Gson();
                try {
                    BeanSection mBeanSection = gson.fromJson(response.body(), BeanSection.class);
                    // Only code 200 reaches the list handling. Any other code ends in showEmpty,
                    // not in a toast as with the other three requests.
                    if (mBeanSection.status.code == 200) {
                        // The red marker depends only on wrong_note. It is set even when slist
                        // turns out to be empty below.
                        if (mBeanSection.wrong_note != null) {
                            getView().showRedView(true);
                        } else {
                            getView().showRedView(false);
                        }
                        // The content state is switched on before the bean is delivered with tag
                        // 0. An empty slist shows the empty state instead.
                        if (mBeanSection.slist.size() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showContant();
                            getView().response(mBeanSection, 0);
                        }
                    } else {
                        getView().showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null)
                    return;
                getView().showError(0);
            }
        });
    }

    @Override
    public void getDetectionStatus(String token, String usr_id, String xz_id, String sec_id, String cuzi) {
        mIUnitAModel.getDetectionStatus(token, usr_id, xz_id, sec_id, cuzi, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null)
                    return;
                LogHelper.i("ddd", response.body());
                Gson gson = new Gson();
                try {
                    BeanXzStatueNew status = gson.fromJson(response.body(), BeanXzStatueNew.class);
                    if (status.status.code == 200) {
                        getView().response(status, 1);
                    } else {
                        // A non-200 reply shows the server's status.desc as a toast rather than
                        // the error state.
                        getView().showToast(status.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null)
                    return;
                getView().showError(1);
            }
        });
    }

    @Override
    public void getModeList() {
        mIUnitAModel.getModeList(new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null)
                    return;
                LogHelper.i("ddd", response.body());
                Gson gson = new Gson();
                BeanModeList mBeanModeList;
                try {
                    mBeanModeList = gson.fromJson(response.body(), BeanModeList.class);
                    if (mBeanModeList.status.code == 200) {
                        getView().response(mBeanModeList, 2);
                    } else {
                        getView().showToast(mBeanModeList.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null)
                    return;
                getView().showError(2);
            }
        });
    }

    @Override
    public void getModeUpdate(String token, String id, String xz_id, String learning_goals, String cpintiveness, int type, int modeId) {
        mIUnitAModel.getModeUpdate(token, id, xz_id, learning_goals, cpintiveness, type, modeId, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null)
                    return;
                LogHelper.i("ddd", response.body());
                JSONObject obj;
                String status;
                try {
                    obj = new JSONObject(response.body());
                    // status arrives as a nested object. optString returns its JSON text, which is
                    // parsed again to read code. If status is absent, optString gives an empty
                    // string, the second parse throws, and the catch below swallows it.
                    status = obj.optString("status");
                    obj = new JSONObject(status);
                    if (obj.optInt("code") == 200) {
                        // The raw Response is passed on with tag 3, not a bean, so the view reads
                        // the body itself.
                        getView().response(response, 3);
                    } else {
                        // Failure shows a fixed message, not the server's desc.
                        getView().showToast("修改失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null)
                    return;
                getView().showError(3);
            }
        });
    }
}
