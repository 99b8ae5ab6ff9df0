/*
 * Callback for a decoded QR code's raw text, or decode failure.
 */
package com.garvoro.camerax;

public interface IMLQRCode {
    void codeResult(String results);

    void codeFail();
}
