// Stand-in for cn.ljp.swipemenu.SwipeMenuLayout (swipe-to-reveal row), which can't be had here.
package cn.ljp.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds a row and its menu; the code calls no methods on it, so it only lays out its children.
 */
public class SwipeMenuLayout extends FrameLayout {
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
