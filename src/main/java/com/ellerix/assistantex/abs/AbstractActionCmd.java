package com.ellerix.assistantex.abs;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

public abstract class AbstractActionCmd extends AbstractCmd {
    public AbstractActionCmd(Session session, JSONObject jsonObject) {
        super(session, jsonObject);
    }

    @Override
    public void run() {
        String action = this.mJsonObject.getString("action");
        if (action == null) {
            this.mSession.writeString(JsonResp.msg(Const.RESP.ACTION_ERROR, "Parse action error"));
        } else {
            run(action);
        }
    }

    public abstract void run(String action);
}
