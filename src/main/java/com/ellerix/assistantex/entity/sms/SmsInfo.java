/*
 * SMS record serialized by fastjson, with static helpers that fetch message batches from
 * SmsManager for one thread or across all threads and return the matching counts for paging.
 */
package com.ellerix.assistantex.entity.sms;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.SmsManager;

import java.util.ArrayList;

public class SmsInfo {
    public String threadid;
    /**
     * The id is a boxed Long, so it can be null when unset.
     */
    public Long id;
    public String type;
    public String read;
    public String date;
    public String address;
    public String body;

    public static String buildJson(int threadid, int size, int start) {
        ArrayList<SmsInfo> sms = SmsManager.getSms(App.getContext().getContentResolver(), threadid, size, start);
        // Unlike the variant below, this one does not clear the fetched list.
        return JSON.toJSONString(sms);
    }

    public static String buildJson(int size, int start) {
        ArrayList<SmsInfo> sms = SmsManager.getSms(App.getContext().getContentResolver(), size, start);
        String json = JSON.toJSONString(sms);
        // As in MmsInfo, the list is emptied only after the JSON string exists and only when it is
        // not null.
        if (sms != null) sms.clear();
        return json;
    }

    /**
     * Counts one thread's messages; the overload without an argument counts all messages.
     */
    public static int getSmsSize(int threadId) {
        return SmsManager.getSmsSize(App.getContext().getContentResolver(), threadId);
    }

    public static int getSmsSize() {
        return SmsManager.getSmsSize(App.getContext().getContentResolver());
    }
}
