package com.garvoro.matuofit.ui.device.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * tag separates clicks on different child views of one item.
 */
public interface OnItemClickListener {
    /**
     * @param holder   每个Item的Holder
     * @param position 每个Item的索引
     * @param tag      每个Item上的tag标识(子控件id一般就可以了)
     */
    void onItemClick(RecyclerView.ViewHolder holder, int position, String tag);
}
