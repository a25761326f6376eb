/*
 * Loads three paged record lists for a user through the model and turns each reply into view
 * updates. Each public method passes the token and page to the matching model call and handles its
 * own callback. The lists differ only in the data field they read and in the integer tag passed to
 * showError, response and showContant: 0 for the coin list, 1 for credit and 2 for exp_list. One
 * model instance is created per presenter and shared by all three methods.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanMineMsg;
import com.rentadex.mine.model.impl.MineMsgAModelImpl;
import com.rentadex.mine.model.inter.IMineMsgAModel;
import com.rentadex.mine.presenter.inter.IMineMsgAPresenter;
import com.rentadex.mine.view.inter.IMineMsgAView;
import com.lzy.okgo.model.Response;

public class MineMsgAPresenterImpl extends IMineMsgAPresenter<IMineMsgAView> {

    /**
     * Single model instance used for every request this presenter makes.
     */
    private IMineMsgAModel mIMineMsgAModel = new MineMsgAModelImpl();

    /**
     * Fetches one page of the coin list. page is final because the callback reads it later to tell
     * a first page from a follow-up page.
     */
    @Override
    public void getCoinList(String token, final int page) {
        mIMineMsgAModel.getCoinList(token, page, new CallBack<String>() {
            @Override
            public void onError() {
                // The view may have been detached while the request was pending, so every callback
                // returns early instead of touching a null view.
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                getView().showError(0);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    // finishLoad runs before parsing so the loading state ends even if the body
                    // fails to parse. Any exception from here on is caught and only printed.
                    getView().finishLoad();
                    BeanMineMsg beanMineMsg = gson.fromJson(response.body(), BeanMineMsg.class);
                    if (beanMineMsg.status.code == 200) {
                        // The parsed bean goes to the view before the size check, so the view
                        // receives it even when the page holds no entries.
                        getView().response(beanMineMsg, 0);
                        // Page 1 with no entries shows the empty state. A later page with no
                        // entries keeps the rows already shown and only shows a fixed toast. For
                        // example, page 3 returning an empty cnlist leaves the list as it was.
                        if (page == 1) {
                            if (beanMineMsg.data.cnlist.size() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showContant(0);
                            }
                        } else {
                            if (beanMineMsg.data.cnlist.size() == 0) {
                                getView().showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~");
                            } else {
                                getView().showContant(0);
                            }
                        }

                    } else {
                        // Any status code other than 200 shows the empty state, whatever the page.
                        getView().showEmpty();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as getCoinList, but it reads exp_list and uses tag 2 everywhere, including for
     * showError.
     */
    @Override
    public void getExpList(String token, final int page) {
        mIMineMsgAModel.getExpList(token, page, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                getView().showError(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    BeanMineMsg beanMineMsg = gson.fromJson(response.body(), BeanMineMsg.class);
                    if (beanMineMsg.status.code == 200) {
                        getView().response(beanMineMsg, 2);
                        if (page == 1) {
                            if (beanMineMsg.data.exp_list.size() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showContant(2);
                            }
                        } else {
                            if (beanMineMsg.data.exp_list.size() == 0) {
                                getView().showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~");
                            } else {
                                getView().showContant(2);
                            }
                        }
                    } else {
                        getView().showEmpty();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Same flow as getCoinList, but it reads credit and uses tag 1 everywhere.
     */
    @Override
    public void getPointList(String token, final int page) {
        mIMineMsgAModel.getPointList(token, page, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                getView().showError(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    getView().finishLoad();
                    BeanMineMsg beanMineMsg = gson.fromJson(response.body(), BeanMineMsg.class);
                    if (beanMineMsg.status.code == 200) {
                        getView().response(beanMineMsg, 1);
                        if (page == 1) {
                            if (beanMineMsg.data.credit.size() == 0) {
                                getView().showEmpty();
                            } else {
                                getView().showContant(1);
                            }
                        } else {
                            if (beanMineMsg.data.credit.size() == 0) {
                                getView().showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~");

                            } else {
                                getView().showContant(1);
                            }
                        }

                    } else {
                        getView().showEmpty();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
