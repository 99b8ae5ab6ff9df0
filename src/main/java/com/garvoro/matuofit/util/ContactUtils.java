/*
 * Reads the device contacts provider. One method lists phone entries whose display name contains a
 * search text, leaving out numbers the app's contact store already holds; the other looks up the
 * name for a phone number. Both query through the ContentResolver, which requires the contacts
 * read permission.
 */
package com.garvoro.matuofit.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.garvoro.kernel.mutual.viewmodel.SqDataViewModel;
import com.garvoro.matuofit.ui.device.bean.AddContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils {


    public static List<AddContactBean> queryContacts(Context mContext, SqDataViewModel sqDataViewModel, String selectionArgs, boolean isEnable) {
        // Wrapped in % for a substring LIKE match; a % or _ inside the search text also acts as a
        // wildcard.
        String queryStr = "%" + selectionArgs + "%";
        String[] projections = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Photo.PHOTO_THUMBNAIL_URI,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
                ContactsContract.CommonDataKinds.Phone._ID};
        String qeuryAll = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " like ?";
        // Rows come back ordered by the provider's primary sort key.
        Cursor cursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projections, qeuryAll, new String[]{queryStr}, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " ASC");
        // A null cursor or one with no rows gives a new empty list.
        if (cursor != null && cursor.getCount() >= 1) {
            cursor.moveToFirst();
            List<AddContactBean> mList = new ArrayList<>();
            List<String> mPhones = new ArrayList<>();
            do {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                //过滤相同的数据
                if (!sqDataViewModel.getContactViewModel().findByNameAndNumber(name, phone) && !mPhones.contains(phone)) {
                    mPhones.add(phone);
                    // Every entry gets the same isEnable flag from the caller.
                    mList.add(new AddContactBean(name, phone, isEnable));
                }
            } while (cursor.moveToNext());
            cursor.close();
            return mList;
        } else {
            return new ArrayList<>();
        }

    }


    /**
     * getContactNameFromPhoneNumber
     * 根据电话号码取得联系人姓名
     */
    public static String getContactNameFromPhoneNumber(Context context, String phoneNumber) {
        try {
            // The number is URL-encoded into the PhoneLookup filter path, and the provider matches
            // it against stored numbers.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            // Only the first matching row's name is used.
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                cursor.close();
                return name;
            }
        } catch (Exception e) {
        }
        // Reached when no contact matches or when any exception is thrown, such as for a missing
        // permission, so an empty string means not found.
        return "";
    }

}
