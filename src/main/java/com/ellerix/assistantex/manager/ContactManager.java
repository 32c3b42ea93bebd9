package com.ellerix.assistantex.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.entity.contact.ContactInfo;
import com.ellerix.assistantex.entity.contact.GroupBean;
import com.ellerix.assistantex.entity.contact.RawBean;
import com.ellerix.assistantex.thread.ThreadPool;
import com.ellerix.assistantex.utils.ContactUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that read raw contacts and their data rows through a ContentResolver. Every raw
 * contact fetched is also kept in the process-wide cache contactLists.
 */
public class ContactManager {
    private static final String[] PROJECTION_ACCOUNT = {
            RawContacts._ID,
            RawContacts.CONTACT_ID,
            RawContacts.ACCOUNT_NAME,
            RawContacts.ACCOUNT_TYPE,
            "phonebook_label",
            RawContacts.STARRED,
            RawContacts.DELETED
    };

    private static final String[] PROJECTION_DATA = {
            Data.MIMETYPE,
            Data._ID,
            Data.DATA1,
            Data.DATA2,
            Data.DATA3,
            Data.DATA4,
            Data.DATA5,
            Data.DATA6,
            Data.DATA7,
            Data.DATA8,
            Data.DATA9,
            Data.DATA10,
            Data.DATA11,
            Data.DATA12,
            Data.DATA13,
            Data.DATA14,
            Data.DATA15,
            Data.CONTACT_ID,
            Data.DISPLAY_NAME
    };

    /**
     * Holds raw contacts in the order they were fetched, and list position is treated as the
     * global row offset. Only getContentSize clears it, so after a clear, pages must be requested
     * in ascending order from page 1 for positions to match offsets.
     */
    private static ArrayList<ContactInfo> contactLists = new ArrayList<>();

    public static ArrayList<ContactInfo> queryRawContacts(ContentResolver cr, int limit, int page) {
        // Pages are 1-based. For example, limit 50 and page 3 give offset 100, which covers rows
        // 100..149.
        int offset = (page - 1) * limit;
        int end = contactLists.size();
        // This is a cache hit: the cache already reaches past offset. The end is clamped to the
        // cache size, so a last page such as 120 cached rows at limit 50, page 3, returns rows
        // 100..119.
        if (end > offset) {
            end = Math.min(page * limit, end);
            ArrayList<ContactInfo> list = new ArrayList<>(end - offset);
            while (offset < end) {
                list.add(contactLists.get(offset));
                offset++;
            }
            return list;
        }

        Cursor cursor = null;
        ArrayList<ContactInfo> resultList = null;
        // From API 26, offset and limit go in the query Bundle. Older providers take "limit N
        // offset M" appended to the sort order string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bundle queryArgs = new Bundle();
            queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{RawContacts._ID});
            cursor = cr.query(RawContacts.CONTENT_URI, PROJECTION_ACCOUNT, queryArgs, null);
        } else {
            cursor = cr.query(RawContacts.CONTENT_URI, PROJECTION_ACCOUNT, null, null, RawContacts._ID + " ASC " + "limit " + limit + " offset " + offset);
        }
        // When the query returns no rows, resultList stays null.
        if (cursor.moveToFirst()) {
            resultList = new ArrayList<>(cursor.getCount());
            do {
                ContactInfo info = new ContactInfo();
                info.id = cursor.getLong(0);
                info.contactId = cursor.getLong(1);
                info.accountName = cursor.getString(2);
                info.accountType = cursor.getString(3);
                info.phoneLabel = cursor.getString(4);
                info.starred = cursor.getLong(5);
                info.deleted = cursor.getLong(6);
                resultList.add(info);
                // Appending here lets a repeat request for the same page be served from the cache
                // without a query.
                contactLists.add(info);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // The page is re-sliced from the cache so its content matches cache positions. If the
        // cache still does not reach offset, resultList is returned, and it is null when no rows
        // came back.
        end = contactLists.size();
        if (end > offset) {
            end = Math.min(page * limit, end);
            ArrayList<ContactInfo> list = new ArrayList<>(end - offset);
            while (offset < end) {
                list.add(contactLists.get(offset));
                offset++;
            }
            return list;
        }
        return resultList;
    }

    /**
     * Fills each contact's datas with all of its Data rows. An IOException while writing a photo
     * stops the loop, and later contacts are not filled.
     */
    public static ArrayList<ContactInfo> getContact(ContentResolver cr, int limit, int page) throws IOException {
        ArrayList<ContactInfo> contacts = queryRawContacts(cr, limit, page);
        if (contacts == null) return null;

        for (ContactInfo contact : contacts) {
            // The id is a long concatenated into the selection, so no quoting or escaping is
            // involved.
            Cursor cursor = cr.query(Data.CONTENT_URI, PROJECTION_DATA, "contact_id=" + contact.contactId, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) {
                    cursor.close();
                }
                // fall back to matching raw_contact_id
                cursor = cr.query(Data.CONTENT_URI, PROJECTION_DATA, "raw_contact_id=" + contact.id, null, null);
            }
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            process(contact, cursor);
                        } while (cursor.moveToNext());
                    }
                }
                cursor.close();
            }
        }
        return contacts;
    }

    /**
     * @return the amount of the raw contacts
     */
    public static int getContentSize(ContentResolver cr) {
        // Resets the pagination cache, so call this before paging again from page 1.
        contactLists.clear();
        String[] projection = new String[]{RawContacts._ID};
        Cursor cursor = cr.query(RawContacts.CONTENT_URI, projection, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns an empty list when there are no groups. A row that throws while being read is
     * skipped without notice.
     */
    public static List<GroupBean> getContentGroup(ContentResolver cr) {
        String[] projection = new String[]{ContactsContract.Groups.TITLE, ContactsContract.Groups._ID};
        Cursor cursor = cr.query(ContactsContract.Groups.CONTENT_URI, projection, null, null, null);
        List<GroupBean> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    GroupBean info = new GroupBean();
                    info.id = cursor.getLong(1);
                    info.title = cursor.getString(0);
                    list.add(info);
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Non-photo rows are appended as copied. For photo rows, the blob is written to a file and
     * data1 is replaced with that file's absolute path. datas is created on first use.
     */
    public static void process(ContactInfo info, Cursor cursor) throws IOException {
        String mimeType = cursor.getString(0);
        RawBean rawBean = processData(mimeType, cursor);
        if (!mimeType.equals(Photo.CONTENT_ITEM_TYPE)) {
            if (info.datas != null) {
                info.datas.add(rawBean);
            } else {
                info.datas = new ArrayList<>();
                info.datas.add(rawBean);
            }
        } else {
            if (info.datas == null) {
                info.datas = new ArrayList<>();
            }
            // Photo.PHOTO is DATA15, which PROJECTION_DATA includes but processData does not copy,
            // so the blob is read only here.
            int index = cursor.getColumnIndex(Photo.PHOTO);
            byte[] b = cursor.getBlob(index);
            if (b != null) {
                // The file name is the data row's _ID from column 1, so each photo row has its own
                // file. Any existing file of that name is replaced.
                File cutPath = new File(App.getContext().getExternalCacheDir(), cursor.getString(1) + ".jpg");
                Log.i("TAG", "getContactPhoto: " + cutPath.getAbsolutePath());
                if (cutPath.exists()) {
                    cutPath.delete();
                }
                cutPath.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(cutPath);
                try {
                    outputStream.write(b);
                } finally {
                    outputStream.close();
                }
                rawBean.data1 = cutPath.getAbsolutePath();
            }
            info.datas.add(rawBean);
        }
    }

    /**
     * Copies columns by their fixed position in PROJECTION_DATA, so reordering that array means
     * changing these indices. Index 16 (DATA15) is skipped.
     */
    private static RawBean processData(String mimeType, Cursor cursor) {
        RawBean rawBean = new RawBean();
        rawBean.miniType = mimeType;
        rawBean.id = cursor.getLong(1);
        rawBean.data1 = cursor.getString(2);
        rawBean.data2 = cursor.getString(3);
        rawBean.data3 = cursor.getString(4);
        rawBean.data4 = cursor.getString(5);
        rawBean.data5 = cursor.getString(6);
        rawBean.data6 = cursor.getString(7);
        rawBean.data7 = cursor.getString(8);
        rawBean.data8 = cursor.getString(9);
        rawBean.data9 = cursor.getString(10);
        rawBean.data10 = cursor.getString(11);
        rawBean.data11 = cursor.getString(12);
        rawBean.data12 = cursor.getString(13);
        rawBean.data13 = cursor.getString(14);
        rawBean.data14 = cursor.getString(15);
        rawBean.contact_id = cursor.getLong(17);
        rawBean.display_name = cursor.getString(18);
        return rawBean;
    }

    /**
     * Returns before the write happens. The file is <id>.png in the external cache dir, and write
     * failures are only printed.
     */
    public static void saveContactPhotoInThread(byte[] b, String id) {
        ThreadPool.getInstance().run(new Runnable() {
            @Override
            public void run() {
                File cutPath = new File(App.getContext().getExternalCacheDir(), id + ".png");
                Log.i("TAG", "getContactPhoto: " + cutPath.getAbsolutePath());
                if (cutPath.exists()) {
                    cutPath.delete();
                }
                try {
                    cutPath.createNewFile();
                    FileOutputStream outputStream = new FileOutputStream(cutPath);
                    outputStream.write(b);
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * rawContactId is the RAW_CONTACT_ID in both the selection and the values. The first
     * existing photo row is updated, otherwise a new row is inserted. IS_SUPER_PRIMARY 1 makes it
     * the contact's default photo.
     */
    public static void setContactPhoto(ContentResolver cr, byte[] b, long rawContactId) {
        ContentValues values = new ContentValues();
        Uri baseUri = ContactsContract.Data.CONTENT_URI;
        // -1 means no photo row was found. Data row ids are positive, so the >= 0 test
        // distinguishes the two cases.
        int photoRow = -1;
        String where = ContactsContract.Data.RAW_CONTACT_ID + " = " + rawContactId + " AND " + ContactsContract.Data.MIMETYPE + "=='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'";
        Cursor cursor = cr.query(baseUri, null, where, null, null);
        int idIdx = cursor.getColumnIndexOrThrow(ContactsContract.Data._ID);
        if (cursor.moveToFirst()) {
            photoRow = cursor.getInt(idIdx);
        }
        cursor.close();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.CommonDataKinds.Photo.IS_SUPER_PRIMARY, 1);
        values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, b);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        if (photoRow >= 0) {
            cr.update(ContactsContract.Data.CONTENT_URI,
                    values, ContactsContract.Data._ID + " = " + photoRow, null);
        } else {
            cr.insert(ContactsContract.Data.CONTENT_URI, values);
        }
    }

    public static ArrayList<String> batchAddContact(ContentResolver cr, List<ContactInfo> infos) {
        return ContactUtil.addContacts(cr, infos);
    }

    public static void batchUpdateContact(ContentResolver cr, List<ContactInfo> infos) {
        ContactUtil.updateContacts(cr, infos);
    }

}
