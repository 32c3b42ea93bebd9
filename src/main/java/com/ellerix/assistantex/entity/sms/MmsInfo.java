/*
 * MMS record with its attachment parts, plus static helpers that fetch MMS batches from MmsManager
 * for one thread or across all messages and serialize them with fastjson. The size helpers return
 * the matching totals, which callers use to work out paging.
 */
package com.ellerix.assistantex.entity.sms;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.MmsManager;

import java.util.ArrayList;

public class MmsInfo {
    public String subject;
    public String threadid;
    public String read;
    public String address;
    public String body;
    /**
     * Starts as an empty list with room for five parts, so a new record already has a list to add
     * parts to.
     */
    public ArrayList<part> parts = new ArrayList<>(5);

    public int id;
    public String type;
    public String date;

    public static String buildJson(int threadid, int size, int start) {
        ArrayList<MmsInfo> mms = MmsManager.getMms(App.getContext().getContentResolver(), threadid, size, start);
        // The per-thread variant returns without clearing its list, unlike the variant below.
        return JSON.toJSONString(mms);
    }

    public static String buildJson(int size, int start) {
        ArrayList<MmsInfo> mms = MmsManager.getMms(App.getContext().getContentResolver(), size, start);
        String json = JSON.toJSONString(mms);
        // The list is cleared only after the JSON string is produced, and only when the manager
        // returned one.
        if (mms != null) mms.clear();
        return json;
    }

    public static int getMmsSize(int threadId) {
        return MmsManager.getMmsSize(App.getContext().getContentResolver(), threadId);
    }

    public static int getMmsSize() {
        return MmsManager.getMmsSize(App.getContext().getContentResolver());
    }

    /**
     * One part of an MMS, nested under parts in the serialized message.
     */
    public static class part {
        public int partid;
        public String parttype;
        public String name;
        public String duration;
        public int type;
        public long size;
        public String text;
        public String localPath;
        public String path;
        public String thumbPath;
    }
}
