/*
 * Callback for QR scanning: decoded text on success, codeFail() when the scanner reports an error.
 */
package com.miraro.camerax;

public interface IMLQRCode {

    void codeResult(String resultString);

    void codeFail();
}
