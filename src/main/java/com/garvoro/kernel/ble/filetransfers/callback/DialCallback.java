/*
 * Interface with one callback reporting whether device notification push is open.
 */
package com.garvoro.kernel.ble.filetransfers.callback;

public interface DialCallback {

    /**
     * 设备通知推送的
     *
     * @param isOpen
     */
    void onNotificationPush(boolean isOpen);
}
