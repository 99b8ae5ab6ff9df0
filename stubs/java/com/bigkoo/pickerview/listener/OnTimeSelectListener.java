// Stand-in for the PickerView fork's OnTimeSelectListener, which can't be had here.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date the user confirmed, and the view that confirmed it.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
