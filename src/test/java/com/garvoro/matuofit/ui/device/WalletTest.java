/*
 * Exercises the wallet screens with a picture picked from the gallery. The card list opens a
 * wallet's settings screen, pickPicture writes a PNG of a QR code to the cache, and the screen's
 * pick request is answered with that file. The PictureStore shadow decodes the real file, so the
 * app decodes the actual code. A code with the wrong prefix, or a picture without one, must raise
 * the select_correct_qrcode toast and send nothing. A valid code must reach the watch in the frame
 * with bytes 0xC1, 0x03.
 */
package com.garvoro.matuofit.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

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
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Wallet codes: a payment QR picture picked from the gallery is decoded and pushed to the watch,
 * and one whose text lacks the wallet's prefix, or that holds no code, is refused.
 * <p>
 * Robolectric's MediaStore hands back a placeholder bitmap for any picture, so {@link PictureStore}
 * reads the picked file as Android's {@code MediaStore.Images.Media.getBitmap} does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.garvoro.util", shadows = WalletTest.PictureStore.class)
public class WalletTest extends WatchScreenTest {

    @Implements(MediaStore.Images.Media.class)
    public static class PictureStore {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream, and BitmapFactory.decodeStream returns null
            // rather than throwing for data that is not an image.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    public void aWeChatPaymentCodeIsDecodedAndPushedAndOneWithAWrongPrefixIsRefused() throws Exception {
        // Granted up front, so tapping the code area goes straight to the gallery pick without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        bind();
        ActivityController<WalletCardActivity> card = Robolectric.buildActivity(WalletCardActivity.class).setup();
        RecyclerView wallets = card.get().findViewById(R.id.rv_wallet_list);
        assertEquals(3, wallets.getAdapter().getItemCount());    // the watch's wallets: WeChat, QQ, Alipay
        // Row 0 is the first wallet; tapping it starts the settings screen, and that intent is
        // captured next.
        row(wallets, 0).performClick();
        Intent open = shadowOf(card.get()).getNextStartedActivity();

        WalletSettingsActivity settings = Robolectric.buildActivity(WalletSettingsActivity.class, open).setup().get();
        // A readable QR code whose text lacks the wallet's prefix, so it must be refused.
        pickPicture(settings, "https://pay.example/qr?c=42");
        assertEquals(settings.getString(R.string.select_correct_qrcode), ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.btn_bind).performClick();
        // A refused picture sends no 0xC1, 0x03 frame and leaves the screen open, even after the
        // bind button is pressed.
        assertTrue(watch.commands(0xC1, 0x03).isEmpty());
        assertFalse(settings.isFinishing());

        String code = "wxp://f2f0XyZ-demo-payment-code";
        pickPicture(settings, code);
        settings.findViewById(R.id.btn_bind).performClick();
        await(() -> !watch.commands(0xC1, 0x03).isEmpty());
        // The frame is read as UTF-8 only to search it for the code text; the header bytes around
        // the text do not affect contains.
        byte[] push = watch.commands(0xC1, 0x03).get(0);
        assertTrue(new String(push, StandardCharsets.UTF_8).contains(code));
        assertEquals(1, push[5]);                                 // WeChat
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void anAlipayCodePictureIsPushedAndRedrawnAndAPictureWithoutACodeIsRefused() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        bind();
        ActivityController<WalletCardActivity> card = Robolectric.buildActivity(WalletCardActivity.class).setup();
        // Row 2 is the third wallet in the list.
        row(card.get().findViewById(R.id.rv_wallet_list), 2).performClick();
        WalletSettingsActivity settings = Robolectric.buildActivity(WalletSettingsActivity.class,
                shadowOf(card.get()).getNextStartedActivity()).setup().get();
        // null writes a blank 300x300 bitmap that holds no code.
        pickPicture(settings, null);
        assertEquals(settings.getString(R.string.select_correct_qrcode), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // past the code area's 1.3 s tap guard
        String code = "https://qr.alipay.com/fkx19052demo";
        // The scale type is set before the pick, so the drawn code lands unscaled and can be
        // decoded straight from the view.
        ImageView shown = settings.findViewById(R.id.receivables_qr_code_iv);
        shown.setScaleType(ImageView.ScaleType.CENTER);      // Glide then shows the drawn code unscaled
        pickPicture(settings, code);
        // Waits until the image view shows a bitmap that decodes back to the same text. This shows
        // the screen drew the code from its text, not merely displayed the picked file.
        await(() -> shown.getDrawable() instanceof BitmapDrawable
                && code.equals(QRCodeUtils.decodeQRCode(((BitmapDrawable) shown.getDrawable()).getBitmap())));
        settings.findViewById(R.id.btn_bind).performClick();
        await(() -> !watch.commands(0xC1, 0x03).isEmpty());
        assertTrue(new String(watch.commands(0xC1, 0x03).get(0), StandardCharsets.UTF_8).contains(code));
    }

    /** Taps the code area and answers the gallery pick with a picture of a QR code of this text (null: no code). */
    private void pickPicture(WalletSettingsActivity settings, String text) throws Exception {
        // The file name is the text's hash, and String.valueOf turns null into "null", so each
        // text gets its own file and repeating a text overwrites it.
        File picture = new File(app.getCacheDir(), String.valueOf(text).hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            (text == null ? Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888) : QRCodeUtils.createQRCode(text))
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tap must start an ACTION_PICK for result. receiveResult then replays the gallery's
        // answer, with the file's URI as data.
        settings.findViewById(R.id.receivables_qr_code_ll).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
