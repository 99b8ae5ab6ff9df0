/*
 * Binds alarm entries to rows that show a zero-padded time, a repeat description and an enable
 * checkbox. Three optional callbacks handle taps on the row, the checkbox and the delete button.
 * Each callback receives a data index with header rows removed. The adapter does not change the
 * alarm beans itself, so toggling or deleting has to be done by whoever registered the callback.
 */
package com.garvoro.matuofit.ui.device.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.util.StringUtils;

public class AlarmAdapter extends BaseQuickAdapter<AlarmBean, BaseViewHolder> {

    public AlarmAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AlarmBean item) {
        ((TextView) baseViewHolder.getView(R.id.alarm_time_tv)).setText(StringUtils.format("%02d:%02d",
                item.getHour(), item.getMin()));
        ((TextView)baseViewHolder.getView(R.id.alarm_repeat_tv)).setText(AppUtils.getRepeatString(getContext(), item.getRepeat()));
        RelativeLayout rl = baseViewHolder.getView(R.id.alarm_rl);
        ConstraintLayout delete = baseViewHolder.getView(R.id.delete_btn);
        CheckBox ss = baseViewHolder.getView(R.id.alarm_enable_cb);
        // Only an enable value of 1 counts as on. The box is set on every bind so a recycled row
        // never keeps an earlier alarm's state.
        ss.setChecked(item.getEnable() == 1);
        // Each listener reads the holder's current position at click time; a row that has no
        // position then is ignored.
        rl.setOnClickListener(v -> {
            // Subtracting the header count maps the adapter position to the data index; with one
            // header, adapter position 3 gives index 2.
            int position = baseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
            if (listener != null && position >= 0){
                listener.onClickListener(position);
            }
        });
        // By the time this runs, the checkbox has already flipped its own checked state, but the
        // bean's enable value is left for the callback to update.
        ss.setOnClickListener(v -> {
            int position = baseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
            if (switchListener != null && position >= 0){
                switchListener.onSwitchClick(position);
            }
        });
        // Delete reuses the OnClickListener type, so the receiver can tell it apart only by which
        // setter registered it.
        delete.setOnClickListener(v -> {
            int position = baseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
            if (deleteListener != null && position >= 0){
                deleteListener.onClickListener(position);
            }
        });
    }

    private OnClickListener listener;

    public interface OnClickListener{
        void onClickListener(int position);
    }

    /**
     * Each setter replaces any earlier listener; passing null turns that callback off.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private OnClickListener deleteListener;

    public void setDeleteListener(OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    private OnSwitchListener switchListener;

    public interface OnSwitchListener{
        void onSwitchClick(int position);
    }

    public void setOnSwitchClickListener(OnSwitchListener listener){
        this.switchListener = listener;
    }
}
