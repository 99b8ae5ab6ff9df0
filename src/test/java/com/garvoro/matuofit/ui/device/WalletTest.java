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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Wallet codes: a payment QR picture picked from the gallery is decoded and pushed to the watch,
 * and one whose text lacks the wallet's prefix is refused.
 * <p>
 * ML Kit's barcode detector is native code that doesn't load on the JVM, so the decoding step
 * is played by {@link QrDecoder}: it knows the texts of the pictures this test made and returns
 * the one whose QR picture the decoded bitmap is, pixel for pixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.garvoro.util", shadows = WalletTest.QrDecoder.class)
public class WalletTest extends WatchScreenTest {

    @Implements(QRCodeUtils.class)
    public static class QrDecoder {
        static final List<String> texts = new ArrayList<>();

        @Implementation
        protected static String decodeQRCode(Bitmap bitmap) {
            for (String text : texts) {
                if (samePixels(bitmap, QRCodeUtils.createQRCode(text))) return text;
            }
            return null;
        }

        private static boolean samePixels(Bitmap a, Bitmap b) {
            System.out.println("DBG " + a.getWidth() + "x" + a.getHeight() + " " + a.getConfig() + " vs " + b.getWidth() + "x" + b.getHeight() + " " + b.getConfig());
            if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) return false;
            int[] pa = new int[a.getWidth() * a.getHeight()], pb = new int[pa.length];
            a.getPixels(pa, 0, a.getWidth(), 0, 0, a.getWidth(), a.getHeight());
            b.getPixels(pb, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            System.out.println("DBG px " + Integer.toHexString(pa[0]) + " " + Integer.toHexString(pb[0]) + " eq=" + java.util.Arrays.equals(pa, pb));
            return java.util.Arrays.equals(pa, pb);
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
        QrDecoder.texts.add(text);
        Bitmap qr = QRCodeUtils.createQRCode(text);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        settings.findViewById(R.id.receivables_qr_code_ll).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
