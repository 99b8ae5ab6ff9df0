/*
 * Starts the login, register and forgot-password activities by explicit intent and checks their
 * country code, send-code countdown and links to other screens. start first asserts that the
 * package manager resolves the intent, so a screen missing from the manifest fails there with a
 * clear message. Links inside spanned text are tapped by finding the ClickableSpan under a word
 * and calling its onClick directly. The started intent is then taken from the Robolectric activity
 * shadow.
 */
package com.garvoro.matuofit.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.garvoro.matuofit.R;
import com.garvoro.util.Utils;
import com.garvoro.view.CountDownTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The login, register and forgot-password screens, which nothing in the app opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() {
        // mView is a static field and outlives each activity; clearing it keeps a value set during
        // an earlier test out of this one.
        ReflectionHelpers.setStaticField(Utils.class, "mView", null);
    }

    /** Starts the screen from its intent, as the manifest declares it. */
    private static <T extends Activity> T start(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null result here means the manifest does not declare the screen, which would make
        // launching it fail.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Removes and returns the oldest intent not yet read, or null if none is left, so each
        // call sees only the next start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the link span over {@code word} in a text built by the screen. */
    private static void tapLink(TextView view, String word) {
        Spanned text = (Spanned) view.getText();
        // If the word is missing, at is -1, no span is found and spans[0] throws, which fails the
        // test.
        int at = text.toString().indexOf(word);
        // A one-character range at the start of the word is enough to hit the span that covers it.
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(view);
    }

    /** Runs the send-code countdown on the button to its end. */
    private static void countDown(Activity activity, CountDownTextView button) {
        button.performClick();
        // After one second the label must already differ from "reacquire", proving that the
        // countdown started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(activity.getString(R.string.reacquire), button.getText().toString());
        // Another 61 seconds, 62 in all, must be enough for the countdown to finish and restore
        // the "reacquire" label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(activity.getString(R.string.reacquire), button.getText().toString());
    }

    @Test
    public void loginShowsTheCountryCodeCountsDownTheCodeAndOpensForgotPassword() {
        LoginActivity login = start(LoginActivity.class);
        TextView code = login.findViewById(R.id.tv_country_code);
        assertEquals("+86", code.getText().toString());

        countDown(login, login.findViewById(R.id.btn_send_code));

        login.findViewById(R.id.forgot_password).performClick();
        // Each check reads the next started intent, so it must follow its own click before the
        // next link is tapped.
        assertEquals(ForgotPasswordActivity.class.getName(), next(login).getComponent().getClassName());
        tapLink(login.findViewById(R.id.register), "去注册");
        assertEquals(RegisterActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void registerOpensTheAgreementPageAndTheLoginScreen() {
        RegisterActivity register = start(RegisterActivity.class);

        tapLink(register.findViewById(R.id.agreement), "《用户协议》");
        Intent page = next(register);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web screen gets its page title and address as the titleName and URL_NAME extras.
        assertEquals(register.getString(R.string.user_agreement), page.getStringExtra("titleName"));
        assertEquals("https://files.example/open/UserAgreement_en.html", page.getStringExtra("URL_NAME"));

        tapLink(register.findViewById(R.id.login), "去登录");
        assertEquals(LoginActivity.class.getName(), next(register).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordCountsDownTheCode() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        countDown(forgot, forgot.findViewById(R.id.btn_send_code));
    }
}
