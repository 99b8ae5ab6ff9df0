/*
 * Adapter that shows alarms as rows with a zero-padded time, a repeat description and an enable
 * checkbox. convert fills each row and installs three click handlers that forward a data index to
 * whichever of the three listeners the owner has set. positionOf turns the holder's adapter
 * position into that index by removing header rows, so callers can index their own alarm list
 * directly.
 */
package com.garvoro.matuofit.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.StringUtils;

public class AlarmAdapter extends BaseQuickAdapter<AlarmBean, BaseViewHolder> {

    /**
     * Receives taps on the whole row.
     */
    private OnClickListener listener;

    /**
     * Receives taps on the enable checkbox; the adapter itself does not change the bean's enable
     * value.
     */
    private OnSwitchListener switchListener;

    /**
     * Receives taps on the delete button, sharing the row listener's interface.
     */
    private OnClickListener deleteListener;

    public AlarmAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Time is formatted as two-digit hour and minute, for example hour 7 and minute 5 become
     * "07:05".
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AlarmBean bean) {
        ((TextView) baseViewHolder.getView(R.id.alarm_time_tv))
                .setText(StringUtils.format("%02d:%02d", bean.getHour(), bean.getMin()));

        ((TextView) baseViewHolder.getView(R.id.alarm_repeat_tv))
                .setText(AppUtils.getRepeatString(getContext(), bean.getRepeat()));

        RelativeLayout alarmRl = baseViewHolder.getView(R.id.alarm_rl);
        ConstraintLayout deleteBtn = baseViewHolder.getView(R.id.delete_btn);
        CheckBox alarmCb = baseViewHolder.getView(R.id.alarm_enable_cb);
        // Only an enable value of exactly 1 shows as checked; any other value shows unchecked.
        alarmCb.setChecked(bean.getEnable() == 1);
        // Each handler reads the holder's current position at click time. A row that has no
        // position at that moment is ignored.
        // With no listener set, the click is ignored.
        alarmRl.setOnClickListener(v -> {
            int position = positionOf(baseViewHolder);
            if (listener != null && position >= 0) {
                listener.onClickListener(position);
            }
        });
        alarmCb.setOnClickListener(v -> {
            int position = positionOf(baseViewHolder);
            if (switchListener != null && position >= 0) {
                switchListener.onSwitchClick(position);
            }
        });
        deleteBtn.setOnClickListener(v -> {
            int position = positionOf(baseViewHolder);
            if (deleteListener != null && position >= 0) {
                deleteListener.onClickListener(position);
            }
        });
    }

    /**
     * Returns -1 when the holder has no adapter position, otherwise the position minus header
     * rows: with one header, adapter position 3 becomes data index 2.
     */
    private int positionOf(BaseViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0) {
            return -1;
        }
        return adapterPosition - getHeaderLayoutCount();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnSwitchClickListener(OnSwitchListener listener) {
        this.switchListener = listener;
    }

    public void setDeleteListener(OnClickListener listener) {
        this.deleteListener = listener;
    }


    public interface OnClickListener {
        void onClickListener(int position);
    }

    public interface OnSwitchListener {
        void onSwitchClick(int position);
    }
}
