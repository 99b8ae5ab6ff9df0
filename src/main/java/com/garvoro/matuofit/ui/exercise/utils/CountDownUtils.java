/*
 * Plays a start countdown on a TextView: the view shows 3, then 2, then 1, then "Go", each step
 * growing from three times its size down to normal and fading in over one second, and the view is
 * hidden when the animation ends. Callers learn of the start, each repeat and the end through
 * AnimationState. The countdown value and the main-thread Handler are static, so every call shares
 * them, and each startAnimation resets the value to 3.
 */
package com.garvoro.matuofit.ui.exercise.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class CountDownUtils {
    private static final int DEFAULT_REPEAT_COUNT = 3;
    private static final String LAST_SECOND_TEXT = "Go";

    static private int curCountDown = DEFAULT_REPEAT_COUNT;
    static private Handler handler = new Handler(Looper.getMainLooper());

    public static <T extends TextView> void startAnimation(T countView, CountDownUtils.AnimationState state) {
        curCountDown = DEFAULT_REPEAT_COUNT;
        countView.setText(String.valueOf(DEFAULT_REPEAT_COUNT));
        countView.setVisibility(View.VISIBLE);
        // The view is drawn on a hardware layer while it animates, and that layer is dropped again
        // in onAnimationEnd.
        countView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Scales both axes from 3 down to 1 around the view's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(3, 1, 3, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(curCountDown);
        alphaAnimation.setRepeatCount(curCountDown);
        alphaAnimation.setDuration(1000);
        scaleAnimation.setDuration(1000);
        // Only the scale animation has a listener, so the state callbacks follow its start, its
        // repeats and its end.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                state.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                countView.setVisibility(View.GONE);
                countView.setLayerType(View.LAYER_TYPE_NONE, null);
                state.end();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Each repeat lowers the count: 3 becomes 2, then 1, then 0, and 0 shows "Go"
                // instead of a number.
                curCountDown--;
                // The new text is posted to the main looper 50 ms after the repeat begins rather
                // than set inside the callback.
                handler.postDelayed(() -> {
                    if (curCountDown == 0) {
                        countView.setText(LAST_SECOND_TEXT);
                    } else {
                        countView.setText(String.valueOf(curCountDown));
                    }
                }, 50);

                state.repeat();
            }
        });
        // Passing true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        countView.startAnimation(animationSet);
    }

    public interface AnimationState {
        void start();

        void end();

        void repeat();
    }
}
