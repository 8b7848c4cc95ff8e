// Stand-in for the TV RecyclerView library (com.prilator.view.tvrecyclerview): an adapter whose
// items are focusable and clickable, telling the subclass when an item gains or loses focus.
package com.prilator.view.tvrecyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TVRecyclerViewAdapter<VH extends TVRecyclerViewAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(Context context, View itemView) {
            super(itemView);
            itemView.setFocusable(true);
            itemView.setClickable(true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    protected abstract void onDataBinding(VH holder, int position);

    protected void focusIn(View view) {
    }

    protected void focusOut(View view) {
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) focusIn(v);
            else focusOut(v);
        });
        onDataBinding(holder, position);
    }
}
