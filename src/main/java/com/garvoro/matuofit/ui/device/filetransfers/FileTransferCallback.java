/*
 * Interface for receiving transfer progress as a double and transfer timeouts.
 */
package com.garvoro.matuofit.ui.device.filetransfers;

public interface FileTransferCallback {
    void transferProgress(double progressPct);
    void transferTimeOut();
}
