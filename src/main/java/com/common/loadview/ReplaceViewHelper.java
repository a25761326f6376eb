/*
 * Swaps a view into the slot another view holds inside its parent ViewGroup, keeping the
 * original's child index and layout params. The slot is found lazily: showLayout calls init
 * whenever the cached parent or index is missing or out of range, and gives up if the original
 * view still can't be found among the parent's direct children. dismissView puts the original view
 * back through the same path. currentView records whichever view was last shown.
 */
package com.common.loadview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ReplaceViewHelper implements IReplaceViewHelper {

    private View view;
    private View currentView;
    private ViewGroup parentView;
    /**
     * -1 means the slot has not been found; init sets it only when the view is a direct child of a
     * ViewGroup.
     */
    private int viewIndex = -1;
    /**
     * Taken from the original view in init and passed to every later addView, so each replacement
     * gets the original's layout params.
     */
    private ViewGroup.LayoutParams params;

    public ReplaceViewHelper(View view) {
        this.view = view;
    }

    /**
     * Resets all cached state, then searches the parent's children by identity; a parent that is
     * not a ViewGroup leaves parentView null.
     */
    private void init() {
        parentView = null;
        viewIndex = -1;
        currentView = null;
        if (view == null) {
            return;
        }

        params = view.getLayoutParams();
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            parentView = (ViewGroup) viewParent;

            int count = parentView.getChildCount();
            for (int index = 0; index < count; index++) {
                View child = parentView.getChildAt(index);
                if (view == child) {
                    viewIndex = index;
                    break;
                }
            }

            // Not found among the children, so parentView is cleared and showLayout will return
            // without changes.
            if (viewIndex < 0) {
                parentView = null;
                return;
            }
            currentView = view;
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Context getContext() {
        return view == null ? null : view.getContext();
    }

    @Override
    public void showLayout(View newView) {
        if (newView == null) {
            return;
        }

        // Re-resolves the slot if the parent lost children, e.g. a cached index 3 in a parent now
        // holding 2 children.
        if (parentView == null || viewIndex < 0 || viewIndex >= parentView.getChildCount()) {
            init();
        }
        if (parentView == null || viewIndex < 0 || viewIndex >= parentView.getChildCount()){
            return;
        }
        // Set before the identity check, so showing the view already in the slot still records it
        // as current.
        currentView = newView;
        View oldView = parentView.getChildAt(viewIndex);
        if (oldView != newView) {
            // Android rejects adding a child that still has a parent, so newView is detached from
            // wherever it is first.
            ViewParent viewParent = newView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(newView);
            }

            // Removing and re-adding at the same index keeps sibling order, e.g. a view in slot 1
            // of 3 stays in slot 1.
            parentView.removeViewAt(viewIndex);
            parentView.addView(newView, viewIndex, params);
        }
    }

    @Override
    public void dismissView() {
        if (view == null) {
            return;
        }
        this.showLayout(view);
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public void showLayout(int layoutId) {
        showLayout(inflate(layoutId));
    }

    @Override
    public View inflate(int layoutId) {
        // A null result makes showLayout(int) do nothing, because showLayout(View) ignores null.
        if (view == null || view.getContext() == null) {
            return null;
        }
        // With a null root the inflated view gets no layout params from a parent; showLayout
        // supplies the cached params when adding it.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }
}
