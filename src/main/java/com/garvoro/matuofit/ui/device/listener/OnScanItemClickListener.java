/*
 * Callback contract through which a tapped device-scan entry is handed to its listener.
 */
package com.garvoro.matuofit.ui.device.listener;

import com.garvoro.kernel.net.bean.ScanDeviceBean;

public interface OnScanItemClickListener {
    void onItemClick(ScanDeviceBean item);
}
