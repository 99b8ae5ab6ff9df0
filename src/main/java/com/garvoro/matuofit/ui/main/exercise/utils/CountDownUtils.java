/*
 * Runs a start countdown on a TextView. The text shows 3, 2, 1 and then "Go", and each second
 * fades in while shrinking from three times its size; at the end the view is hidden. Callers pass
 * an AnimationState to be told when the animation starts, repeats and ends. The counter and the
 * Handler are static, so every call shares them and each new call resets the count.
 */
package com.garvoro.matuofit.ui.main.exercise.utils;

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
    private static int curCountDown = DEFAULT_REPEAT_COUNT;
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static <T extends TextView> void startAnimation(T countView, AnimationState state){

        curCountDown = DEFAULT_REPEAT_COUNT;
        countView.setText(String.valueOf(curCountDown));
        countView.setVisibility(View.VISIBLE);
        countView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f,1f);

        ScaleAnimation scaleAnimation = new ScaleAnimation(3.0f,1.0f,3.0f
                ,1.0f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);

        // With three repeats, each animation plays four one-second passes, about four seconds in
        // all.
        scaleAnimation.setRepeatCount(curCountDown);
        alphaAnimation.setRepeatCount(curCountDown);
        alphaAnimation.setDuration(1000);
        scaleAnimation.setDuration(1000);

        // Only the scale animation has a listener; both parts share the same duration and repeat
        // count, so its callbacks stand for the whole countdown.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                state.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On end, the view is hidden and the hardware layer turned on at the start is
                // dropped before the caller is notified.
                countView.setVisibility(View.GONE);
                countView.setLayerType(View.LAYER_TYPE_NONE,null);
                state.end();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Over the three repeats the count drops to 2, 1 and then 0, and 0 is shown as
                // "Go". The text update is posted 50 ms later on the main looper, so
                // state.repeat() runs before the new text appears.
                curCountDown--;

                handler.postDelayed(()->{

                    if(curCountDown == 0){
                        countView.setText(LAST_SECOND_TEXT);
                    }else{
                        countView.setText(String.valueOf(curCountDown));
                    }
                },50);

                state.repeat();

            }
        });

        AnimationSet animationSet =new AnimationSet(true);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        countView.startAnimation(animationSet);
    }

    public interface AnimationState{

        void start();

        void repeat();

        void end();
    }
}
