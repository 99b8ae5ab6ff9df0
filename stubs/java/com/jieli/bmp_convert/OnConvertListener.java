// Stand-in for JieLi's bmp_convert SDK, which can't be had here.
package com.jieli.bmp_convert;

public interface OnConvertListener {

    void onStart(String src);

    /** success: the output file dst was written. */
    void onStop(boolean success, String dst);
}
