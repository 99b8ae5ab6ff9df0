/*
 * Callback contract for a LoopView in motion: one method reports position while the wheel moves,
 * the other reports each change of scroll state, and both carry the same centred index and pixel
 * distances.
 */
package com.garvoro.view.looview;

/**
 * Follows a LoopView while it moves. currentItem/position is the index under the centre line,
 * distanceToEnd the px left until a fling or snap comes to rest (0 while dragging), offset the px
 * by which the wheel stands off the centre of that item.
 */
public interface OnItemScrollListener {

    void onItemScrolling(LoopView loopView, int currentItem, int distanceToEnd, int offset);

    /**
     * newState is one of {@link LoopView#SCROLL_STATE_IDLE}, {@link LoopView#SCROLL_STATE_DRAGGING},
     * {@link LoopView#SCROLL_STATE_SETTLING}.
     */
    void onItemScrollStateChanged(LoopView loopView, int newState, int position, int distanceToEnd, int offset);
}
