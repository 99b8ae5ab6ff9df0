/*
 * Callback with the saved photo's MediaStore Uri, or capture failure.
 */
package com.garvoro.camerax;

import android.net.Uri;

public interface ImagePathCallBack {

    void ImagePath(Uri uri);

    void onError();
}
