/*
 * Stand-in for TwinklingRefreshLayout's LoadingView footer (com.lcodecore.tkrefreshlayout.footer; not
 * served here): a spinner shown while more is loading.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends FrameLayout implements IBottomView {
    private final ProgressBar progress;

    public LoadingView(Context context) {
        super(context);
        int size = (int) (34 * context.getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction) {
        progress.setAlpha(Math.min(1f, fraction));
    }

    @Override
    public void startAnim() {
        progress.setAlpha(1f);
    }

    @Override
    public void reset() {
        progress.setAlpha(1f);
    }
}
