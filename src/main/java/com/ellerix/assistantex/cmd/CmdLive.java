package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

/**
 * Keep-alive: answers on the command socket, so the client sees the session is still up.
 */
public class CmdLive extends AbstractCmd {
    public CmdLive(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run() {
        mSession.writeString(JsonResp.msg(Const.RESP.SUCCESS_CODE, "success"));
    }
}
