/*
 * Covers first run. ProtocolActivity must have its checkbox ticked before it sets
 * key_user_info_init and opens UserInfoActivity with the init flag. UserInfoActivity's nickname,
 * gender, birthday, height and weight controls must then produce both the saved UserInfoBean and
 * the (0x02, 0x05) frame that StandInWatch receives. The pickers are driven as a user would drive
 * them: LoopView positions, NumberPicker wheels found by walking the view tree, and RulerView
 * dragged with synthetic touch events. Watch tests connect first, count the (0x02, 0x05) frames
 * already sent, and after confirming wait for exactly one more.
 */
package com.garvoro.matuofit.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garvoro.ble.StandInWatch;
import com.garvoro.db.TestDb;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.bean.UserInfoBean;
import com.garvoro.matuofit.ui.main.MainActivity;
import com.garvoro.util.SpUtils;
import com.garvoro.util.Utils;
import com.garvoro.view.RulerView;
import com.garvoro.view.looview.LoopView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** First run: the agreement screen, then the profile entered with its pickers and sent to the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest {

    private Application app;
    private StandInWatch watch;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        ReflectionHelpers.setStaticField(Utils.class, "mView", null);
        TestDb.open();
        watch = StandInWatch.install();
    }

    @After
    public void tearDown() {
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.garvoro.util.R.id.custom_normal_toast_content)).getText().toString();
    }

    /**
     * Walks the tree depth first in child order, so pickers are listed in layout order; the
     * birthday test relies on that order being year, month, day.
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    /** Drags the ruler slowly by dx px and lets go, as a finger would. */
    private static void drag(RulerView ruler, float dx) {
        // Ten moves of dx/10 each, 100 ms apart, then a final MOVE that repeats the end point 500
        // ms later, so the motion has stopped before ACTION_UP.
        long t = SystemClock.uptimeMillis();
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        for (int i = 1; i <= 10; i++) {
            ruler.onTouchEvent(MotionEvent.obtain(t, t + i * 100L, MotionEvent.ACTION_MOVE, 300 + dx * i / 10, 10, 0));
        }
        ruler.onTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_MOVE, 300 + dx, 10, 0));
        ruler.onTouchEvent(MotionEvent.obtain(t, t + 1510, MotionEvent.ACTION_UP, 300 + dx, 10, 0));
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(com.garvoro.view.R.id.bottom_dialog_confirm_btn).performClick();
    }

    private static void spin(NumberPicker wheel, int value) {
        // Calls the private setValueInternal with notify set to true, so the wheel's change
        // listener fires as it would for a real scroll; the public setValue does not notify.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    @Test
    public void agreementMustBeTickedAndItsPagesOpenInTheWebView() {
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        protocol.findViewById(R.id.agree).performClick();
        // Without the tick, agree only shows a toast: the screen stays open and no activity is
        // started.
        assertEquals(app.getString(R.string.please_read_agreement), toast());
        assertFalse(protocol.isFinishing());
        assertNull(shadowOf(protocol).getNextStartedActivity());

        TextView explanation = protocol.findViewById(R.id.explanation);
        Set<String> pages = new HashSet<>();
        // Every link in the explanation is tapped once; mView is cleared before each tap so that
        // one tap cannot affect the next.
        for (ClickableSpan link : ((Spanned) explanation.getText()).getSpans(0, explanation.length(), ClickableSpan.class)) {
            ReflectionHelpers.setStaticField(Utils.class, "mView", null);
            link.onClick(explanation);
            Intent page = shadowOf(protocol).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            pages.add(page.getStringExtra(WebViewActivity.URL_NAME));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            // The web screen must load exactly the URL_NAME extra it was started with.
            assertEquals(page.getStringExtra(WebViewActivity.URL_NAME), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        assertEquals(Set.of("https://docs.example/open/PrivacyPolicy_en.html", "https://docs.example/open/UserAgreement_en.html"), pages);

        ((CheckBox) protocol.findViewById(R.id.terms_conditions_explanation)).setChecked(true);
        protocol.findViewById(R.id.agree).performClick();
        Intent next = shadowOf(protocol).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(UserInfoActivity.TO_USER_INFO_INIT_FLAG, false));
        // Agreeing also stores key_user_info_init as true in preferences.
        assertEquals(true, SpUtils.getInstance().getData("key_user_info_init", false));
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void profileEnteredWithThePickersIsSavedAndSentToTheWatch() {
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
        // Frames already sent during the connection are counted, so the later wait looks for
        // exactly one new frame.
        int sent = watch.commands(0x02, 0x05).size();

        Intent intent = new Intent(app, UserInfoActivity.class).putExtra(UserInfoActivity.TO_USER_INFO_INIT_FLAG, true);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        EditText nickname = info.findViewById(R.id.user_info_nickname_et);
        nickname.setText("Ann\uD83D\uDE00");
        // The nickname field drops the emoji as it is typed, leaving only "Ann".
        assertEquals("Ann", nickname.getText().toString()); // the emoji is dropped
        // 22 letters plus a two-char emoji make 24 chars; in UTF-8 the emoji takes 4 bytes, so 22
        // + 4 = 26 bytes, and confirm refuses the name with a toast.
        nickname.setText("abcdefghijklmnopqrstuv\uD83D\uDE00"); // 24 chars, 26 bytes
        info.findViewById(R.id.btn_confirm).performClick();
        assertEquals(app.getString(R.string.illegal_nickname), toast());
        assertFalse(info.isFinishing());
        nickname.setText("Ann");

        info.findViewById(R.id.user_info_gender_rl).performClick();
        Dialog gender = ShadowDialog.getLatestDialog();
        ((LoopView) gender.findViewById(R.id.single_select_loop)).setCurrentPosition(0);
        confirm(gender);
        assertEquals(app.getString(R.string.female), ((TextView) info.findViewById(R.id.user_info_gender_tv)).getText().toString());

        info.findViewById(R.id.user_info_birthday_rl).performClick();
        List<NumberPicker> wheels = find(info.findViewById(android.R.id.content), NumberPicker.class, new ArrayList<>());
        spin(wheels.get(0), 1995);
        // The month wheel counts from 0, so 5 appears as 06 in the date text.
        spin(wheels.get(1), 5); // June
        spin(wheels.get(2), 15);
        // The picker's submit button is found by its label text rather than by an id.
        for (Button b : find(info.findViewById(android.R.id.content), Button.class, new ArrayList<>())) {
            if (b.getText().toString().equals(app.getString(R.string.pickerview_submit))) b.performClick();
        }
        assertEquals("1995-06-15", ((TextView) info.findViewById(R.id.user_info_birthday_tv)).getText().toString());

        // Tick spacing is 10 dp converted to pixels. Dragging -5 gaps moves the height from 170 to
        // 175, so one gap is 1 cm; -25 gaps move the weight by 2.5 kg, so one gap is 0.1 kg.
        float gap = 10 * app.getResources().getDisplayMetrics().density;
        info.findViewById(R.id.user_info_height_rl).performClick();
        Dialog height = ShadowDialog.getLatestDialog();
        drag((RulerView) height.findViewById(R.id.rulerView), -5 * gap); // 170 -> 175 cm
        confirm(height);
        info.findViewById(R.id.user_info_weight_rl).performClick();
        Dialog weight = ShadowDialog.getLatestDialog();
        drag((RulerView) weight.findViewById(R.id.rulerView), -25 * gap); // 60.0 -> 62.5 kg
        confirm(weight);

        // Cleared right before confirm, so state left by the picker taps does not affect the final
        // click.
        ReflectionHelpers.setStaticField(Utils.class, "mView", null);
        info.findViewById(R.id.btn_confirm).performClick();
        UserInfoBean saved = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        assertEquals("Ann", saved.getNickName());
        assertEquals(0, saved.getGender());
        assertEquals("1995-06-15", saved.getBirthday());
        assertEquals(175f, saved.getHeight(), 0);
        assertEquals(62.5f, saved.getWeight(), 0.001);
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());

        StandInWatch.await(() -> watch.commands(0x02, 0x05).size() == sent + 1);
        // Age is computed the same way, in whole years up to today, so the test holds on any run
        // date.
        int age = Period.between(LocalDate.of(1995, 6, 15), LocalDate.now()).getYears();
        // gender, age, height, weight x10, birthday, step target, name
        byte[] expected = {0, (byte) age, (byte) 175, 0x02, 0x71, 0x07, (byte) 0xCB, 6, 15, 0, 0, 0x13, (byte) 0x88, 'A', 'n', 'n'};
        assertArrayEquals(expected, watch.userInfo);
    }

    @Test
    public void heightAndWeightConfirmedWithoutDraggingKeepTheShownValues() {
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
        int sent = watch.commands(0x02, 0x05).size();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.user_info_nickname_et)).setText("Ann");
        info.findViewById(R.id.user_info_height_rl).performClick();
        confirm(ShadowDialog.getLatestDialog()); // 170 cm shown
        info.findViewById(R.id.user_info_weight_rl).performClick();
        confirm(ShadowDialog.getLatestDialog()); // 60.0 kg shown
        info.findViewById(R.id.btn_confirm).performClick();

        UserInfoBean saved = SpUtils.getInstance().getShareData("key_app_user_info", UserInfoBean.class);
        // Confirming the rulers without a drag keeps the values they showed, 170.0 and 60.0.
        assertEquals("170.0 60.0", saved.getHeight() + " " + saved.getWeight());
        StandInWatch.await(() -> watch.commands(0x02, 0x05).size() == sent + 1);
        // Byte 2 is read unsigned as the height, and bytes 3 and 4 as a big-endian weight times
        // 10, so 600 means 60.0 kg.
        assertEquals("170 600", (watch.userInfo[2] & 0xFF) + " " + ((watch.userInfo[3] & 0xFF) << 8 | watch.userInfo[4] & 0xFF));
    }
}
