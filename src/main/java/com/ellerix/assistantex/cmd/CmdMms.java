package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractActionCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.entity.sms.MmsInfo;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;

/**
 * MMS (with their parts): "size" and "get" (paged) of all messages or, when the request has
 * "threadid", of one conversation.
 */
public class CmdMms extends AbstractActionCmd {

    public CmdMms(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String action) {
        switch (action) {
            case "size":
                getMmsSize(mJsonObject);
                break;
            case "get":
                getMms(mJsonObject);
                break;
            default:
                mSession.writeString(JsonResp.msg(Const.RESP.ACTION_ERROR, "action not recognized"));
                break;
        }
    }

    private int size(JSONObject jsonObject) {
        return jsonObject.containsKey("threadid") ? MmsInfo.getMmsSize(jsonObject.getIntValue("threadid")) : MmsInfo.getMmsSize();
    }

    private void getMmsSize(JSONObject jsonObject) {
        mSession.writeString(JsonResp.total("MMS", size(jsonObject)));
    }

    private void getMms(final JSONObject jsonObject) {
        try {
            final int page = jsonObject.getIntValue("page");
            final int size = jsonObject.getIntValue("size");
            int port = mSession.onPasv(Const.PORT.DATA);
            mSession.writeString(JsonResp.port("MMS", port, size(jsonObject), size, page));
            mSession.waitClientConnectDataSocket(new Session.Callback() {
                @Override
                public void connect() {
                    String json = jsonObject.containsKey("threadid")
                            ? MmsInfo.buildJson(jsonObject.getIntValue("threadid"), size, page)
                            : MmsInfo.buildJson(size, page);
                    sendAndClose(json);
                }
            });
        } catch (JSONException e) {
            MLog.e(e.getMessage());
            mSession.writeString(JsonResp.msg(Const.RESP.JSON_PARSE_ERROR_CODE, "json parse error"));
        } catch (Exception e) {
            MLog.e(e.getMessage());
        }
    }
}
