/*
 * Stand-in for StateLayout (com.objectlife.statelayout; not served here): a FrameLayout whose children
 * are the content, empty, error and loading views, named by id; setState shows the one child of that
 * state and hides the other named ones. States: 0 content, 1 empty, 2 error, 3 loading.
 */
package com.objectlife.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StateLayout extends FrameLayout {
    public static final int VIEW_CONTENT = 0;
    public static final int VIEW_EMPTY = 1;
    public static final int VIEW_ERROR = 2;
    public static final int VIEW_LOADING = 3;

    private final int[] viewResIds = {View.NO_ID, View.NO_ID, View.NO_ID, View.NO_ID};
    private int state = -1;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StateLayout setContentViewResId(int id) {
        viewResIds[VIEW_CONTENT] = id;
        return this;
    }

    public StateLayout setEmptyViewResId(int id) {
        viewResIds[VIEW_EMPTY] = id;
        return this;
    }

    public StateLayout setErrorViewResId(int id) {
        viewResIds[VIEW_ERROR] = id;
        return this;
    }

    public StateLayout setLoadingViewResId(int id) {
        viewResIds[VIEW_LOADING] = id;
        return this;
    }

    public StateLayout initWithState(int state) {
        setState(state);
        return this;
    }

    /** Shows the view of this state and hides the views of the others; a state with no view changes nothing. */
    public void setState(int state) {
        if (state < 0 || state >= viewResIds.length) throw new IllegalArgumentException("unknown state " + state);
        View shown = getStateView(state);
        if (shown == null) return;
        for (int i = 0; i < viewResIds.length; i++) {
            View view = getStateView(i);
            if (view != null && view != shown) view.setVisibility(View.GONE);
        }
        shown.setVisibility(View.VISIBLE);
        this.state = state;
    }

    /** The state last shown, -1 before the first. */
    public int getState() {
        return state;
    }

    /** The view named for this state, or null. */
    public View getStateView(int state) {
        int id = viewResIds[state];
        return id == View.NO_ID ? null : findViewById(id);
    }
}
