package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractCmd;
import com.ellerix.assistantex.entity.DeviceInfo;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

public class CmdDeviceInfo extends AbstractCmd {
    public CmdDeviceInfo(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run() {
        mSession.onPasv(Const.PORT.DATA);
        mSession.writeString(JsonResp.port("DEVICEINFO",Const.PORT.DATA));
        mSession.waitClientConnectDataSocket(new Session.Callback() {
            @Override
            public void connect() {
                if(mSession.sendViaDataSocket(DeviceInfo.buildJson())){
                    mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
                }else {
                    mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
                }
                mSession.closeDataSocket();
            }
        });
    }
}
