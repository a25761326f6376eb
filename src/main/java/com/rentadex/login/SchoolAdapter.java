/*
 * Binds the caller's list of schools to a RecyclerView, inflating item_school for each row and
 * putting the school's sh_title into its tvCity text. One listener, set from outside, receives
 * taps. The adapter keeps the list it was given, so the caller must notify it after changing that
 * list.
 */
package com.rentadex.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.R;
import com.rentadex.login.bean.BeanSchool;

import java.util.List;

/** Rows of the school picker: one school name each; a tap reports the row's position. */
public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final LayoutInflater mInflater;
    private final List<BeanSchool.list> mData;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener mListener;

    public SchoolAdapter(Context context, List<BeanSchool.list> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_school, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).sh_title);
        // The position is read when the tap happens, not taken from the bind argument, so it stays
        // right after rows move without being rebound. It can be RecyclerView.NO_POSITION (-1)
        // while the row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvCity);
        }
    }
}
