/*
 * Sizes the popup to its content, so the content view set later determines how large it appears
 * when shown.
 */
package com.garvoro.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down popup menu: wraps its content view and is shown below an anchor with showAsDropDown.
 */
public class PopupWindowView extends PopupWindow {

    public PopupWindowView(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
