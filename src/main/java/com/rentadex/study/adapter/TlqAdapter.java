/*
 * Binds BeanPdetailPj.data records to rows of a single layout in one of two modes, fixed for the
 * adapter's lifetime by the type passed to the constructor. getView inflates a row, caches its
 * child views in a ViewHolder stored as the view's tag, and takes the holder back from recycled
 * rows. It sets every text field on each bind and then shows or hides sections according to the
 * mode and the record's values.
 */
package com.rentadex.Study.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.study.bean.BeanPdetailPj;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class TlqAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<BeanPdetailPj.data> dList = new ArrayList<BeanPdetailPj.data>();
    private int type;//0代表点评，1代表答疑

    /**
     * The caller's list is kept as the same object and must not be null, because getCount calls
     * size() on it.
     */
    public TlqAdapter(Context context, ArrayList<BeanPdetailPj.data> dlist, int type) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.dList = dlist;
        this.type = type;

    }

    @Override
    public int getCount() {
        return dList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_tlq, parent, false);
            holder.tvName = (TextView) convertView.findViewById(R.id.tlp_name);
            holder.tvGrade = (TextView) convertView.findViewById(R.id.tlq_grade);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tlq_time);
            holder.tvText = (TextView) convertView.findViewById(R.id.tlq_desc);
            holder.tvReply = (TextView) convertView.findViewById(R.id.tlq_hf);
            holder.ivTx = (ImageView) convertView.findViewById(R.id.tlq_tx);
            holder.rlLayout = (RelativeLayout) convertView.findViewById(R.id.pj_layout);
            holder.rlZan = (RelativeLayout) convertView.findViewById(R.id.zan_layout);
            holder.rlHua = (RelativeLayout) convertView.findViewById(R.id.hua_layout);
            convertView.setTag(holder);
            // Scaling runs only on newly inflated rows; recycled rows come through the else branch
            // with their sizes already adjusted.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanPdetailPj.data bd = dList.get(position);
        holder.tvName.setText(bd.name);
        holder.tvGrade.setText(bd.grade);
        holder.tvTime.setText(bd.datetime);
        holder.tvText.setText(bd.am_text);
        // The reply text is set in both modes, even where the branch below hides it.
        holder.tvReply.setText(bd.am_reply);
        // Mode 0 always shows the rating block and hides the reply, whatever am_reply holds.
        if (type == 0) {
            holder.rlLayout.setVisibility(View.VISIBLE);
            holder.tvReply.setVisibility(View.GONE);
            // A count of 0 hides the flower or like section; any other value, negative included,
            // shows it. Both branches are needed so that recycled rows are reset.
            if (bd.am_flower == 0) {
                holder.rlHua.setVisibility(View.GONE);
            } else {
                holder.rlHua.setVisibility(View.VISIBLE);
            }
            if (bd.am_good == 0) {
                holder.rlZan.setVisibility(View.GONE);
            } else {
                holder.rlZan.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other mode hides the rating block and shows the reply only when am_reply is
            // non-null, so an empty string still shows an empty reply view.
            holder.rlLayout.setVisibility(View.GONE);
            if (dList.get(position).am_reply == null) {
                holder.tvReply.setVisibility(View.GONE);
            } else {
                holder.tvReply.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Cached child views of item_tlq, created once per inflated row.
     */
    class ViewHolder {
        ImageView ivTx;
        TextView tvName, tvGrade, tvTime, tvText, tvReply;
        RelativeLayout rlLayout, rlHua, rlZan;
    }
}
