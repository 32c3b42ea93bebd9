/*
 * Reads, updates and bulk-inserts call log rows through the CallLog provider. Reads are paged,
 * newest first. getCallLog returns a slice from a static in-memory cache when the page is already
 * loaded; otherwise it queries the provider with an offset and limit and appends the rows to the
 * cache. getCallLogSize clears the cache and returns the total row count, so a listing starts with
 * it and then requests pages in order. Updates and inserts go straight to the provider and do not
 * change the cache.
 */
package com.ellerix.assistantex.manager;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.CallLog;
import android.util.Log;

import com.ellerix.assistantex.entity.CallLogInfo;
import com.ellerix.assistantex.utils.MLog;

import java.util.ArrayList;
import java.util.List;

public class CallLogManager {

    /**
     * The column order fixes the cursor indexes 0 to 6 read in getCallLog.
     */
    private static final String[] PROJECTION = {
            CallLog.Calls._ID,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DURATION,
            CallLog.Calls.DATE,
            CallLog.Calls.NEW,
    };
    /**
     * Shared by all calls; index i holds the i-th newest row only while pages have been loaded in
     * order since the last getCallLogSize.
     */
    private final static ArrayList<CallLogInfo> calllogLists = new ArrayList<CallLogInfo>();
    /**
     * The page parameter is a 1-based page number. Example: size 20, page 3 gives begin 40 and
     * end min(60, cached). Pages must be fetched in order from page 1 after getCallLogSize,
     * because query results are appended to the cache and their index must match the offset.
     */
    public static ArrayList<CallLogInfo> getCallLog(ContentResolver resolver, int size, int page) {
        int begin = (page - 1) * size;
        int listSize = calllogLists.size();
        // The page's first row is already cached, so the slice is copied without a query.
        if (listSize > begin) {
            int end = Math.min(page * size, listSize);
            ArrayList<CallLogInfo> calllogList = new ArrayList<CallLogInfo>(end-begin);
            Log.i("TAG", "getCallLog: "+begin +", " + end);
            for (;begin<end;begin++) {
                calllogList.add(calllogLists.get(begin));
            }

            return calllogList;
        }
        Cursor cur = null;
        // API 26 and later take the offset, limit and sort order as Bundle query args.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bundle queryArgs = new Bundle();
            //设置偏移量
            queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET,begin);
            //设置限制量
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT,size);
            // 按日期降序
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[] { CallLog.Calls.DATE });
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
            cur = resolver.query(CallLog.Calls.CONTENT_URI, PROJECTION,
                queryArgs,null);
        }else {
            // Older versions put LIMIT and OFFSET at the end of the sort clause; for example, size
            // 20 and begin 40 give "date desc limit 20 offset 40".
            cur = resolver.query(CallLog.Calls.CONTENT_URI, PROJECTION,
                    null, null,
                    "date desc"+ " limit " + size + " offset " + begin);
        }
        ArrayList<CallLogInfo> calllogList = null;
        // An empty result leaves calllogList null.
        if (cur.moveToFirst()) {
            calllogList = new ArrayList<CallLogInfo>(cur.getCount());
            do {
                CallLogInfo info = new CallLogInfo();
                info.id = cur.getLong(0);
                info.name = cur.getString(1);
                info.number = cur.getString(2);
                info.type = cur.getString(3);
                info.duration = cur.getString(4);
                info.date = cur.getString(5);
                info.isnew = cur.getString(6);
                calllogList.add(info);
                // Each row read is also appended to the cache, so it lands at index begin+k only
                // if the cache held exactly begin rows before the query.
                calllogLists.add(info);
                Log.i("TAG", "getCallLog: "+info.toString());
            } while (cur.moveToNext());
        }
        cur.close();
        listSize = calllogLists.size();
        // If the cache now reaches past begin, the page is read back from the cache; for example,
        // with 40 cached rows and 20 fetched, page 3 of size 20 returns indexes 40 to 59.
        if (listSize>begin) {
            int end = Math.min(page * size, listSize);
            ArrayList<CallLogInfo> tmpcalllogList = new ArrayList<CallLogInfo>(end-begin);
            for (;begin<end;begin++) {
                tmpcalllogList.add(calllogLists.get(begin));
            }
            return tmpcalllogList;
        }
        // Reached when the cache still ends at or before begin: the result is null if the query
        // found no rows, otherwise it is the rows just read.
        return calllogList;
    }

    public static int getCallLogSize(ContentResolver resolver) {
        //有时候起始就是加载个数目数量，所以在getsize的时候清除内存列表的内容保障数目最新
        calllogLists.clear();
        Cursor cur = resolver.query(CallLog.Calls.CONTENT_URI, new String[] { CallLog.Calls._ID },
                null, null, null);
        // Counts every row in the provider, regardless of paging.
        int count = cur.getCount();
        cur.close();
        return count;
    }

    public static void updateCallLog(ContentResolver resolver, CallLogInfo info) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, info.number);
        values.put(CallLog.Calls.CACHED_NAME, info.name);
        values.put(CallLog.Calls.DATE, info.date);
        values.put(CallLog.Calls.DURATION, info.duration);
        values.put(CallLog.Calls.TYPE, info.type);
        values.put(CallLog.Calls.NEW, info.isnew);
        // The row is chosen by its id placed directly in the where clause; all six columns are
        // overwritten with the values in info.
        resolver.update(CallLog.Calls.CONTENT_URI, values, CallLog.Calls._ID + "=" + info.id, null);
    }
    /**
     * Builds one insert per entry and applies them together on the call log authority;
     * withYieldAllowed lets the provider yield between operations.
     */
    public static void batchAddCalllog(ContentResolver resolver, List<CallLogInfo> infos)
        throws RemoteException, OperationApplicationException{
        ArrayList<ContentProviderOperation> operations =
            new ArrayList<ContentProviderOperation>();
        for (CallLogInfo info: infos) {
            operations.add(ContentProviderOperation
                    .newInsert(CallLog.Calls.CONTENT_URI)
                    .withValue(CallLog.Calls.NUMBER, info.number)
                    .withValue(CallLog.Calls.CACHED_NAME, info.name)
                    .withValue(CallLog.Calls.DATE, info.date)
                    .withValue(CallLog.Calls.DURATION, info.duration)
                    .withValue(CallLog.Calls.TYPE, info.type)
                    .withValue(CallLog.Calls.NEW, info.isnew)
                    .withYieldAllowed(true)
                    .build());
        }
        // If the batch fails, RemoteException or OperationApplicationException passes to the
        // caller, so "done" is logged only after success.
        resolver.applyBatch(CallLog.AUTHORITY, operations);
        MLog.i("done");
    }
}
