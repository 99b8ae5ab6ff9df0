/*
 * Callback interface that receives a key code and its KeyEvent when triggered.
 */
package com.bigkoo.pickerview.listener;

import android.view.KeyEvent;

public interface OnKyeClickListener {
    void onClick(int keyCode, KeyEvent keyEvent);
}
