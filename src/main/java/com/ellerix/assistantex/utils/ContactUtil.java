/*
 * Turns contact records into batched insert operations for the Android contacts provider and
 * returns the ids of the raw contacts created. addContacts walks the records and lets
 * addSingleContact append one raw-contact insert, followed by one data-row insert per RawBean. It
 * applies the list once it reaches 500 operations and again at the end. Each result array goes to
 * processResult, which picks out the new raw-contact ids.
 */
package com.ellerix.assistantex.utils;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.ellerix.assistantex.entity.contact.ContactInfo;
import com.ellerix.assistantex.entity.contact.RawBean;

import java.util.ArrayList;
import java.util.List;

public class ContactUtil {
    /**
     * Builds one insert into the Data table. rawContactId is not a row id but the position of an
     * earlier operation in the same batch, and withValueBackReference fills RAW_CONTACT_ID with
     * the id that operation produces; for example, index 3 links this row to the raw contact
     * inserted by the fourth operation.
     */
    private static ContentProviderOperation addRaw(int rawContactId, String mimeType, String data1, String data2,
                                                   String data3, String data4, String data5, String data6, String data7,
                                                   String data8,String data9, String data10, String data11,byte[] data15){
        ContentProviderOperation.Builder builder=ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType);
        // For a photo row, the bytes in data15 go into PHOTO and the row is marked super primary
        // instead of writing DATA1. Because this sits inside the data1 check, a photo bean with a
        // null data1 gets no image. mimeType is dereferenced here, so it must not be null whenever
        // data1 is set.
        if(data1!=null){
            if(!mimeType.equals(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)) {
                builder.withValue(ContactsContract.Data.DATA1, data1);
            }else{
                builder.withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, data15);
                builder.withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1);
            }
        }
        // DATA2 to DATA11 are written even when null, and withYieldAllowed marks this as a point
        // where the provider may yield during a long batch.
        builder.withValue(ContactsContract.Data.DATA2,data2)
                .withValue(ContactsContract.Data.DATA3,data3)
                .withValue(ContactsContract.Data.DATA4,data4)
                .withValue(ContactsContract.Data.DATA5,data5)
                .withValue(ContactsContract.Data.DATA6,data6)
                .withValue(ContactsContract.Data.DATA7,data7)
                .withValue(ContactsContract.Data.DATA8,data8)
                .withValue(ContactsContract.Data.DATA9,data9)
                .withValue(ContactsContract.Data.DATA10,data10)
                .withValue(ContactsContract.Data.DATA11,data11)
                .withYieldAllowed(true);
        return builder.build();
    }
    /**
     * Updates one Data row chosen by both its raw contact id and its own _ID, which are
     * concatenated into the selection with no selection arguments. It takes no photo bytes, and
     * DATA1 is left unchanged for photo rows.
     */
    private static ContentProviderOperation updateRaw(Long id, Long rawContactId, String mimeType, String data1, String data2, String data3, String data4, String
            data5,
                                                      String data6, String data7, String data8, String data9, String data10, String data11) {
        ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.AGGREGATION_MODE, ContactsContract.RawContacts.AGGREGATION_MODE_DISABLED)
                .withSelection(ContactsContract.Data.RAW_CONTACT_ID + " = " + rawContactId + " AND " + ContactsContract.Data._ID + " =" + id, null)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType);
        if (data1 != null && !mimeType.equals(ContactsContract.CommonDataKinds.Photo
                .CONTENT_ITEM_TYPE)) {
            builder.withValue(ContactsContract.Data.DATA1, data1);
        }
        builder.withValue(ContactsContract.Data.DATA2, data2)
                .withValue(ContactsContract.Data.DATA3, data3)
                .withValue(ContactsContract.Data.DATA4, data4)
                .withValue(ContactsContract.Data.DATA5, data5)
                .withValue(ContactsContract.Data.DATA6, data6)
                .withValue(ContactsContract.Data.DATA7, data7)
                .withValue(ContactsContract.Data.DATA8, data8)
                .withValue(ContactsContract.Data.DATA9, data9)
                .withValue(ContactsContract.Data.DATA10, data10)
                .withValue(ContactsContract.Data.DATA11, data11)
                .withYieldAllowed(true);
        return builder.build();
    }

    /**
     * Passes the RawBean fields in addRaw's parameter order; most are plain Strings, so the
     * compiler would not catch two of them being swapped.
     */
    public static ContentProviderOperation addBean(int rawContactId, RawBean bean){
        return addRaw(rawContactId, bean
                .miniType, bean
                .data1, bean.data2, bean.data3, bean.data4, bean.data5, bean.data6, bean
                .data7, bean
                .data8, bean.data9, bean.data10, bean.data11, bean.data15);
    }

    public static ContentProviderOperation updateBean(Long rawContactId, RawBean bean) {
        return updateRaw(bean.id, rawContactId,
                bean.miniType, bean.data1, bean.data2, bean.data3, bean.data4, bean.data5, bean.data6, bean.data7,
                bean.data8, bean.data9, bean.data10, bean.data11);
    }

    public static void addSingleContact(ArrayList<ContentProviderOperation> operationList, ContactInfo
            contactInfo) {
        // The list size taken before adding is the index the raw-contact insert will occupy, and
        // each data row below uses it as its back reference. After addContacts clears the list,
        // this index starts again at 0.
        int rawContactInsertIndex = operationList.size();
        // PINNED is written only from Lollipop on; otherwise both branches insert the same
        // raw-contact values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.AGGREGATION_MODE, ContactsContract.RawContacts
                            .AGGREGATION_MODE_DISABLED)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, contactInfo.accountType)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, contactInfo.accountName)
                    .withValue(ContactsContract.RawContacts.DELETED, contactInfo.deleted)
                    .withValue(ContactsContract.RawContacts.STARRED, contactInfo.starred)
                    .withValue(ContactsContract.RawContacts.PINNED, contactInfo.pinned)
                    .build());
        } else {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.AGGREGATION_MODE, ContactsContract.RawContacts
                            .AGGREGATION_MODE_DISABLED)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, contactInfo.accountType)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, contactInfo.accountName)
                    .withValue(ContactsContract.RawContacts.DELETED, contactInfo.deleted)
                    .withValue(ContactsContract.RawContacts.STARRED, contactInfo.starred)
                    .build());
        }
        // A null datas list still inserts the raw contact, just with no data rows.
        if (contactInfo.datas != null) {
            for (RawBean bean : contactInfo.datas) {
                operationList.add(addBean(rawContactInsertIndex, bean));
            }
        }
    }

    public static void updateSingleContact(ArrayList<ContentProviderOperation> operationList, ContactInfo
            contactInfo) {
    }

    public static ArrayList<String> addContacts(ContentResolver cr, List<ContactInfo> contactInfoList) {
        ArrayList<String> ids=new ArrayList<String>();
        ArrayList<ContentProviderOperation> operationList=new ArrayList<ContentProviderOperation>();
        for (ContactInfo contactInfo:contactInfoList){
            ContactUtil.addSingleContact(operationList,contactInfo);
            // The size is checked only after a whole contact has been added, so a raw contact and
            // its data rows land in one batch and the back references stay valid. A batch can
            // therefore pass 500: 498 operations plus a contact with four data rows gives 503.
            if(operationList.size()>=500){
                try {
                    // If applyBatch throws, the error is only printed, no ids are collected for
                    // that batch, and the list is still cleared below.
                    ids.addAll(ContactUtil.processResult(cr.applyBatch(ContactsContract.AUTHORITY,operationList)));
                } catch (RemoteException e) {
                    e.printStackTrace();
                } catch (OperationApplicationException e) {
                    e.printStackTrace();
                }
                operationList.clear();
            }
        }
        try {
            // Applies whatever the loop left over; this call runs even when nothing remains.
            ids.addAll(ContactUtil.processResult(cr.applyBatch(ContactsContract.AUTHORITY,operationList)));
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        operationList.clear();
        return ids;
    }

    public static void updateContacts(ContentResolver cr, List<ContactInfo> contactInfoList) {
        ArrayList<ContentProviderOperation> operationList=new ArrayList<ContentProviderOperation>();
        for (ContactInfo contact:contactInfoList){
            ContactUtil.updateSingleContact(operationList,contact);
            if(operationList.size()>=500){
                try {
                    cr.applyBatch(ContactsContract.AUTHORITY,operationList);
                    operationList.clear();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } catch (OperationApplicationException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            cr.applyBatch(ContactsContract.AUTHORITY,operationList);
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        operationList.clear();
    }

    /**
     * A raw-contact insert result has a URI whose path contains raw_contacts and ends in the new
     * row id, so a path ending in /raw_contacts/42 yields 42. Data-row results are skipped,
     * leaving one id per contact in batch order.
     */
    private static ArrayList<String> processResult(ContentProviderResult[] results) {
        ArrayList<String> ids=new ArrayList<String>();
        for (ContentProviderResult item:results){
            if(item.uri.getPath().contains("raw_contacts")){
                ids.add(item.uri.getLastPathSegment());
            }
        }
        return ids;
    }
}
