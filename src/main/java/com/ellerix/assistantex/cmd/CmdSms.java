package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractActionCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.entity.sms.ConversationsInfo;
import com.ellerix.assistantex.entity.sms.SmsInfo;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;

/**
 * SMS: "size" and "get" (paged) of all messages or, when the request has "threadid", of one
 * conversation; "getconversation" lists the conversations.
 */
public class CmdSms extends AbstractActionCmd {

    public CmdSms(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String action) {
        switch (action) {
            case "size":
                getSmsSize(mJsonObject);
                break;
            case "get":
                getSms(mJsonObject);
                break;
            case "getconversation":
                getConversations();
                break;
            default:
                mSession.writeString(JsonResp.msg(Const.RESP.ACTION_ERROR, "action not recognized"));
                break;
        }
    }

    private int size(JSONObject jsonObject) {
        return jsonObject.containsKey("threadid") ? SmsInfo.getSmsSize(jsonObject.getIntValue("threadid")) : SmsInfo.getSmsSize();
    }

    private void getSmsSize(JSONObject jsonObject) {
        mSession.writeString(JsonResp.total("SMS", size(jsonObject)));
    }

    private void getSms(final JSONObject jsonObject) {
        try {
            final int page = jsonObject.getIntValue("page");
            final int size = jsonObject.getIntValue("size");
            int port = mSession.onPasv(Const.PORT.DATA);
            mSession.writeString(JsonResp.port("SMS", port, size(jsonObject), size, page));
            mSession.waitClientConnectDataSocket(new Session.Callback() {
                @Override
                public void connect() {
                    String json = jsonObject.containsKey("threadid")
                            ? SmsInfo.buildJson(jsonObject.getIntValue("threadid"), size, page)
                            : SmsInfo.buildJson(size, page);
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

    private void getConversations() {
        int port = mSession.onPasv(Const.PORT.DATA);
        mSession.writeString(JsonResp.port("SMS", port));
        mSession.waitClientConnectDataSocket(new Session.Callback() {
            @Override
            public void connect() {
                sendAndClose(ConversationsInfo.getConversationsInfo());
            }
        });
    }
}
