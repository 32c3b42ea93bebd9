/*
 * Holds one call log entry, plus static helpers that fetch a page of the call log through
 * CallLogManager as JSON or return the total entry count.
 */
package com.ellerix.assistantex.entity;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.CallLogManager;

import java.util.ArrayList;

public class CallLogInfo {

    // 数据库中的字段
    public long id;
    public String name;
    public String number;
    public String date;
    public String duration;
    public String type;
    public String isnew;

    /**
     * isnew is left out of the text.
     */
    @Override
    public String toString() {
        return "CallLogInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", date='" + date + '\'' +
                ", duration='" + duration + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * The list is serialized before it is cleared, so the JSON already holds every entry. A null
     * list is passed to serialization as is, and only the clear is skipped.
     */
    public static String buildJson(int offset, int limit){
        ArrayList<CallLogInfo> list = CallLogManager.getCallLog(App.getContext().getContentResolver(), offset, limit);
        String json = JSON.toJSONString(list);
        if (list != null) list.clear();
        return json;
    }

    public static int getSize(){
        return CallLogManager.getCallLogSize(App.getContext().getContentResolver());
    }
}
