/*
 * Shows goal history month by month. Each TargetItemBean becomes a titled block holding a
 * seven-column grid of TargetDayItemBean rings. Each month bind builds a new inner
 * TargetDayHistoryAdapter and fills it with that month's days. Being an inner class, it reads the
 * outer colours and click listener, so setOnTargetHistoryClickListener can be called after the
 * adapter is attached. Days with an empty date format are greyed, placeholders are hidden, and
 * only days with a date format get a tap handler.
 */
package com.garvoro.matuofit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.TargetDayItemBean;
import com.garvoro.matuofit.ui.device.bean.TargetItemBean;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.view.QMUIProgressBar;

public class TargetHistoryAdapter extends BaseQuickAdapter<TargetItemBean, BaseViewHolder> {

    /**
     * Holds only the day adapter created by the most recent month bind, while each month's grid
     * keeps its own adapter.
     */
    private TargetDayHistoryAdapter mAdapter;
    private int progressColor;
    private int sProgressColor;
    private int selectColor;
    private OnTargetHistory listener;
    private Context context;

    public TargetHistoryAdapter(Context context, @LayoutRes int layoutResId, int progressColor, int sProgressColor, int selectColor) {
        super(layoutResId);
        this.context = context;
        this.progressColor = progressColor;
        this.sProgressColor = sProgressColor;
        this.selectColor = selectColor;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TargetItemBean targetItemBean) {
        TextView mTvTitle = helper.getView(R.id.tv_month_title);
        mTvTitle.setText(AppUtils.getMonth(targetItemBean.getMonth()));

        // There are seven columns, one per weekday. A fresh manager and adapter are set on every
        // bind, so a recycled month view does not keep the previous month's days.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        RecyclerView recyclerView = helper.getView(R.id.rv_monthly_target_histroy);
        recyclerView.setLayoutManager(manager);
        mAdapter = new TargetDayHistoryAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.addData(targetItemBean.getTargetDayItemBeans());
    }

    class TargetDayHistoryAdapter extends BaseQuickAdapter<TargetDayItemBean, BaseViewHolder> {

        public TargetDayHistoryAdapter() {
            super(R.layout.item_target_history_day_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TargetDayItemBean targetDayItemBean) {
            QMUIProgressBar progressBar = helper.getView(R.id.csb_target_day);
            TextView mTxDate = helper.getView(R.id.tv_target_date);
            mTxDate.setText("" + targetDayItemBean.getDate());
            // A colour int of 0 is fully transparent, so unselected days show no centre circle,
            // and the same holds for the ring colours below.
            if (targetDayItemBean.isSelect()) {
                progressBar.setCenterCirclePaint(selectColor);
            } else {
                progressBar.setCenterCirclePaint(0);
            }
            if(TextUtils.isEmpty(targetDayItemBean.getDateFormat())){
                progressBar.setProgressColor(0);
                progressBar.setBackgroundColor(0);
                mTxDate.setTextColor(MyApplication.getContext().getColor(R.color.color_999999));
            }else {
                mTxDate.setTextColor(MyApplication.getContext().getColor(R.color.color_505050));
                progressBar.setProgressColor(progressColor);
                progressBar.setBackgroundColor(sProgressColor);
            }

            // Placeholders keep their grid cell but are made invisible through alpha 0 and an
            // empty label.
            if (targetDayItemBean.isPalceHolder()) {
                progressBar.setAlpha(0f);
                mTxDate.setText("");
            } else {
                progressBar.setAlpha(1f);
                progressBar.setMaxValue(targetDayItemBean.getTarget());
                // Progress is capped at the target, so progress 120 against target 100 sets 100
                // and the ring never goes past full.
                progressBar.setProgress(targetDayItemBean.getProgerss() > targetDayItemBean.getTarget() ? targetDayItemBean.getTarget() : targetDayItemBean.getProgerss(), false);
            }
            if (!TextUtils.isEmpty(targetDayItemBean.getDateFormat())) {
                progressBar.setOnClickListener(view -> {
                    // Placeholder status and the listener are checked when the ring is tapped, not
                    // when it is bound.
                    if (!targetDayItemBean.isPalceHolder() && listener != null) {
                        listener.onTargetHistory(targetDayItemBean);
                    }
                });
            }

        }
    }

    public void setOnTargetHistoryClickListener(OnTargetHistory listener) {
        this.listener = listener;
    }

    public interface OnTargetHistory {
        void onTargetHistory(TargetDayItemBean target);
    }
}
