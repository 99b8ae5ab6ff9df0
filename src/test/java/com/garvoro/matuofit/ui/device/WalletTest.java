package com.garvoro.matuofit.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.matuofit.R;
import com.garvoro.util.QRCodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Wallet codes: a payment QR picture picked from the gallery is decoded and pushed to the watch,
 * and one whose text lacks the wallet's prefix is refused.
 * <p>
 * Neither a picked picture's pixels (Robolectric's MediaStore hands back a placeholder bitmap) nor
 * ML Kit's native barcode detector are available on the JVM, so {@link QrDecoder} plays the
 * decoder: it returns the text of the QR picture the bitmap was loaded from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.garvoro.util", shadows = WalletTest.QrDecoder.class)
public class WalletTest extends WatchScreenTest {

    @Implements(QRCodeUtils.class)
    public static class QrDecoder {
        /** Picture URI → the text its QR code holds. */
        static final Map<String, String> pictures = new HashMap<>();

        @Implementation
        protected static String decodeQRCode(Bitmap bitmap) {
            for (Map.Entry<String, String> picture : pictures.entrySet()) {
                if (shadowOf(bitmap).getDescription().contains(picture.getKey())) return picture.getValue();
            }
            return null;
        }
    }

    @Test
    public void aWeChatPaymentCodeIsDecodedAndPushedAndOneWithAWrongPrefixIsRefused() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        bind();
        ActivityController<WalletCardActivity> card = Robolectric.buildActivity(WalletCardActivity.class).setup();
        RecyclerView wallets = card.get().findViewById(R.id.rv_wallet_list);
        assertEquals(3, wallets.getAdapter().getItemCount());    // the watch's wallets: WeChat, QQ, Alipay
        row(wallets, 0).performClick();
        Intent open = shadowOf(card.get()).getNextStartedActivity();

        WalletSettingsActivity settings = Robolectric.buildActivity(WalletSettingsActivity.class, open).setup().get();
        pickPicture(settings, "https://pay.example/qr?c=42");
        assertEquals(settings.getString(R.string.select_correct_qrcode), ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.btn_bind).performClick();
        assertTrue(watch.commands(0xC1, 0x03).isEmpty());
        assertFalse(settings.isFinishing());

        String code = "wxp://f2f0XyZ-demo-payment-code";
        pickPicture(settings, code);
        settings.findViewById(R.id.btn_bind).performClick();
        await(() -> !watch.commands(0xC1, 0x03).isEmpty());
        byte[] push = watch.commands(0xC1, 0x03).get(0);
        assertTrue(new String(push, StandardCharsets.UTF_8).contains(code));
        assertEquals(1, push[5]);                                 // WeChat
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }

    /** Taps the code area and answers the gallery pick with a picture of a QR code of this text. */
    private void pickPicture(WalletSettingsActivity settings, String text) throws Exception {
        File picture = new File(app.getCacheDir(), text.hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRCodeUtils.createQRCode(text).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        QrDecoder.pictures.put(Uri.fromFile(picture).toString(), text);
        settings.findViewById(R.id.receivables_qr_code_ll).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
