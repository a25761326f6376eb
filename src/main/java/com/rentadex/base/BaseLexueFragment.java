package com.rentadex.base;

import android.support.v4.app.Fragment;

/**
 * Fragment that loads its data lazily: isVisible follows the pager's user-visible hint, and
 * lazyLoad() runs each time the fragment becomes visible (subclasses guard against loading twice).
 */
public abstract class BaseLexueFragment extends Fragment {
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        if (isVisible) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
