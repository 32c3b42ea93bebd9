package com.ellerix.assistantex.abs;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

public abstract class AbstractPathCmd extends AbstractCmd {
    public AbstractPathCmd(Session session, JSONObject jsonObject) {
        super(session, jsonObject);
    }

    @Override
    public void run() {
        String path = this.mJsonObject.getString("path");
        if (path == null) {
            this.mSession.writeString(JsonResp.msg(Const.RESP.PATH_ERROR, "Parse path error"));
        } else {
            run(path);
        }
    }

    public abstract void run(String path);
}
