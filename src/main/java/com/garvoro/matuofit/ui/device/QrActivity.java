/*
 * Scans QR codes with a camera preview. When the text matches the expected download-link form, it
 * opens ScanDeviceActivity with the decoded Bluetooth address and product id, then finishes. The
 * result callback is registered in initData. onPause unregisters it and closes the camera, and
 * onResume restarts the preview and re-registers only when cameraClosed shows a pause happened.
 * Non-matching codes and decode failures show a toast on the UI thread.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.zenbeno.base.BaseActivity;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityQrBinding;
import com.miraro.camerax.IMLQRCode;
import com.miraro.camerax.OpenCameras;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QrActivity extends BaseActivity<ActivityQrBinding> {

    /**
     * Set in onPause so onResume knows to reopen the camera. It stays false on the first resume
     * because initView and initData have already started everything.
     */
    private boolean cameraClosed = false;

    @Override
    protected ActivityQrBinding getViewBinding() {
        return ActivityQrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        mBinding.titleTv.setTitle(getString(R.string.scan));
        OpenCameras.getInstance().startPreview(mBinding.previewView, this);
    }

    @Override
    protected void initData() {
        OpenCameras.getInstance().setIMLQRCode(new IMLQRCode() {
            @Override
            public void codeResult(String result) {
                decodeUrl(result);
            }

            @Override
            public void codeFail() {
                // runOnUiThread lets the toast be shown whichever thread delivers the callback.
                runOnUiThread(() -> showToast(getString(R.string.decoding_error)));
            }
        });
    }

    private void decodeUrl(String result) {
        try {
            // The first group takes six colon-separated pairs of word characters and the second
            // takes only digits. find() accepts the link anywhere inside the scanned text. For
            // example, mac=AA:BB:CC:DD:EE:FF&pid=12 yields group 1 AA:BB:CC:DD:EE:FF and group 2
            // 12.
            Pattern pattern = Pattern.compile("https://fit.vendor.example/download\\?mac=(\\w{2}:\\w{2}:\\w{2}:\\w{2}:\\w{2}:\\w{2})&pid=(\\d+)&name=(.*)");
            Matcher matcher = pattern.matcher(result);
            if (matcher.find()) {
                String ble_mac = URLDecoder.decode(matcher.group(1), "UTF-8");
                String pid = URLDecoder.decode(matcher.group(2), "UTF-8");
                String name = URLDecoder.decode(matcher.group(2), "UTF-8");
                System.out.println("扫码q结果，ble mac：" + ble_mac + "，pid：" + pid + ",name=" + name);
                Intent intent = new Intent(this, ScanDeviceActivity.class);
                intent.putExtra("device_ble_address", ble_mac);
                // pid matched only digits, so parseInt succeeds whenever the value fits in an int.
                intent.putExtra("device_pid", Integer.parseInt(pid));
                startActivity(intent);
                // Finishing removes the scanner, so going back from ScanDeviceActivity does not
                // return to it.
                finish();
            } else {
                runOnUiThread(() -> showToast(getString(R.string.qrcode_invalid)));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this catch is not expected to run.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        if (cameraClosed) {
            cameraClosed = false;
            OpenCameras.getInstance().startPreview(mBinding.previewView, this);
            initData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The callback is removed before the camera closes, so no scan result reaches a paused
        // activity.
        OpenCameras.getInstance().unIMLQRCode();
        OpenCameras.getInstance().close();
        cameraClosed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
