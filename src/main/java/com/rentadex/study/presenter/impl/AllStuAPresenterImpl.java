/*
 * Fetches a student list through the model and chooses the view state from the parsed BeanAllStu.
 * With status 200 and students present, the bean goes to response with tag 0 and content is shown.
 * When the list is empty, the empty state appears if counts is 1; for any other counts a toast is
 * shown and content stays visible. A non-200 status shows the empty state, and a request failure
 * shows the error state.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanAllStu;
import com.rentadex.study.model.impl.AllStuAModelImpl;
import com.rentadex.study.model.inter.IAllStuAModel;
import com.rentadex.study.presenter.inter.IAllStuAPresenter;
import com.rentadex.study.view.inter.IAllStuAView;
import com.lzy.okgo.model.Response;

public class AllStuAPresenterImpl extends IAllStuAPresenter<IAllStuAView> {
    private IAllStuAModel mIAllStuAModel = new AllStuAModelImpl();

    @Override
    public void getAllStu(String token, String sessionID, int counts) {
        mIAllStuAModel.getAllStu(token, sessionID, counts, new CallBack<String>() {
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
                Gson gson = new Gson();
                try {
                    BeanAllStu beanAllStu = gson.fromJson(response.body(), BeanAllStu.class);
                    if (beanAllStu.status.code == 200) {
                        // For example, counts 1 with zero students calls showEmpty, while counts 2
                        // with zero students keeps content and only shows the no-more toast.
                        if (counts == 1) {
                            if (beanAllStu.students.size() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().response(beanAllStu, 0);
                                getView().showContant();
                            }
                        } else {
                            if (beanAllStu.students.size() == 0) {
                                getView().showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~");
                                getView().showContant();
                            } else {
                                getView().response(beanAllStu, 0);
                                getView().showContant();
                            }
                        }
                    } else {
                        // A non-200 status is displayed as empty, not as an error, and its
                        // description is not shown.
                        getView().showEmpty();
                    }
                } catch (Exception e) {
                    // Parse failures are only printed, which leaves the view in whatever state it
                    // was already in.
                    e.printStackTrace();
                }
            }

        });
    }
}
