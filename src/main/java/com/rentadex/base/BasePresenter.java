package com.rentadex.base;

import java.lang.ref.WeakReference;

/**
 * Base of the MVP presenters. The screen attaches itself in onCreate and detaches in onDestroy;
 * getView() is null once the screen is gone, so the callbacks check it before use.
 */
public abstract class BasePresenter<V> {
    private WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
