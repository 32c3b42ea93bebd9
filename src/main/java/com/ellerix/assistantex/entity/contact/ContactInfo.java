/*
 * Contact record that fastjson serializes, with static helpers that read contacts through
 * ContactManager using the app context's content resolver. buildJson fetches one batch for the
 * given size and start and returns it as a JSON array string; getSize returns the total count,
 * which callers use to work out how many batches there are.
 */
package com.ellerix.assistantex.entity.contact;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.ContactManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ContactInfo {

    public Long deleted;
    public String accountName;
    public String phoneLabel;
    public List<RawBean> datas;
    //联系人id
    public Long contactId;
    public Long pinned;
    public Long starred;
    public String accountType;
    //Raw id
    public Long id;

    public static String buildJson(int size, int start) throws IOException {
        ArrayList<ContactInfo> contact = ContactManager.getContact(App.getContext().getContentResolver(), size, start);
        String json = JSON.toJSONString(contact);
        // Clearing is safe here because the JSON string already exists; the null check covers a
        // manager call that returns no list.
        if (contact != null) contact.clear();
        return json;
    }

    public static int getSize() {
        return ContactManager.getContentSize(App.getContext().getContentResolver());
    }
}
