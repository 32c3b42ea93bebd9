/*
 * Conversation summary record; getConversationsInfo serializes the SMS and MMS conversation list
 * from SmsManager into a JSON string.
 */
package com.ellerix.assistantex.entity.sms;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.SmsManager;

public class ConversationsInfo {

    public int count;
    public int threadid;
    public String date;

    public static String getConversationsInfo() {
        return JSON.toJSONString(SmsManager.getSmsMmsConversations(App.getContext().getContentResolver()));
    }
}
