/*
 * Supplies dial item rows from the layout resource given to the constructor, with no per-item
 * binding in convert, and keeps an optional switch-click listener registered through its setter.
 */
package com.garvoro.matuofit.ui.device.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoro.matuofit.ui.device.bean.DialItemBean;

public class DialHistoryListAdapter extends BaseQuickAdapter<DialItemBean, BaseViewHolder> {

    public DialHistoryListAdapter(@LayoutRes int layoutResId) {

        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DialItemBean item) {


    }


    private OnSwitchClickListener listener;

    public interface OnSwitchClickListener{
        void onSwitchClick(int position);
    }

    /**
     * Each call replaces the stored listener; passing null clears it.
     */
    public void setOnSwitchClickListener(OnSwitchClickListener listener){
        this.listener = listener;
    }
}
