/*
 * Wires a BaseQuickAdapter list into ItemTouchHelper so that rows can be swiped left to delete
 * them. Dragging is disabled: the drag flags are 0 and onMove always refuses.
 */
package com.garvoro.matuofit.ui.device.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private BaseQuickAdapter mAdapter;

    public ItemTouchHelperCallback(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is taken when the swipe finishes, and the row at that position is removed
        // from the wrapped adapter.
        int adapterPosition = viewHolder.getAdapterPosition();
        mAdapter.remove(adapterPosition);
    }


}
