// Stand-in for the com.ricky color picker library, which can't be had here.
package com.ricky.color_picker.api;

public interface OnColorSelectedListener {

    /** While the finger moves over the wheel: the colour under it. */
    void onColorSelecting(int color);

    /** When the finger lifts: the colour picked. */
    void onColorSelected(int color);
}
