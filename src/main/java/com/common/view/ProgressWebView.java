/*
 * Wraps the com.tencent.smtt WebView so that it draws a thin horizontal progress bar over the page
 * while content loads. init creates the bar, adds it as a child of the web view and installs the
 * inner chrome client. Load progress reported to that client sets the bar's progress and
 * visibility. onScrollChanged moves the bar by the scroll offset so it stays at the visible top
 * edge. onTouchEvent asks any enclosing RecyclerView not to intercept the gesture.
 */
package com.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.common.R;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

public class ProgressWebView extends WebView {

    /**
     * Child of this web view, placed with AbsoluteLayout params whose x and y are rewritten on
     * every scroll, and also driven by the inner chrome client.
     */
    private ProgressBar progressbar;

    public ProgressWebView(Context context) {
        super(context);
        setBackgroundColor(0xffffff);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Walks up the parent chain and returns the first RecyclerView ancestor. It stops with null at
     * the first parent that is not a ViewGroup, such as the view root.
     */
    private RecyclerView findViewPagerRecyclerView(View v) {
        ViewParent viewParent = v.getParent();
        while (viewParent != null) {
            if (viewParent instanceof RecyclerView) {
                return (RecyclerView) viewParent;
            } else {
                if (viewParent instanceof ViewGroup == false) {
                    break;
                }
                viewParent = viewParent.getParent();
            }

        }
        return null;
    }

    private void init(Context context) {
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 10 pixels high, starting at content position (0, 0).
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 10, 0, 0));

        Drawable drawable = context.getResources().getDrawable(R.drawable.progress_bar_states);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        // Progress only reaches the bar through this client, so setting a different chrome client
        // later leaves the bar without updates.
        setWebChromeClient(new WebChromeClient());
    }

    public ProgressBar getProgressBar() {
        return progressbar;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Pins the bar to the scrolled top: for example, scrolling to t = 500 places it at y = 500
        // in content coordinates, which is the top of the visible area.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Repeated on every event, because a ViewGroup clears the disallow-intercept flag when a
        // new touch-down arrives.
        RecyclerView recyclerView = findViewPagerRecyclerView(this);
        if (recyclerView != null) {
            recyclerView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    public class WebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirms the alert at once without showing any UI, and returning true tells the
            // engine it was handled.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden, and any lower value makes it visible again, so a new page
            // load shows it again.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }
}
