package com.garvoro.matuofit.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoro.db.bean.ContactBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.ui.device.contact.ContactActivity;
import com.garvoro.matuofit.ui.device.contact.ContactManagementActivity;
import com.garvoro.util.ToastTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Contacts on the watch: phone contacts picked on the add screen go to the watch as its contact
 * file (and into the app's list), and switching one on as SOS contact sends the SOS command.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncTest extends WatchScreenTest {

    /** The phone's address book: display name, number. */
    private static final String[][] PHONE_BOOK = {{"张伟", "13800138000"}, {"Bob Stone", "+44 20 7946 0000"}, {"Alice", "555-0100"}};

    /** Answers the phone-number query the add screen makes, with SQL LIKE on the display name. */
    public static class PhoneBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        /**
         * Every query gets the same treatment whatever its URI, selection text or sort order; rows
         * come in PHONE_BOOK order.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are exactly the projection the caller asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The first selection argument is read as a LIKE pattern: % becomes .* and _ becomes
            // ., and it must match the whole display name. So "A%" becomes "A.*" and matches only
            // Alice. A query with no selection arguments throws here.
            String like = args[0].replace("%", ".*").replace("_", ".");
            for (int i = 0; i < PHONE_BOOK.length; i++) {
                if (!PHONE_BOOK[i][0].matches(like)) continue;
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    String column = projection[c];
                    // NUMBER gets the phone number, _ID the row index as a long, and any other
                    // requested column the display name.
                    row[c] = column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? PHONE_BOOK[i][1]
                            : column.equals(ContactsContract.CommonDataKinds.Phone._ID) ? (Object) (long) i : PHONE_BOOK[i][0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes change nothing: insert returns null, delete and update return 0.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pickedContactsGoToTheWatchAsItsContactFileAndTheSosContactAsItsCommand() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registered under ContactsContract.AUTHORITY so the add screen's contact queries reach
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        bind();

        ActivityController<ContactManagementActivity> add = Robolectric.buildActivity(ContactManagementActivity.class).setup();
        RecyclerView phone = add.get().findViewById(R.id.phone_contacts_rv);
        // sorted by the first letter of the name's pinyin: Alice, Bob Stone, 张伟 (Zhang Wei)
        assertEquals(3, phone.getAdapter().getItemCount());
        assertEquals("Alice", name(phone, 0));
        assertEquals("张伟", name(phone, 2));
        assertEquals("Z", ((TextView) row(phone, 2).findViewById(R.id.head)).getText().toString());
        // In sorted order rows 0 and 2 are Alice and 张伟, so Bob Stone stays unpicked.
        row(phone, 0).findViewById(R.id.contact_cl).performClick();
        row(phone, 2).findViewById(R.id.contact_cl).performClick();
        add.get().findViewById(R.id.btn_confirm).performClick();
        await(() -> watch.files.get(4) != null);
        String file = new String(watch.files.get(4), StandardCharsets.UTF_8);
        assertTrue(file.contains("Alice555-0100") && file.contains("张伟13800138000") && !file.contains("Bob"));
        // The stored-contact check runs only once the add screen is finishing.
        await(add.get()::isFinishing);
        add.destroy();
        List<ContactBean> stored = SqDataModelRepository.getInstance().getContactRepository().findAll();
        assertEquals(2, stored.size());

        ActivityController<ContactActivity> contacts = Robolectric.buildActivity(ContactActivity.class).setup();
        RecyclerView list = contacts.get().findViewById(R.id.rv_contact);
        // Waits until the list adapter shows both stored contacts before row 0 is read.
        await(() -> list.getAdapter().getItemCount() == 2);
        String sosName = ((TextView) row(list, 0).findViewById(R.id.name_tv)).getText().toString();
        String sosNumber = ((TextView) row(list, 0).findViewById(R.id.tel_tv)).getText().toString();
        row(list, 0).findViewById(R.id.sos_cb).performClick();
        await(() -> !watch.commands(0x05, 0x02).isEmpty());
        // The SOS command holds the name's byte length at 5 and the name from 6. Then come the
        // number's length at 6 plus that length and the number after it. For Alice that is 5 bytes
        // at 6–10, the length at 11 and the number from 12.
        byte[] sos = watch.commands(0x05, 0x02).get(0);
        assertNotNull(sosName);
        assertEquals(sosName + sosNumber, new String(sos, 6, sos[5], StandardCharsets.UTF_8)
                + new String(sos, 7 + sos[5], sos[6 + sos[5]], StandardCharsets.UTF_8));
        contacts.pause().stop().destroy();
    }

    @Test
    public void aRetryAfterAFailedTransferSendsEachPickedContactOnce() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        bind();

        ActivityController<ContactManagementActivity> add = Robolectric.buildActivity(ContactManagementActivity.class).setup();
        RecyclerView phone = add.get().findViewById(R.id.phone_contacts_rv);
        row(phone, 0).findViewById(R.id.contact_cl).performClick();
        // Corrupting the next chunk makes this first transfer fail.
        watch.corruptNextChunk = true;
        ReflectionHelpers.setStaticField(ToastTool.class, "mToast", null);     // no toast shown yet
        add.get().findViewById(R.id.btn_confirm).performClick();
        // the watch refuses the garbled chunk, and the screen says so
        await(() -> ShadowToast.getLatestToast() != null && app.getString(R.string.sync_contact_timeout).contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.garvoro.util.R.id.custom_normal_toast_content)).getText()));
        // The failed transfer leaves no file at key 4, so the file awaited after the retry comes
        // from the second attempt alone.
        assertNull(watch.files.get(4));

        Thread.sleep(1400);                      // the confirm button drops a second tap within 1.3 s
        add.get().findViewById(R.id.btn_confirm).performClick();
        await(() -> watch.files.get(4) != null);
        String file = new String(watch.files.get(4), StandardCharsets.UTF_8);
        // Alice's first and last positions agree, so the retry sent the contact picked before the
        // failure only once.
        assertEquals(file.indexOf("Alice"), file.lastIndexOf("Alice"));
        await(add.get()::isFinishing);
        add.destroy();
    }

    /**
     * Reads the name text of the row at position, found through the base class's row.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.name_tv)).getText().toString();
    }
}
