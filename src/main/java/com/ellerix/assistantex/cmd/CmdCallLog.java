package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractActionCmd;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.entity.CallLogInfo;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.manager.CallLogManager;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;

import java.util.List;

public class CmdCallLog extends AbstractActionCmd {

    public CmdCallLog(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String action) {
        switch (action) {
            case "size":
                getCallLogSize();
                break;
            case "get":
                getCallLog(mJsonObject);
                break;
            case "put":
                putCallLog(mJsonObject);
                break;
            case "update":
                updateCallLog(mJsonObject);
                break;
            default:
                mSession.writeString(JsonResp.msg(Const.RESP.ACTION_ERROR, "action not recognized"));
                break;
        }
    }

    private void getCallLogSize() {
        mSession.writeString(JsonResp.total("CALLLOG", CallLogInfo.getSize()));
    }

    private void updateCallLog(JSONObject jsonObject) {
        try {
            CallLogInfo callLog = JSONArray.parseObject(jsonObject.getString("data"), CallLogInfo.class);
            CallLogManager.updateCallLog(App.getContext().getContentResolver(), callLog);
        } catch (JSONException e) {
            MLog.e(e.getMessage());
            mSession.writeString(JsonResp.msg(Const.RESP.JSON_PARSE_ERROR_CODE, "json parse error"));
            return;
        } catch (Exception e) {
            MLog.e(e.getMessage());
            mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
            return;
        }
        mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
    }

    private void putCallLog(JSONObject jsonObject) {
        try {
            List<CallLogInfo> list = JSONArray.parseArray(jsonObject.getString("data"), CallLogInfo.class);
            CallLogManager.batchAddCalllog(App.getContext().getContentResolver(), list);
        } catch (JSONException e) {
            mSession.writeString(JsonResp.msg(Const.RESP.JSON_PARSE_ERROR_CODE, "json parse error"));
            MLog.e(e.getMessage());
            return;
        } catch (Exception e) {
            mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
            MLog.e(e.getMessage());
            return;
        }
        mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));

    }

    private void getCallLog(JSONObject jsonObject) {
        try {
            final int page = jsonObject.getIntValue("page");
            final int size = jsonObject.getIntValue("size");
            int port = mSession.onPasv(Const.PORT.DATA);
            mSession.writeString(JsonResp.port("CALLLOG", port, CallLogInfo.getSize(), size, page));
            mSession.waitClientConnectDataSocket(new Session.Callback() {
                @Override
                public void connect() {
                    if (!mSession.sendViaDataSocket(CallLogInfo.buildJson(size, page))) {
                        MLog.i("sendViaDataSocket failure");
                        mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
                        mSession.closeDataSocket();
                        return;
                    }
                    MLog.i("Listing sendViaDataSocket success");
                    mSession.closeDataSocket();
                    mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
                }
            });
        } catch (JSONException e) {
            MLog.e(e.getMessage());
            mSession.writeString(JsonResp.msg(Const.RESP.JSON_PARSE_ERROR_CODE, "json parse error"));
            return;
        } catch (Exception e) {
            MLog.e(e.getMessage());
        }
    }
}
