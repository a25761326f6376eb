/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by any registry
 * reachable here): a TextView that shows its content cut to a few lines, ending in an ellipsis,
 * and a click expands it in full or contracts it again. A listener hears which way the click went;
 * with needRealExpandOrContract false the click only tells the listener. Only the members the app
 * calls.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int LIMIT_LINES = 4;

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private boolean mExpanded;
    private OnExpandOrContractClickListener mListener;
    private boolean mNeedRealExpandOrContract = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(LIMIT_LINES);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusType type = mExpanded ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
                if (mNeedRealExpandOrContract) {
                    setExpanded(!mExpanded);
                }
                if (mListener != null) mListener.onClick(type);
            }
        });
    }

    public void setContent(String content) {
        setText(content);
        setExpanded(false);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
                                                 boolean needRealExpandOrContract) {
        mListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : LIMIT_LINES);
    }
}
