/*
 * Lets rows of a quick adapter be removed by swiping left, with dragging turned off.
 * getMovementFlags allows no drag direction and only a left swipe, onMove refuses every move, and
 * onSwiped removes the item at the holder's adapter position from the wrapped adapter.
 */
package com.garvoro.matuofit.adapter;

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
        //设置滑动
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The position is taken from the holder at swipe time so the item removed is the one
        // currently shown in that row.
        int p = viewHolder.getAdapterPosition();
        mAdapter.remove(p);
    }
}
