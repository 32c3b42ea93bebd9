/*
 * Contact group record with a title and id, plus static helpers that serialize the groups from
 * ContactManager into a JSON string; buildJson and addBean make the same call and return the same
 * output.
 */
package com.ellerix.assistantex.entity.contact;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.ContactManager;

public class GroupBean {

    public String title;
    public Long id;

    public static String buildJson(){
        return JSON.toJSONString(ContactManager.getContentGroup(App.getContext().getContentResolver()));
    }

    public static String addBean() {
        return JSON.toJSONString(ContactManager.getContentGroup(App.getContext().getContentResolver()));
    }
}
