package com.common.loadview;

import android.content.Context;
import android.view.View;

/**
 * 界面管理者
 *
 */
public interface IReplaceViewHelper {
    /**
     * 获取主界面view
     */
    View getView();

    /**
     * 显示界面
     */
    void showLayout(View v);

    /**
     * 显示界面
     *
     * @param id 布局id
     */
    void showLayout(int id);

    /**
     * 获取当前显示的界面
     */
    View getCurrentLayout();

    /**
     * 隐藏界面
     */
    void dismissView();

    /**
     * inflate
     */
    View inflate(int id);

    /**
     * Context that the inflated state views belong to.
     */
    Context getContext();
}
