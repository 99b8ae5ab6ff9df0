/*
 * Quick adapter for dial history items, built from a layout id, that stores one switch callback
 * keyed by row position.
 */
package com.garvoro.matuofit.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.matuofit.ui.device.bean.DialItemBean;

public class DialHistoryListAdapter extends BaseQuickAdapter<DialItemBean, BaseViewHolder> {
    private OnSwitchClickListener listener;

    public interface OnSwitchClickListener {
        /**
         * Receives the row's position in the adapter list rather than the item itself.
         */
        void onSwitchClick(int position);
    }

    public void setOnSwitchClickListener(OnSwitchClickListener listener) {
        // Replaces any earlier listener; passing null clears it.
        this.listener = listener;
    }

    public DialHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DialItemBean item) {

    }
}
