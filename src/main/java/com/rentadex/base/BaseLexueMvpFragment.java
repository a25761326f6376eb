package com.rentadex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the MVP fragments: inflates provideContentViewId(), attaches the presenter made by
 * createPresenter() and hands the root view to initView(). isVisible follows the pager's
 * user-visible hint and lazyLoad() runs each time the fragment becomes visible.
 */
public abstract class BaseLexueMvpFragment<V, T extends BasePresenter<V>> extends Fragment {
    protected T mPresenter;
    protected boolean isVisible;

    public abstract int provideContentViewId();

    public abstract void initView(View view);

    public abstract T createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        initView(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        if (isVisible) {
            lazyLoad();
        }
    }

    public void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
