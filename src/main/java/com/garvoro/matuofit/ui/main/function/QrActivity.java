/*
 * Scans QR codes for a device link and opens DeviceConnectActivity with the MAC address, product
 * id and name it carries. Start-up runs initData, then requestPermission, which shows an
 * explanatory prompt when the BLE permission group is missing; checkPermission goes on only when
 * permissionGroup returns true, asks to enable Bluetooth through openBluetoothLauncher if it is
 * off, and otherwise calls openCamera. openCamera starts the preview and installs the decode
 * listener that feeds decodeUrl. onPause removes that listener and closes the camera, and onResume
 * reopens it whenever the permission group is already granted. Declining the prompt, the Bluetooth
 * request or the settings dialog finishes the screen.
 */
package com.garvoro.matuofit.ui.main.function;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garvoro.base.BaseActivity;
import com.garvoro.camerax.IMLQRCode;
import com.garvoro.camerax.OpenCameras;
import com.garvoro.kernel.broadcast.BroadcastEvent;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.databinding.ActivityQrBinding;
import com.garvoro.matuofit.listener.IPromptCallback;
import com.garvoro.matuofit.ui.device.DeviceConnectActivity;
import com.garvoro.matuofit.util.PromptUtil;
import com.garvoro.util.PermissionUtils;
import com.garvoro.view.dialog.BottomMsgDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QrActivity extends BaseActivity<ActivityQrBinding> {

    /**
     * Assigned in initView; checkPermission launches it, so initView must have run before
     * checkPermission is called.
     */
    private ActivityResultLauncher<Intent> openBluetoothLauncher;

    @Override
    protected ActivityQrBinding getViewBinding() {
        return ActivityQrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.back.setOnClickListener(v -> finish());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_black));
        //Draw a scan box
        mBinding.qrCodeView.drawResultBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.scanning));
        //Handle the result of the Bluetooth enable request
        openBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            // RESULT_OK re-enters checkPermission, which checks permissions again and now finds
            // Bluetooth on and opens the camera; any other result closes the screen.
            if (result.getResultCode() == Activity.RESULT_OK) {
                checkPermission();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        requestPermission();
    }

    /**
     * QR code permission request
     */
    private void requestPermission() {
        // When the group is not fully granted, the prompt comes first; confirm continues to
        // checkPermission and cancel finishes the activity.
        if (!PermissionUtils.getInstance().permissionGroupResults(this, PermissionUtils.getInstance().getBlePermissions(true))) {
            PromptUtil.getInstance().setPrompt(this, getString(R.string.permission_statement),
                    String.format(getString(R.string.scan_code_permission_description), getString(R.string.app_name)),
                    getString(R.string.allow), getString(R.string.pickerview_cancel), new IPromptCallback() {
                @Override
                public void confirm() {
                    checkPermission();
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        } else {
            checkPermission();
        }
    }

    /**
     * Parse the scanned QR code and open the device connection page
     * @param str scanned content
     */
    private void decodeUrl(String str) {
        //QR code regular expression
        Pattern pattern = Pattern.compile("https://app.example/download\\?mac=(\\w{2}:\\w{2}:\\w{2}:\\w{2}:\\w{2}:\\w{2})&pid=(\\d+)&name=(.*)");
        // find() accepts the link anywhere in the text: after the fixed prefix, mac is six
        // colon-separated pairs of word characters, pid one or more digits and name the rest of
        // the string, so "...download?mac=AA:BB:CC:DD:EE:FF&pid=12&name=Band" gives mac
        // "AA:BB:CC:DD:EE:FF", pid 12 and name "Band".
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            String mac = matcher.group(1);
            String pid = matcher.group(2);
            String name = matcher.group(3);
            System.out.println("\u626b\u7801q\u7ed3\u679c\uff0cble mac\uff1a" + mac + "\uff0cpid\uff1a" + pid+",name="+name);
            Intent intent = new Intent(this, DeviceConnectActivity.class);
            intent.putExtra("connect_ble_mac", mac);
            // The pid group holds only digits, so parseInt sees no letters, though a digit run too
            // long for an int makes it throw.
            intent.putExtra("connect_ble_pid", Integer.parseInt(pid));
            intent.putExtra("connect_ble_name", name);
            startActivity(intent);
            // Finishing here keeps the scanner out of the back stack behind the connection page.
            finish();
        } else {
           // Wrapped in runOnUiThread so the toast is shown on the main thread whatever thread
           // delivered the scan result.
           runOnUiThread(() -> showToast(getString(R.string.qrcode_invalid)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        // Opens the camera on every return, including after settings or the Bluetooth prompt,
        // once the permissions are granted.
        if (PermissionUtils.getInstance().permissionGroupResults(this, PermissionUtils.getInstance().getBlePermissions(true))) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.previewBg.setVisibility(View.VISIBLE);
        // The decode listener is detached before the camera closes; openCamera installs a new one
        // on the next start.
        OpenCameras.getInstance().unIMLQRCode();
        OpenCameras.getInstance().close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     *  Request callback for permissions
     *
     * @param requestCode  Permission type
     * @param permissions Permission
     * @param grantResults Authorization result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1008 is handled; a grant re-runs checkPermission, a denial shows the
        // settings dialog.
        if (requestCode == 1008) {
            if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                checkPermission();
            } else {
                showDialog(getString(R.string.prompt), getString(R.string.find_connect_nearby_devices), getString(R.string.go_set), getString(R.string.pickerview_cancel));
            }
        }
    }

    private BottomMsgDialog bottomMsgDialog;

    private void showDialog(String title, String msg, String str, String cancel) {
        // Built only when no dialog exists or the last one is not showing, so repeated denials
        // never stack dialogs.
        if (null == bottomMsgDialog || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(msg);
            bottomMsgDialog.setConfirmBtnText(str);
            bottomMsgDialog.setCancelBtnText(cancel);
            bottomMsgDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            });
            bottomMsgDialog.setCancelClickListener(dialog -> {
                dialog.dismiss();
                // Cancel leaves the scanner as well as closing the dialog.
                finish();
            });
            bottomMsgDialog.show();
        }
    }

    private void checkPermission() {
        // When permissionGroup returns false nothing happens here; the flow resumes from
        // onRequestPermissionsResult for request 1008 or from onResume.
        if (PermissionUtils.getInstance().permissionGroup(this, PermissionUtils.getInstance().getBlePermissions(true))) {
            if (!BroadcastEvent.getInstance().getBluetoothStatus()) {
                // The outcome arrives in the launcher callback registered in initView, not here.
                openBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            } else {
                openCamera();
            }
        }
    }

    private void openCamera() {
        // Runs from both checkPermission and onResume, so it can start more than once per visit,
        // each time with a fresh listener passed to setIMLQRCode.
        OpenCameras.getInstance().startPreview(mBinding.previewBg, mBinding.previewView, this);
        OpenCameras.getInstance().setIMLQRCode(new IMLQRCode() {
            @Override
            public void codeResult(String str) {
                decodeUrl(str);
            }

            @Override
            public void codeFail() {
                // Decode failures only toast; scanning stays active and the screen stays open.
                runOnUiThread(() -> showToast(getString(R.string.decoding_error)));
            }
        });
    }
}
