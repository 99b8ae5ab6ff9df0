/*
 * RecyclerView adapter listing background-protection options from a caller-owned list. Rows of
 * type 1 are drawn larger and bold as headings, all others in normal body text, and every row
 * except the last gets a divider. Tapping a row passes its bean to the optional click listener.
 */
package com.garvoro.matuofit.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.ApplyBackgroundProtectionBean;

import java.util.List;

public class ApplyBackgroundProtectionAdapter extends RecyclerView.Adapter<ApplyBackgroundProtectionAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the owner makes to this list change what getItemCount and
     * onBindViewHolder see.
     */
    private List<ApplyBackgroundProtectionBean> applyBackgroundProtections;
    /**
     * Optional; when null, taps are ignored.
     */
    public onClick clickListener;


    public interface onClick{
        void listener(ApplyBackgroundProtectionBean applyBackgroundProtectionBean);
    }

    public void setOnClickListener(onClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null list is stored as is and would fail on the first getItemCount call.
     */
    public ApplyBackgroundProtectionAdapter(List<ApplyBackgroundProtectionBean> applyBackgroundProtections) {
        this.applyBackgroundProtections = applyBackgroundProtections;
    }

    @NonNull
    @Override
    public ApplyBackgroundProtectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建item视图并返回ViewHolder实例
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_apply_background_protecticon, parent, false);
        return new ApplyBackgroundProtectionAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return applyBackgroundProtections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyBackgroundProtectionAdapter.ViewHolder holder, int position) {
        // 绑定数据
        ApplyBackgroundProtectionBean applyBackgroundProtectionBean = applyBackgroundProtections.get(position);

        // Both branches set size and style, so a recycled holder that last showed a heading is
        // reset for a plain row.
        if (applyBackgroundProtectionBean.getType() == 1){
            holder.name.setTextSize(16f);
            holder.name.setTypeface(null, Typeface.BOLD);
        }else
        {
            holder.name.setTextSize(14f);
            holder.name.setTypeface(null, Typeface.NORMAL);
        }

        holder.name.setText(applyBackgroundProtectionBean.getName());
        // 最后一项不显示分割线
        if (position == applyBackgroundProtections.size()-1){
            holder.viewLine.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because a recycled holder may have been the last row
            // before.
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // The lambda captures the bean bound at this moment; each rebind installs a new lambda for
        // the row's current bean.
        holder.workout.setOnClickListener(v -> {
            if (this.clickListener != null) {
                this.clickListener.listener(applyBackgroundProtectionBean);
            }
        });
    }

    /**
     * Caches the three child views looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout workout;  //按钮视图
        TextView name; //选项名称
        View viewLine; //分割线

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            workout = (ConstraintLayout)itemView.findViewById(R.id.workout);
            name = (TextView)itemView.findViewById(R.id.name);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }
}
