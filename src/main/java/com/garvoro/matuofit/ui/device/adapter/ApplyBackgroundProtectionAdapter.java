/*
 * Renders background-protection entries, where type 1 is styled as a bold 16sp heading and every
 * other type as 14sp normal text. The divider is hidden under the last row only. A tap on the row
 * container hands the bound bean to one optional callback. The list passed to the constructor is
 * read directly, so later changes to it appear only after a notify call.
 */
package com.garvoro.matuofit.ui.device.adapter;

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

    private List<ApplyBackgroundProtectionBean> applyBackgroundProtections;

    public ApplyBackgroundProtectionAdapter(List<ApplyBackgroundProtectionBean> applyBackgroundProtections){
        this.applyBackgroundProtections = applyBackgroundProtections;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_background_protecticon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return applyBackgroundProtections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApplyBackgroundProtectionBean backgroundProtectionBean = applyBackgroundProtections.get(position);
        // Both branches set the size and typeface, because a recycled holder may have been bound
        // to the other type before.
        if (backgroundProtectionBean.getType() == 1){
            holder.name.setTextSize(16);
            holder.name.setTypeface(null, Typeface.BOLD);
        }else {
            holder.name.setTextSize(14);
            holder.name.setTypeface(null, Typeface.NORMAL);
        }
        holder.name.setText(backgroundProtectionBean.getName());
        int itemCount = applyBackgroundProtections.size();
        // With a single item, position 0 is also the last and loses its divider. Both branches set
        // the visibility so a recycled holder does not carry over an earlier choice.
        if (position == itemCount - 1){
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // The lambda captures the bean rather than the position, so the callback always gets the
        // item that was bound to this row.
        holder.workout.setOnClickListener(v -> {
            if (clickListener != null){
                clickListener.listener(backgroundProtectionBean);
            }
        });
    }

    /**
     * The field is public, so it can be assigned directly as well as through setOnClickListener.
     */
    public onClick clickListener;

    public interface onClick{

        void listener(ApplyBackgroundProtectionBean bean);

    }

    public void setOnClickListener(onClick listener){

        this.clickListener = listener;

    }

    /**
     * Looks up the row's views once per holder so binding does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout workout;
        TextView name;
        View viewLine;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            workout = itemView.findViewById(R.id.workout);
            name = itemView.findViewById(R.id.name);
            viewLine = itemView.findViewById(R.id.view_line);

        }
    }

}
