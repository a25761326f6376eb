/*
 * Adds a band 28 dp high above each row that begins a run of equal tags and writes the tag in it.
 * startsGroup decides this from the held list by adapter position. getItemOffsets and onDraw both
 * call it, so the reserved gap and the drawn band follow the same rule. The list is read on every
 * layout and draw, so it must match the adapter's order and size.
 */
package com.rentadex.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.login.bean.BeanSchool;

import java.util.List;

/**
 * Group titles of the school list: above the first row of each tag (the index letter) a grey band
 * with that tag. It reads the list the screen keeps, so it follows the list's changes.
 */
public class TitleItemDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Indexed by adapter position, so it has to be the list the adapter shows.
     */
    private final List<BeanSchool.list> mData;
    private final Paint mBandPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPadding;

    public TitleItemDecoration2(Context context, List<BeanSchool.list> data) {
        mData = data;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = Math.round(28 * density);
        mPadding = Math.round(16 * density);
        mBandPaint.setColor(0xFFF2F2F2);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(14 * density);
    }

    private boolean startsGroup(int position) {
        // NO_POSITION (-1), given for views being removed, and positions past the list end get no
        // band.
        if (position < 0 || position >= mData.size()) return false;
        String tag = mData.get(position).tag;
        // Row 0 always starts a group. A later row starts one only when its tag is non-null and
        // differs from the tag above, so a null tag joins the preceding group. For example, tags
        // A, A, B give bands above rows 0 and 2.
        return position == 0 || tag != null && !tag.equals(mData.get(position - 1).tag);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The top offset opens the space that onDraw fills above the child.
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsGroup(position)) continue;
            int bottom = child.getTop();
            // The band occupies exactly the offset area just above the child's top edge.
            int top = bottom - mTitleHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBandPaint);
            String tag = mData.get(position).tag;
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Vertically centres the text in the band from the font metrics, the same way
            // WaveSideBar places its labels.
            float baseline = top + (mTitleHeight - fm.bottom - fm.top) / 2f;
            // A null tag, possible only on row 0, draws no text.
            c.drawText(tag == null ? "" : tag, parent.getPaddingLeft() + mPadding, baseline, mTextPaint);
        }
    }
}
