/*
 * Drives a LoopView in a Robolectric activity with synthetic vertical drags and checks which index
 * it settles on and what its listener receives. Each test starts from ten items, "0" to "45", at
 * index 0. Every drag ends by running the main looper long enough for the settle animation, after
 * which getSelectedItem() and the recorded indexes are read.
 */
package com.garvoro.view.looview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The item a wheel picker settles on when the user turns it, as the pickers' confirm buttons read
 * it through getSelectedItem().
 */
@RunWith(RobolectricTestRunner.class)
public class LoopViewTest {
    private LoopView loopView;
    private float itemHeight;
    private final List<Integer> selected = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loopView = new LoopView(activity);
        activity.setContentView(loopView, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        // default: 18sp text, line space 2
        itemHeight = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, activity.getResources().getDisplayMetrics());
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add(String.valueOf(i * 5));
        }
        loopView.setItems(items);
        loopView.setInitPosition(0);
        // The listener receives the settled index; setup adds none, so the list starts empty.
        loopView.setListener(selected::add);
    }

    /** Moves the finger by dy px in small steps, holds still, then lifts it: no fling. */
    private void slowDrag(float dy) {
        long t = SystemClock.uptimeMillis();
        float y = 200;
        loopView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            loopView.onTouchEvent(MotionEvent.obtain(t, t + i * 100L, MotionEvent.ACTION_MOVE, 100, y + dy * i / 10, 0));
        }
        // A still move 0.5 s after the last step makes the lift a plain release, not a fling.
        loopView.onTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        loopView.onTouchEvent(MotionEvent.obtain(t, t + 1510, MotionEvent.ACTION_UP, 100, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void dragUpSettlesOnTheNearestItem() {
        loopView.setCurrentPosition(2);
        // three and two thirds items up: the nearest item is four further on
        slowDrag(-(3 * itemHeight + 2 * itemHeight / 3));
        // Upward drags raise the index, and the listener is called once, after settling.
        assertEquals(6, loopView.getSelectedItem());
        assertEquals(List.of(6), selected);
    }

    @Test
    public void loopingWheelWrapsPastTheFirstItem() {
        // Two items down from 0 reaches -2, which wraps to 8 of 10.
        slowDrag(2 * itemHeight);
        assertEquals(8, loopView.getSelectedItem());
        assertEquals(List.of(8), selected);
    }

    @Test
    public void notLoopingWheelStopsAtItsEnds() {
        loopView.setNotLoop();
        // Without looping the wheel stays at 0 going down, and after 20 items up it stops at the
        // last index, 9.
        slowDrag(2 * itemHeight);
        assertEquals(0, loopView.getSelectedItem());
        slowDrag(-20 * itemHeight);
        assertEquals(9, loopView.getSelectedItem());
    }

    @Test
    public void lockedWheelIgnoresTouchesAndBadPositions() {
        loopView.setCurrentPosition(4);
        loopView.setScroll(false);
        // With scrolling off, this drag changes nothing and calls no listener.
        slowDrag(-3 * itemHeight);
        // indexOf(...) == -1 from a caller leaves the wheel where it is
        loopView.setCurrentPosition(-1);
        assertEquals(4, loopView.getSelectedItem());
        assertEquals(List.of(), selected);
    }
}
