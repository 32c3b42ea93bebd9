package com.ellerix.assistantex.abs;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;

public abstract class AbstractActionCmd extends AbstractCmd {
    public AbstractActionCmd(Session session, JSONObject jsonObject) {
        super(session, jsonObject);
    }

    @Override // com.ellerix.assistantex.abs.AbstractCmd
    public void run() {
        String action = this.mJsonObject.getString("action");
        if (action == null) {
            this.mSession.writeString(JsonResp.msg(503, "Parse action error"));
        } else {
            run(action);
        }
    }

    public abstract void run(String str);
}
