/*
 * Shows a monthly target history: each outer row has a month title and a nested 7-column grid of
 * day circles. The three colors given at construction are shared by every day circle. Each
 * circle's fill shows the selected day, and its progress is capped at the day's target.
 * Placeholder days keep their grid slot but are invisible and ignore taps. Taps on real days reach
 * one listener held by the outer adapter.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.TargetDayItemBean;
import com.garvoro.matuofit.ui.device.bean.TargetItemBean;
import com.garvoro.matuofit.view.QMUIProgressBar;

public class TargetHistoryAdapter extends BaseQuickAdapter<TargetItemBean, BaseViewHolder> {
    /**
     * Holds the day adapter created by the most recent convert call; each month row gets its own
     * new instance.
     */
    private TargetDayHistoryAdapter mAdapter;

    private int progressColor;
    private int sProgressColor;
    private int selectColor;


    /**
     * progressColor fills the arc, sProgressColor is the track background, and selectColor fills
     * the center of a selected day.
     */
    public TargetHistoryAdapter(int layoutResId,int progressColor,int sProgressColor, int selectColor) {
        super(layoutResId);
        this.progressColor=progressColor;
        this.sProgressColor=sProgressColor;
        this.selectColor=selectColor;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TargetItemBean targetItemBean) {
        TextView monthtitle = baseViewHolder.getView(R.id.tv_month_title);
        monthtitle.setText(targetItemBean.getMonthStr());

        // Seven columns lay the days out one week per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        RecyclerView rv_monthly_target_histroy = baseViewHolder.getView(R.id.rv_monthly_target_histroy);
        rv_monthly_target_histroy.setLayoutManager(gridLayoutManager);
        // A fresh day adapter and layout manager are attached on every bind, so a recycled month
        // row never shows the previous month's days.
        mAdapter = new TargetDayHistoryAdapter();
        rv_monthly_target_histroy.setAdapter(mAdapter);
        mAdapter.addData(targetItemBean.getTargetDayItemBeans());

    }

    /**
     * Shared by all nested day adapters through the inner class, so setting it once covers every
     * month.
     */
    private OnTargetHistory listener;

    public void setOnTargetHistoryClickListener(OnTargetHistory listener) {
        this.listener = listener;
    }

    /**
     * Non-static, so it reads the outer colors and listener at bind and tap time.
     */
    class TargetDayHistoryAdapter extends BaseQuickAdapter<TargetDayItemBean, BaseViewHolder> {

        public TargetDayHistoryAdapter() {
            super(R.layout.item_target_history_day_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TargetDayItemBean targetDayItemBean) {
            QMUIProgressBar circleProgressBar = baseViewHolder.getView(R.id.csb_target_day);

            TextView date = baseViewHolder.getView(R.id.tv_target_date);

            date.setText(targetDayItemBean.getDate() + "");

            // Color 0 is fully transparent, so unselected days have no center fill.
            if (targetDayItemBean.isSelect()) {
                circleProgressBar.setCenterCirclePaint(selectColor);
            } else {
                circleProgressBar.setCenterCirclePaint(0);
            }

            circleProgressBar.setProgressColor(progressColor);
            circleProgressBar.setBackgroundColor(sProgressColor);

            // Alpha 0 hides a placeholder while keeping its cell, so real dates stay under the
            // right weekday columns.
            if (targetDayItemBean.isPalceHolder()) {
                circleProgressBar.setAlpha(0);
                date.setText("");
            } else {
                // Alpha is restored because a recycled holder may have shown a placeholder.
                circleProgressBar.setAlpha(1);
                circleProgressBar.setMaxValue(targetDayItemBean.getTarget());
                // Progress is clamped to the target, for example target 8000 with progress 9500
                // draws 8000, a full circle.
                circleProgressBar.setProgress(targetDayItemBean.getProgerss() > targetDayItemBean.getTarget() ? targetDayItemBean.getTarget() : targetDayItemBean.getProgerss(), false);
            }

            // Placeholder taps return early and never reach the listener.
            circleProgressBar.setOnClickListener(view -> {
                if (targetDayItemBean.isPalceHolder()) {
                    return;
                }
                if (listener != null) {
                    listener.onTargetHistory(targetDayItemBean);
                }
            });
        }
    }

    public interface OnTargetHistory {
        void onTargetHistory(TargetDayItemBean bean);
    }

}
