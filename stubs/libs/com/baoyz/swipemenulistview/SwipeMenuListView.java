/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served by any registry reachable
 * here): a ListView whose rows slide left under a horizontal swipe to show the buttons that the
 * SwipeMenuCreator made; a button click goes to the OnMenuItemClickListener, and the row closes
 * again unless the listener returns true. Only the members the app calls.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * Works like the library's list: a horizontal swipe slides a row open over the menu that the
 * SwipeMenuCreator built, and a row shuts after a button click unless the listener returns true.
 * It lacks the library's swipe and menu-state listeners, its swipe-direction and interpolator
 * settings, and its calls to open a row from code.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private RowLayout mTouchRow;
    private RowLayout mOpenRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            View child = getChildAt(pointToPosition((int) mDownX, (int) mDownY) - getFirstVisiblePosition());
            mTouchRow = child instanceof RowLayout ? (RowLayout) child : null;
            if (mOpenRow != null && mOpenRow != mTouchRow) {
                mOpenRow.scrollToOffset(0);
                mOpenRow = null;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mSwiping || startsSwipe(ev)) {
                    int base = mTouchRow == mOpenRow ? mTouchRow.menuWidth() : 0;
                    mTouchRow.scrollToOffset(base + (int) (mDownX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    boolean open = mTouchRow.getScrollX() > mTouchRow.menuWidth() / 2;
                    // The row jumps open or shut at once through scrollTo, with no animation. The
                    // library slides it there with an animated scroll.
                    mTouchRow.scrollToOffset(open ? mTouchRow.menuWidth() : 0);
                    mOpenRow = open ? mTouchRow : null;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startsSwipe(MotionEvent ev) {
        if (mTouchRow == null || mTouchRow.menuWidth() == 0) return false;
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mSwiping = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mSwiping;
    }

    /** A row: the adapter's view, with the menu laid out just right of it. */
    private static final class RowLayout extends ViewGroup {
        View content;
        final LinearLayout menuView;
        SwipeMenu menu;
        int position;

        RowLayout(Context context) {
            super(context);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            addView(menuView);
        }

        void setContent(View view) {
            if (content == view) return;
            if (content != null) removeView(content);
            content = view;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, 0);
        }

        int menuWidth() {
            return menuView.getMeasuredWidth();
        }

        void scrollToOffset(int x) {
            scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = 0;
            if (content != null) {
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                int hSpec = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), hSpec);
                height = content.getMeasuredHeight();
            }
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l;
            int h = b - t;
            if (content != null) content.layout(0, 0, w, h);
            menuView.layout(w, 0, w + menuView.getMeasuredWidth(), h);
        }
    }

    private final class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mInner;

        MenuAdapter(ListAdapter inner) {
            mInner = inner;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mInner;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row;
            if (convertView instanceof RowLayout) {
                row = (RowLayout) convertView;
                row.setContent(mInner.getView(position, row.content, parent));
                row.scrollTo(0, 0);
            } else {
                row = new RowLayout(parent.getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                row.setContent(mInner.getView(position, null, parent));
            }
            row.position = position;
            buildMenu(row);
            return row;
        }

        private void buildMenu(final RowLayout row) {
            row.menuView.removeAllViews();
            SwipeMenu menu = new SwipeMenu(getContext());
            if (mMenuCreator != null) mMenuCreator.create(menu);
            row.menu = menu;
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.getMenuItems().get(i);
                // Each button shows only the item's icon, so an item's title colour is never
                // applied. The library's menu can also show a title under the icon, drawn in that
                // colour.
                ImageView button = new ImageView(getContext());
                button.setScaleType(ImageView.ScaleType.CENTER);
                button.setBackground(item.getBackground());
                button.setImageDrawable(item.getIcon());
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean keepOpen = mOnMenuItemClickListener != null
                                && mOnMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
                        if (!keepOpen) {
                            row.scrollToOffset(0);
                            if (mOpenRow == row) mOpenRow = null;
                        }
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(item.getWidth(),
                        LinearLayout.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                row.menuView.addView(button, lp);
            }
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mInner.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mInner.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mInner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mInner.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mInner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mInner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mInner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mInner.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mInner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mInner.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mInner.isEmpty();
        }
    }
}
