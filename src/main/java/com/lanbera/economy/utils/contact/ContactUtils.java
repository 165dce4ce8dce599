/*
 * Reads the device address book: one query lists every contact ordered by its primary sort key,
 * and each contact that has a phone number gets a second query for its phone rows. Every contact
 * becomes a ContactsBean with its display name, a lowercased phonebook label and a list of
 * distinct numbers. getAllContacts also keeps the latest result in a static list. The Contacts
 * provider requires the READ_CONTACTS permission, and the query throws a SecurityException without
 * it.
 */
package com.lanbera.economy.utils.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils {
    private final static String[] CONTACTOR_ION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,//联系人姓名
            ContactsContract.CommonDataKinds.Phone.NUMBER};

    /**
     * Shared static result, replaced by each getAllContacts call.
     */
    private static List<ContactsBean> number = new ArrayList<>();
    /**
     * Column read from each contact row; a null value becomes an empty name prefix.
     */
    private static final String PHONE_BOOK_LABEL = "phonebook_label";


    public static List<ContactsBean> getAllContacts(Activity activity) {
        number = getNumber(activity);
        return number;
    }

    /**
     * 从通信录获取手机号等信息的具体实现
     */
    private static List<ContactsBean> getNumber(Context context) {
        List<ContactsBean> dataList = new ArrayList<>();
        // A null projection returns all columns, and a null selection returns every contact.
        Cursor cursor = context.getContentResolver()
                .query(
                        ContactsContract.Contacts.CONTENT_URI,
                        null,
                        null,
                        null,
                        ContactsContract.Contacts.SORT_KEY_PRIMARY);
        // If the provider returns no cursor, the result is an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Each contact gets a fresh phone list, so contacts without numbers end up with an
                // empty list rather than null.
                List<String> phoneList = new ArrayList<>();
                ContactsBean contactsBean = new ContactsBean();

                @SuppressLint("Range") String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                @SuppressLint("Range") String fullName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                @SuppressLint("Range") String namePrefix = cursor.getString(cursor.getColumnIndex(PHONE_BOOK_LABEL));

                @SuppressLint("Range") int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // A HAS_PHONE_NUMBER of 0 skips the second query entirely.
                if (hasPhoneNumber > 0) {
                    // One extra query per contact with numbers, filtered by that contact's _ID.
                    Cursor phoneCursor = context.getContentResolver()
                            .query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                                    new String[]{contactId},
                                    null
                            );

                    while (phoneCursor != null && phoneCursor.moveToNext()) {
                        @SuppressLint("Range") String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Duplicates are matched by exact string, so one number stored in two
                        // formats, such as with and without spaces, stays as two entries.
                        if (!phoneList.contains(phoneNumber)) {
                            phoneList.add(phoneNumber);
                            contactsBean.setPhoneList(phoneList);
                        }
                    }
                    if (phoneCursor != null) {
                        phoneCursor.close();
                    }
                }
                contactsBean.setFullName(fullName);
                // Lowercasing keeps the prefix in one case for later grouping or comparison.
                contactsBean.setNamePrefix(namePrefix == null ? "" : namePrefix.toLowerCase());
                contactsBean.setPhoneList(phoneList);
                dataList.add(contactsBean);
            }
            // The outer cursor is closed only after every contact's phone cursor has been closed.
            cursor.close();
        }

        return dataList;
    }
}
