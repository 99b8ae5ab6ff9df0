package com.garvoro.kernel.notififation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.garvoro.ble.StandInWatch;
import com.garvoro.db.TestDb;
import com.garvoro.keepalive.service.SystemNotificationListenerService;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.BleReconnectTask;
import com.garvoro.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Posted notifications reach the bound stand-in watch through the listener service and the
 * SystemNotification the app's start registers, per the watch's switch for each app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationForwardingTest {

    private Application app;
    private StandInWatch watch;
    private SystemNotificationListenerService listener;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setField(SpUtils.getInstance(), "preferences", null);
        SpUtils.getInstance().init(app);
        TestDb.open();
        watch = StandInWatch.install();
        // Robolectric creates the service so its lifecycle has run before the tests call
        // onNotificationPosted on it directly.
        listener = Robolectric.setupService(SystemNotificationListenerService.class);
    }

    @After
    public void tearDown() {
        BleReconnectTask.getInstance().stopTask();
        BleOperateUtils.getInstance().disconnection();
    }

    @Test
    public void aListedAppReachesTheWatchOnlyWhileItsSwitchIsOn() {
        bind(0xE0, 0x00, 0x00);                  // call, SMS and WeChat on; WhatsApp off
        listener.onNotificationPosted(posted("com.whatsapp", null, "Ben", "Are you coming?"));
        listener.onNotificationPosted(posted("com.tencent.mm", null, "Anna", "Lunch at one?"));

        StandInWatch.await(() -> !watch.commands(0x05, 0x06).isEmpty());
        // Only the second post's app has its switch on, so exactly one command is expected, and
        // byte 5 holds its app type, 2.
        List<byte[]> sent = watch.commands(0x05, 0x06);
        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0)[5]);         // WeChat
        String text = new String(sent.get(0), StandardCharsets.UTF_8);
        // The whole command is decoded as UTF-8 and searched, so header bytes before the body do
        // not matter; the body joins package, title and text as pkg/from:title/msgContent:text.
        assertTrue(text, text.contains("com.tencent.mm/from:Anna/msgContent:Lunch at one?"));
    }

    @Test
    public void anUnlistedMessageGoesAsOtherAndOneWithoutTextIsDropped() {
        bind(0x40, 0x00, 0x08);                  // SMS and "other" on
        // Of these four posts, two commands are expected. The SMS without text is dropped, and the
        // unknown app tagged CATEGORY_MESSAGE goes as other (20). The game, which has no category,
        // is not sent, and the SMS with text goes as type 1, after the other.
        listener.onNotificationPosted(posted("com.android.mms", null, "Carl", null));
        listener.onNotificationPosted(posted("org.example.chat", Notification.CATEGORY_MESSAGE, "Dora", "Hi"));
        listener.onNotificationPosted(posted("org.example.game", null, "Level up", "Play now"));
        listener.onNotificationPosted(posted("com.android.mms", null, "Carl", "Call me"));

        StandInWatch.await(() -> watch.commands(0x05, 0x06).size() >= 2);
        List<byte[]> sent = watch.commands(0x05, 0x06);
        assertEquals(2, sent.size());
        assertEquals(20, sent.get(0)[5]);        // other
        assertEquals(1, sent.get(1)[5]);         // SMS
    }

    @Test
    public void aLongMessageIsCutToTheWatchsTwoHundredBytes() {
        bind(0xE0, 0x00, 0x00);
        // Each repeat is 14 characters, so the text is 210 and the head 36 + 210 = 246 ASCII
        // bytes. That does not fit, so only the first 192 are sent.
        String text = "Lunch at one? ".repeat(15);
        listener.onNotificationPosted(posted("com.tencent.mm", null, "Anna", text));

        StandInWatch.await(() -> !watch.commands(0x05, 0x06).isEmpty());
        byte[] sent = watch.commands(0x05, 0x06).get(0);
        // Byte 4 holds the payload length, 200 at most; byte 10 holds the head's length, and the
        // head starts at byte 11.
        assertEquals(200, sent[4] & 0xFF);
        assertEquals(192, sent[10] & 0xFF);      // the head text fills what is left after 8 bytes
        String head = "com.tencent.mm/from:Anna/msgContent:" + text;
        assertEquals(head.substring(0, 192), new String(sent, 11, 192, StandardCharsets.UTF_8));
    }

    /** The watch reports these notification switches (0x0D) when the phone binds it. */
    private void bind(int... switches) {
        watch.settings.put(0x0D, new byte[]{(byte) switches[0], (byte) switches[1], (byte) switches[2], 0});
        BleOperateUtils.getInstance().clearSpData();
        BleOperateUtils.getInstance().connect(StandInWatch.ADDRESS);
        StandInWatch.await(() -> !watch.commands(0x04, 0x09).isEmpty());
    }

    @SuppressWarnings("deprecation")
    private StatusBarNotification posted(String pkg, String category, String title, String text) {
        // Title and text become the from: and msgContent: parts of the forwarded body. Category
        // stays null for every post but one.
        Notification n = new Notification.Builder(app, "chat")
                .setContentTitle(title)
                .setContentText(text)
                .setCategory(category)
                .build();
        // The public constructor builds a notification from pkg with id 7, uid 10_001, the current
        // user and the current time.
        return new StatusBarNotification(pkg, pkg, 7, null, 10_001, 0, 0, n, Process.myUserHandle(),
                System.currentTimeMillis());
    }
}
