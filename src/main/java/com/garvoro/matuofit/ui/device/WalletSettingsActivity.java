/*
 * Lets the user choose an image holding a receiving QR code for one wallet type, decodes and
 * checks it, then either sends its text to the connected device over BLE or sends a reset command,
 * and stores the outcome. The wallet type comes in as a serializable intent extra and drives three
 * parallel if-chains: initData picks the title, the usage hint and the stored text, getCommandType
 * turns it into a one-byte command id, and saveQrCode writes the text back into the matching bean
 * field. The field qrCodeText holds the newly decoded text and oldQrCodeText holds the stored one.
 * decodeQRCode fills qrCodeText, and setQrCode reads it. A bind or reset that reaches the device
 * stores the bean through ManageBeanUtil, returns RESULT_OK and closes the screen.
 */
package com.garvoro.matuofit.ui.device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.garvoro.base.BaseActivity;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.DeviceUtils;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.WalletQrCodeInfoBean;
import com.garvoro.matuofit.databinding.ActivityWalletSettingsBinding;
import com.garvoro.matuofit.ui.device.enums.WalletType;
import com.garvoro.matuofit.util.ManageBeanUtil;
import com.garvoro.matuofit.util.VerifyPaymentCodeUtils;
import com.garvoro.matuofit.util.glide.GlideUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.PermissionUtils;
import com.garvoro.util.QRCodeUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.dialog.BottomMsgDialog;

import java.io.IOException;

public class WalletSettingsActivity extends BaseActivity<ActivityWalletSettingsBinding> {
    /**
     * Request code passed to startActivityForResult for the gallery pick and matched again in
     * onActivityResult.
     */
    private int REQUEST_CODE_SELECT_IMAGE = 1001;
    private int PERMISSIONS_READ_EXTERNAL_STORAGE = 1002;
    private WalletType walletType;
    /**
     * Intent extra key; callers must put a WalletType under it, because initView casts the value
     * read from the extras.
     */
    public static final String WALLET_TYPE_NAME = "walletTypeName";
    /**
     * Starts empty, so setQrCode refuses to bind until decodeQRCode has produced text that passes
     * validation; it is set back to "" when a picked image fails the check.
     */
    private String qrCodeText = "";
    /**
     * Text already stored for this wallet type when the screen loaded; it is null or empty when
     * nothing is bound, and it decides which prompt the bind button shows.
     */
    private String oldQrCodeText;
    /**
     * Holds the texts for every wallet type; saveQrCode changes only the current type's field and
     * hands the whole bean back to ManageBeanUtil.
     */
    private WalletQrCodeInfoBean walletQrCodeInfoBean;
    /**
     * Kept so that showDialog builds a new dialog only when none is currently showing.
     */
    private BottomMsgDialog bottomMsgDialog;

    @Override
    protected ActivityWalletSettingsBinding getViewBinding() {
        return ActivityWalletSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleTv.setBackImg(R.mipmap.icon_close);
        // If the extra holds no WalletType, walletType stays null and no branch matches below: the
        // title and hint stay empty, the command id is 0 and saveQrCode sets no field.
        walletType = (WalletType) getIntent().getExtras().getSerializable(WALLET_TYPE_NAME);
        // All three views share onClick, which works out the action by comparing the clicked view.
        mBinding.receivablesQrCodeLl.setOnClickListener(this::onClick);
        mBinding.btnReset.setOnClickListener(this::onClick);
        mBinding.btnBind.setOnClickListener(this::onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContext(this);
        // The click handlers disable these buttons while a command is being checked, so they are
        // enabled again whenever the screen comes back to the front.
        mBinding.btnReset.setClickable(true);
        mBinding.btnBind.setClickable(true);
    }

    @Override
    protected void initData() {
        // Falls back to an empty bean so the getters and setters used later never run on null.
        walletQrCodeInfoBean = ManageBeanUtil.getInstance().getWalletQrCodeInfoBean();
        if (walletQrCodeInfoBean == null) {
            walletQrCodeInfoBean = new WalletQrCodeInfoBean();
        }
        String title = "", useStep = "";
        if (walletType == WalletType.WECHAT) {
            title = getString(R.string.wechat);
            // The use_step1 format string gets the wallet's display name as its argument; the
            // OTHER branch passes the literal "App" instead.
            useStep = String.format(getString(R.string.use_step1), getString(R.string.wechat));
            oldQrCodeText = walletQrCodeInfoBean.getWechatQrCodeText();
        } else if (walletType == WalletType.QQ) {
            title = getString(R.string.qq);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.qq));
            oldQrCodeText = walletQrCodeInfoBean.getQqQrCodeText();
        } else if (walletType == WalletType.ALIPAY) {
            title = getString(R.string.alipay);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.alipay));
            oldQrCodeText = walletQrCodeInfoBean.getAlipayQrCodeText();
        } else if (walletType == WalletType.MEITUAN) {
            title = getString(R.string.meituan);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.meituan));
            oldQrCodeText = walletQrCodeInfoBean.getMeituanQrCodeText();
        } else if (walletType == WalletType.TWITTER) {
            title = getString(R.string.twitter);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.twitter));
            oldQrCodeText = walletQrCodeInfoBean.getTwitterQrCodeText();
        } else if (walletType == WalletType.FACEBOOK) {
            title = getString(R.string.facebook);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.facebook));
            oldQrCodeText = walletQrCodeInfoBean.getFacebookQrCodeText();
        } else if (walletType == WalletType.WHATS_APP) {
            title = getString(R.string.whatsapp);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.whatsapp));
            oldQrCodeText = walletQrCodeInfoBean.getWhatsAppQrCodeText();
        } else if (walletType == WalletType.LINE) {
            title = getString(R.string.line);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.line));
            oldQrCodeText = walletQrCodeInfoBean.getLineQrCodeText();
        } else if (walletType == WalletType.TIM) {
            title = getString(R.string.tim);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.tim));
            oldQrCodeText = walletQrCodeInfoBean.getTimQrCodeText();
        } else if (walletType == WalletType.SNAPCHAT) {
            title = getString(R.string.snapchat);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.snapchat));
            oldQrCodeText = walletQrCodeInfoBean.getSnapchatQrCodeText();
        } else if (walletType == WalletType.VIBER) {
            title = getString(R.string.viber);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.viber));
            oldQrCodeText = walletQrCodeInfoBean.getViberQrCodeText();
        } else if (walletType == WalletType.PAY_PAL) {
            title = getString(R.string.paypal);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.paypal));
            oldQrCodeText = walletQrCodeInfoBean.getPayPalQrCodeText();
        } else if (walletType == WalletType.INSTAGRAM) {
            title = getString(R.string.instagram);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.instagram));
            oldQrCodeText = walletQrCodeInfoBean.getInstagramQrCodeText();
        } else if (walletType == WalletType.LINKED_IN) {
            title = getString(R.string.linkedin);
            useStep = String.format(getString(R.string.use_step1), getString(R.string.linkedin));
            oldQrCodeText = walletQrCodeInfoBean.getLinkedInQrCodeText();
        } else if (walletType == WalletType.OTHER) {
            title = getString(R.string.other);
            useStep = String.format(getString(R.string.use_step1), "App");
            oldQrCodeText = walletQrCodeInfoBean.getOtherQrCodeText();
        }
        mBinding.titleTv.setTitle(title);
        mBinding.useStep1Tv.setText(useStep);
        // Shows the placeholder first; it is replaced only when stored text exists.
        mBinding.receivablesQrCodeIv.setImageResource(R.mipmap.icon_receivable_qrcode);
        if (!TextUtils.isEmpty(oldQrCodeText)) {
            // The image is rebuilt from the stored text, since only the text is kept in the bean.
            Bitmap bitmap = QRCodeUtils.createQRCode(oldQrCodeText);
            GlideUtils.getInstance().showPicCircle(this, bitmap, mBinding.receivablesQrCodeIv);
        }
    }

    private void onClick(View v) {
        if (v.equals(mBinding.receivablesQrCodeLl)) {
            // A tap that Utils.getClickShake flags is dropped, so repeated taps do not open the
            // gallery twice.
            if (Utils.getClickShake(v)) {
                return;
            }
            // 检查权限，处理选择图片的操作
            if (PermissionUtils.getInstance().readWritePermission(WalletSettingsActivity.this)) {
                openPhotos();
            }
        } else if (v.equals(mBinding.btnReset)) {
            // The button is disabled before the connection check to block double taps. It is
            // enabled again only on the not-connected path, because a reset that goes ahead ends
            // in finish().
            mBinding.btnReset.setClickable(false);
            if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
                mBinding.btnReset.setClickable(true);
                return;
            }
            byte commandType = getCommandType();
            // A reset sends only the wallet's command id. Saving "" then clears the stored text
            // for this type and closes the screen.
            BleDataWriteUtils.getInstance().write(CommandUtils.resetQrCodeCommand(commandType));
            saveQrCode("");
        } else if (v.equals(mBinding.btnBind)) {
            setQrCode();
        }
    }

    private void setQrCode() {
        mBinding.btnBind.setClickable(false);
        if (!BleOperateUtils.getInstance().isConnect(getString(R.string.device_not_connect))) {
            mBinding.btnBind.setClickable(true);
            return;
        }
        // This check must come before the plain empty check so each case gets its own prompt. For
        // example, stored "abc" with nothing newly picked gives please_upload_qr_code, while both
        // empty gives please_select_qrcode.
        if (!TextUtils.isEmpty(oldQrCodeText) && TextUtils.isEmpty(qrCodeText)) {
            mBinding.btnBind.setClickable(true);
            showToast(getString(R.string.please_upload_qr_code));
            return;
        }
        if (TextUtils.isEmpty(qrCodeText)) {
            mBinding.btnBind.setClickable(true);
            showToast(getString(R.string.please_select_qrcode));
            return;
        }
        byte commandType = getCommandType();
        byte[] bytes = CommandUtils.pushQrCodeCommand(commandType, qrCodeText);
        // The protocol version reported by DeviceUtils sets the largest whole command that may be
        // sent.
        int index = DeviceUtils.getAgreementVersion();
        // Because && binds tighter than ||, this reads (index == 0 and length > 200) or (index >=
        // 1 and length > 300). A 250-byte command is refused on version 0 and sent on version 1 or
        // above.
        if (index == 0 && bytes.length > 200 || index >= 1 && bytes.length > 300) {
            showToast(getString(R.string.not_support_qr_code));
            mBinding.btnBind.setClickable(true);
        } else {
            BleDataWriteUtils.getInstance().write(bytes);
            // The accepted text is stored for this wallet type, and saveQrCode then closes the
            // screen with RESULT_OK.
            saveQrCode(qrCodeText);
        }
    }

    /**
     * Maps the wallet type to the one-byte id carried by the push and reset commands: 1 to 9, then
     * 0x0A to 0x0F (10 to 15). Changing a value changes what the device is sent, and 0 results
     * when walletType matches no branch.
     */
    private byte getCommandType() {
        byte commandType = 0;
        if (walletType == WalletType.WECHAT) {
            commandType = 1;
        } else if (walletType == WalletType.QQ) {
            commandType = 2;
        } else if (walletType == WalletType.ALIPAY) {
            commandType = 3;
        } else if (walletType == WalletType.MEITUAN) {
            commandType = 4;
        } else if (walletType == WalletType.TWITTER) {
            commandType = 5;
        } else if (walletType == WalletType.FACEBOOK) {
            commandType = 6;
        } else if (walletType == WalletType.WHATS_APP) {
            commandType = 7;
        } else if (walletType == WalletType.LINE) {
            commandType = 8;
        } else if (walletType == WalletType.TIM) {
            commandType = 9;
        } else if (walletType == WalletType.SNAPCHAT) {
            commandType = 0x0A;
        } else if (walletType == WalletType.VIBER) {
            commandType = 0x0B;
        } else if (walletType == WalletType.PAY_PAL) {
            commandType = 0x0C;
        } else if (walletType == WalletType.INSTAGRAM) {
            commandType = 0x0D;
        } else if (walletType == WalletType.LINKED_IN) {
            commandType = 0x0E;
        } else if (walletType == WalletType.OTHER) {
            commandType = 0x0F;
        }
        return commandType;
    }

    private void openPhotos() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The picked image comes back in onActivityResult under REQUEST_CODE_SELECT_IMAGE.
        startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, leaving qrCodeText and the displayed image as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
            Uri imageUri = data.getData();
            decodeQRCode(imageUri);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the permission is granted the gallery opens. When it is denied a dialog explains
        // why access is needed, with wording chosen by API level: from TIRAMISU on, the strings
        // without storage are used.
        if (requestCode == 1004) {
            if (PermissionUtils.getInstance().checkGrant(grantResults)) {
                openPhotos();
            } else {
                showDialog(getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                R.string.camera_image_video : R.string.storage_camera_image_video),
                        getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                R.string.camera_image_video_content : R.string.storage_camera_image_video_content),
                        getString(R.string.go_set), getString(R.string.pickerview_cancel));
            }
        }
    }

    /**
     * Loads the picked image, decodes its QR text into qrCodeText and checks it with
     * VerifyPaymentCodeUtils for this wallet type. A valid code is redrawn from its text into the
     * image view. An empty or invalid result clears qrCodeText so binding is refused, and the
     * placeholder comes back only when no stored code exists, so an existing binding stays
     * visible.
     */
    private void decodeQRCode(Uri imageUri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            qrCodeText = QRCodeUtils.decodeQRCode(bitmap);
            LogUtils.d("解析二维码内容：" + qrCodeText);
            boolean flag = VerifyPaymentCodeUtils.isValid(walletType, qrCodeText);
            if (!TextUtils.isEmpty(qrCodeText) && flag) {
                Bitmap qrCodeBitmap = QRCodeUtils.createQRCode(qrCodeText);
                // If the QR bitmap cannot be rebuilt, the view keeps its previous image, though
                // qrCodeText still holds the valid text.
                if (qrCodeBitmap != null) {
                    GlideUtils.getInstance().showPicCircle(this, qrCodeBitmap, mBinding.receivablesQrCodeIv);
                }
            } else {
                if (TextUtils.isEmpty(oldQrCodeText)) {
                    mBinding.receivablesQrCodeIv.setImageResource(R.mipmap.icon_receivable_qrcode);
                }
                qrCodeText = "";
                showToast(getString(R.string.select_correct_qrcode));
            }
        } catch (IOException e) {
        }
    }

    /**
     * The parameter shadows the field: bind passes the decoded text and reset passes "". Each path
     * that calls it ends the activity here, so no code after a save runs on a live screen.
     */
    private void saveQrCode(String qrCodeText) {
        if (walletType == WalletType.WECHAT) {
            walletQrCodeInfoBean.setWechatQrCodeText(qrCodeText);
        } else if (walletType == WalletType.QQ) {
            walletQrCodeInfoBean.setQqQrCodeText(qrCodeText);
        } else if (walletType == WalletType.ALIPAY) {
            walletQrCodeInfoBean.setAlipayQrCodeText(qrCodeText);
        } else if (walletType == WalletType.MEITUAN) {
            walletQrCodeInfoBean.setMeituanQrCodeText(qrCodeText);
        } else if (walletType == WalletType.TWITTER) {
            walletQrCodeInfoBean.setTwitterQrCodeText(qrCodeText);
        } else if (walletType == WalletType.FACEBOOK) {
            walletQrCodeInfoBean.setFacebookQrCodeText(qrCodeText);
        } else if (walletType == WalletType.WHATS_APP) {
            walletQrCodeInfoBean.setWhatsAppQrCodeText(qrCodeText);
        } else if (walletType == WalletType.LINE) {
            walletQrCodeInfoBean.setLineQrCodeText(qrCodeText);
        } else if (walletType == WalletType.TIM) {
            walletQrCodeInfoBean.setTimQrCodeText(qrCodeText);
        } else if (walletType == WalletType.SNAPCHAT) {
            walletQrCodeInfoBean.setSnapchatQrCodeText(qrCodeText);
        } else if (walletType == WalletType.VIBER) {
            walletQrCodeInfoBean.setViberQrCodeText(qrCodeText);
        } else if (walletType == WalletType.PAY_PAL) {
            walletQrCodeInfoBean.setPayPalQrCodeText(qrCodeText);
        } else if (walletType == WalletType.INSTAGRAM) {
            walletQrCodeInfoBean.setInstagramQrCodeText(qrCodeText);
        } else if (walletType == WalletType.LINKED_IN) {
            walletQrCodeInfoBean.setLinkedInQrCodeText(qrCodeText);
        } else if (walletType == WalletType.OTHER) {
            walletQrCodeInfoBean.setOtherQrCodeText(qrCodeText);
        }
        // The full bean is handed back so the texts of the other wallet types stay with it.
        ManageBeanUtil.getInstance().setWalletQrCodeInfoBean(walletQrCodeInfoBean);
        // RESULT_OK lets the calling screen know a binding changed.
        setResult(RESULT_OK);
        finish();
    }

    private void showDialog(String title, String content, String confirm, String cancel) {
        if (bottomMsgDialog == null || !bottomMsgDialog.isShowing()) {
            bottomMsgDialog = new BottomMsgDialog(this);
            bottomMsgDialog.setTitle(title);
            bottomMsgDialog.setMsgText(content);
            bottomMsgDialog.setConfirmBtnText(confirm);
            bottomMsgDialog.setCancelBtnText(cancel);
            // Confirm opens this app's page in system settings so the user can grant the
            // permission by hand; FLAG_ACTIVITY_NEW_TASK is added to that intent.
            bottomMsgDialog.setConfirmClickListener((view) -> {
                view.dismiss();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            });
            // Cancel dismisses the dialog and closes the screen, since no image can be picked
            // without the permission.
            bottomMsgDialog.setCancelClickListener((view) -> {
                view.dismiss();
                finish();
            });
            bottomMsgDialog.show();
        }
    }
}
