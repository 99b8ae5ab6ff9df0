/*
 * Drives a RulerView in a Robolectric activity with synthetic touch events and reads the values it
 * reports through its listener: every scroll result goes to scrolled and every settled result to
 * ended. Each gesture is followed by running the main looper long enough for the settle or fling
 * animation to finish, so the listener calls have happened before the asserts.
 */
package com.garvoro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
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
 * The value a weight/height ruler settles on when the user drags or flings it.
 */
@RunWith(RobolectricTestRunner.class)
public class RulerViewTest {
    private RulerView ruler;
    private float gap;
    private final List<String> scrolled = new ArrayList<>();
    private final List<String> ended = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ruler = new RulerView(activity);
        activity.setContentView(ruler, new ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT));
        // default scale gap is 10dp
        gap = 10 * activity.getResources().getDisplayMetrics().density;
        ruler.setOnChooseResultListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                ended.add(result);
            }

            @Override
            public void onScrollResult(String result) {
                scrolled.add(result);
            }
        });
    }

    /** Drags by dx px in small steps, holds still, then lifts the finger: no fling. */
    private void slowDrag(float dx) {
        long t = SystemClock.uptimeMillis();
        float x = 300;
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            ruler.onTouchEvent(MotionEvent.obtain(t, t + i * 100L, MotionEvent.ACTION_MOVE, x + dx * i / 10, 10, 0));
        }
        // This move 0.5 s after the last step, at the same x, keeps the release from flinging.
        ruler.onTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_MOVE, x + dx, 10, 0));
        ruler.onTouchEvent(MotionEvent.obtain(t, t + 1510, MotionEvent.ACTION_UP, x + dx, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void weightRulerSettlesOnTheTenthUnderTheLine() {
        ruler.setMinScale(10);
        ruler.setMaxScale(240);
        ruler.setFirstScale(60.5f);
        // 23 2/3 scales to the left: the line comes to rest on the nearest tenth, 60.5 + 2.4
        slowDrag(-(23 * gap + 2 * gap / 3));
        // Dragging left raises the value, and the last scroll result already equals the settled
        // one.
        assertEquals("62.9", scrolled.get(scrolled.size() - 1));
        // Each gesture gives exactly one end result.
        assertEquals(List.of("62.9"), ended);
        // and back to the right
        slowDrag(5 * gap);
        assertEquals("62.4", ended.get(1));
    }

    @Test
    public void heightRulerInWholeUnitsStopsAtItsEnds() {
        ruler.setMinScale(80);
        ruler.setMaxScale(240);
        ruler.setScaleLimit(20);
        ruler.setScaleCount(1);
        ruler.setFirstScale(170);
        // The drag goes far past the 240 end, so the value stops there; the drag back to the right
        // stops at 80.
        slowDrag(-100 * gap);
        assertEquals("240", ended.get(0));
        slowDrag(300 * gap);
        assertEquals("80", ended.get(1));
    }

    @Test
    public void flingRunsOnAndComesToRestOnAScale() {
        ruler.setMinScale(10);
        ruler.setMaxScale(240);
        ruler.setFirstScale(60);
        long t = SystemClock.uptimeMillis();
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        for (int i = 1; i <= 4; i++) {
            // Four 40 px moves 10 ms apart cover 160 px in 40 ms, about 4000 px/s, so the lift
            // starts a fling.
            ruler.onTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, 500 - i * 40, 10, 0));
        }
        ruler.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 340, 10, 0));
        // Nothing is reported at the lift itself; the end result comes only after the fling stops.
        assertTrue(ended.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, ended.size());
        float end = Float.parseFloat(ended.get(0));
        // farther than the 160 px the finger moved, and exactly on a tenth
        assertTrue(end > 60 + 160 / gap / 10);
        assertEquals(end, Math.round(end * 10) / 10f, 0);
        assertEquals(ended.get(0), scrolled.get(scrolled.size() - 1));
    }
}
