/*
 * Supplies the header view that a refresh layout drives through IHeaderView, and switches among
 * three looks: pulling (an arrow that turns once the fraction reaches 1), refreshing (a spinning
 * image) and idle after reset. spin() builds the endless rotation that BaseLoadMoreFooter also
 * uses.
 */
package com.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.common.databinding.BaseHeaderBinding;
import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * The lists' pull-to-refresh header (base_header): an arrow and "下拉刷新" while pulling, "释放刷新"
 * once far enough, a turning loading image and "正在刷新" while refreshing.
 */
public class BaseRefreshHeader extends FrameLayout implements IHeaderView {
    private final BaseHeaderBinding binding;

    public BaseRefreshHeader(Context context) {
        super(context);
        binding = BaseHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction) {
        binding.ivArrow.setVisibility(VISIBLE);
        // Clears any spin left from a refresh so that a new pull never keeps the hidden loading
        // image turning.
        binding.ivLoading.clearAnimation();
        binding.ivLoading.setVisibility(GONE);
        boolean release = fraction >= 1f;
        // The arrow flips to 180 degrees at fraction 1 and returns to 0 below it, so 0.9 leaves it
        // upright and 1.0 turns it.
        binding.ivArrow.setRotation(release ? 180f : 0f);
        binding.tv.setText(release ? "释放刷新" : "下拉刷新");
    }

    @Override
    public void startAnim() {
        binding.ivArrow.setVisibility(GONE);
        binding.ivLoading.setVisibility(VISIBLE);
        binding.ivLoading.startAnimation(spin());
        binding.tv.setText("正在刷新");
    }

    @Override
    public void reset() {
        binding.ivLoading.clearAnimation();
        binding.ivLoading.setVisibility(GONE);
        binding.ivArrow.setVisibility(VISIBLE);
        binding.ivArrow.setRotation(0f);
        binding.tv.setText("下拉刷新");
    }

    /**
     * Returns a new animation on each call, so each view has its own. It turns 0 to 360 degrees
     * about the view's centre every 800 ms at a constant rate and repeats until clearAnimation is
     * called.
     */
    static Animation spin() {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }
}
