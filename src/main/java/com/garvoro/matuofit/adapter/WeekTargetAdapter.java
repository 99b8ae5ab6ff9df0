/*
 * Binds a list of WeekTargetProgressBean items to rows that each show a weekday label and a
 * CircleSeekBar ring. The row's position picks the label, Sunday at 0 through Saturday at 6, so
 * the list is read in that order. The bean at the same position supplies the value and target that
 * onBindViewHolder turns into a percent through getTargetProgress. The two colours given to the
 * constructor are applied to every ring on each bind. setData swaps the list and requests a full
 * redraw.
 */
package com.garvoro.matuofit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.WeekTargetProgressBean;
import com.garvoro.view.CircleSeekBar;

import java.util.List;

public class WeekTargetAdapter extends RecyclerView.Adapter<WeekTargetAdapter.ViewHolder> {

    /**
     * Used only to look up the weekday name strings.
     */
    private Context context;
    private List<WeekTargetProgressBean> progressList;
    /**
     * Passed to setSProgressColor on every bind, while progressColor goes to setProgressColor.
     * Both are package-private, and a change takes effect on the next bind.
     */
    int defaultColor;
    int progressColor;

    public WeekTargetAdapter(Context context, List<WeekTargetProgressBean> progressList, int defaultColor,
                             int progressColor) {
        this.context = context;
        this.progressList = progressList;
        this.defaultColor = defaultColor;
        this.progressColor = progressColor;
    }

    /**
     * This clears the list currently held, unless the same list is passed in, before swapping in
     * the new reference. The constructor
     * keeps the caller's list rather than a copy, so the first call empties that original list.
     * After this, later edits to the new list show on the next refresh.
     */
    public void setData(List<WeekTargetProgressBean> progressList) {
        if (this.progressList != progressList) this.progressList.clear();
        this.progressList = progressList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week_target_progress, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, not the seven weekday cases. A null list from the
        // constructor or from setData makes this call throw.
        return progressList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions 0 to 6 map to Sunday through Saturday. Any higher position leaves the label
        // text unchanged.
        switch (position) {
            case 0:
                holder.tvWeekName.setText(context.getString(R.string.sunday));
                break;
            case 1:
                holder.tvWeekName.setText(context.getString(R.string.monday));
                break;
            case 2:
                holder.tvWeekName.setText(context.getString(R.string.tuesday));
                break;
            case 3:
                holder.tvWeekName.setText(context.getString(R.string.wednesday));
                break;
            case 4:
                holder.tvWeekName.setText(context.getString(R.string.thursday));
                break;
            case 5:
                holder.tvWeekName.setText(context.getString(R.string.friday));
                break;
            case 6:
                holder.tvWeekName.setText(context.getString(R.string.saturday));
                break;
        }
        WeekTargetProgressBean progressBean = progressList.get(position);
        holder.circleSeekBar.setProgressColor(progressColor);
        holder.circleSeekBar.setSProgressColor(defaultColor);
        // A value of zero or below shows an empty ring without calling getTargetProgress. This
        // also keeps a zero value with a zero target from being divided.
        holder.circleSeekBar.setProgress(progressBean.getValue() > 0 ? getTargetProgress(progressBean.getValue(),
                progressBean.getTarget()) : 0);
    }

    /**
     * Returns progress as a percent of target, capped at 100. A value of 3000 with a target of
     * 6000 gives 50, and 9000 with 6000 gives 150, which is clipped to 100. A target of 0 with
     * positive progress gives infinity in float division, and the cap turns that into 100.
     */
    private float getTargetProgress(float progress, float targetProgress) {
        float pro = progress * 100 / targetProgress;
        if (pro > 100) return 100;
        return pro;
    }

    /**
     * Finds its two views once when created, so each bind only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvWeekName;
        CircleSeekBar circleSeekBar;

        public ViewHolder(View itemView) {
            super(itemView);
            circleSeekBar = itemView.findViewById(R.id.progress);
            tvWeekName = itemView.findViewById(R.id.tv_week_name);
        }
    }
}
