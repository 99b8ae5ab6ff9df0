// Stand-in for the PickerView fork's WheelView, which can't be had here (only its DividerType is used).
package com.bigkoo.pickerview.view;

/**
 * Not a View, unlike the library's WheelView.
 */
public class WheelView {
    public enum DividerType {
        FILL, WRAP, CIRCLE, NULL
    }
}
