/*
 * Base activity that joins a presenter to its view and lays a full-window tint layer over the
 * content for an eye-care mode. onCreate runs in a fixed order: init, then createPresenter and
 * attachView, then setContentView with provideContentViewId, then initEye, then initView. Because
 * of that order, subclasses can use both the presenter and the inflated layout in initView, and
 * onDestroy detaches the presenter. The tint state is read from preferences in initEye and
 * re-applied in onRestart. onStart sets a white, light-mode status bar each time the activity
 * becomes visible.
 */
package com.rentadex.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.common.util.PrivacyAgreementUtils;
import com.common.util.SPUtils;
import com.rentadex.R;
import com.common.util.EyeCareColorUtil;
import com.common.util.StatusBarsUtil;
import com.umeng.message.PushAgent;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * V is the view type the presenter expects; onCreate casts this activity to V, so each subclass
 * must implement it.
 */
public abstract class BaseMvpActivity<V, T extends BasePresenter<V>> extends BaseActivity implements CustomAdapt  {
    protected T mPresenter;

    private FrameLayout eyeCareView; //保护色全局view
    /**
     * Boxed value set only in initEye; onRestart unboxes it, which relies on onCreate having run
     * first.
     */
    private Boolean isOpenEye; //是否开启了护眼

    public int provideContentViewId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        // The base provideContentViewId returns 0, so each subclass supplies a real layout id
        // here.
        setContentView(provideContentViewId());
        initEye();
        initView();
        // Push start-up only runs once the privacy agreement has been accepted.
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            PushAgent.getInstance(this).onAppStart();
        }
    }

    @Override
    public boolean isBaseOnWidth() { //不以宽度为基准
        return false;
    }

    @Override
    public float getSizeInDp() { //设计图的尺寸,默认为0
        return 0;
    }

    /**
     * 待子类自行实现
     */
    public void init() {
    }

    /**
     * 供子类实现，替代{@link #onCreate(Bundle)}
     */
    public void initView() {

    }

    /**
     * 待子类实现
     *
     * @return mPresenter
     */
    public T createPresenter() {
        // onCreate calls attachView and onDestroy calls detachView on this result, so subclasses
        // must return a presenter.
        return null;
    }

    public void openEye() {
        if (eyeCareView != null) {
            eyeCareView.setBackgroundColor(EyeCareColorUtil.getFilterColor(30));
        }
    }

    public void closeEye() {
        if (eyeCareView != null) {
            // Transparent clears the tint while leaving the overlay in place, so openEye can tint
            // it again later.
            eyeCareView.setBackgroundColor(Color.TRANSPARENT);

        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-applies the state cached by initEye; the preference is not read again here.
        if (isOpenEye) { //onRestart时更新eyeCareView的颜色
            openEye();
        } else {
            closeEye();
        }
    }

    public void initEye() { //在整个Acticity之上生成一层保护色透明layout实现护眼模式
        eyeCareView = new FrameLayout(this);
        SPUtils<Boolean> spUtils = new SPUtils<>("isOpenEye", false);
        isOpenEye = spUtils.get("isOpenEye", false);
        if (isOpenEye) {
            openEye();
        } else {
            closeEye();
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Not focusable and not touchable, so input passes through the overlay to the content
        // beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Added after setContentView, so the overlay sits above the whole layout at full window
        // size.
        getWindow().addContentView(eyeCareView, params);
    }


    @Override
    public void onStart() {
        super.onStart();
        StatusBarsUtil.INSTANCE.setStatusBarColorRes(this, R.color.white);
        StatusBarsUtil.INSTANCE.setLightMode(this);
    }

    @Override
    public void onDestroy() {
        // Detach before super.onDestroy so the presenter stops using this view; BaseActivity then
        // drops the activity from ActivityUtil's list.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { //分发触摸事件时出现异常则不处理该事件
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            // Any exception thrown while dispatching is swallowed, and the event is reported as
            // unhandled.
            return false;
        }
    }



}
