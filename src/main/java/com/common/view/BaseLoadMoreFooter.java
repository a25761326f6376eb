/*
 * Supplies the footer view that a refresh layout drives through IBottomView. Each call rewrites
 * the bound text and the loading image: pull progress, the loading state and reset. The spinning
 * animation comes from BaseRefreshHeader.spin(), so the footer and the header turn at the same
 * speed.
 */
package com.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.common.databinding.BaseFooterBinding;
import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * The lists' load-more footer (base_footer): "上拉加载更多" while pulling, "释放加载" once far
 * enough, a turning loading image and "正在加载" while loading.
 */
public class BaseLoadMoreFooter extends FrameLayout implements IBottomView {
    private final BaseFooterBinding binding;

    public BaseLoadMoreFooter(Context context) {
        super(context);
        binding = BaseFooterBinding.inflate(LayoutInflater.from(context), this, true);
        // Calling reset() here starts a new footer in its idle look, with the loading image hidden
        // and the pull text shown.
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction) {
        // A fraction of 1 or more counts as far enough, so 0.6 shows the pull text and 1.2 the
        // release text.
        binding.tvFooter.setText(fraction >= 1f ? "释放加载" : "上拉加载更多");
    }

    @Override
    public void startAnim() {
        binding.ivLoadingFooter.setVisibility(VISIBLE);
        binding.ivLoadingFooter.startAnimation(BaseRefreshHeader.spin());
        binding.tvFooter.setText("正在加载");
    }

    @Override
    public void reset() {
        binding.ivLoadingFooter.clearAnimation();
        binding.ivLoadingFooter.setVisibility(GONE);
        binding.tvFooter.setText("上拉加载更多");
    }
}
