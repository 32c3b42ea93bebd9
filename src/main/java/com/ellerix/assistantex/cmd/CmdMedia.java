package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractActionCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

import java.io.File;

/**
 * Serves a batch data file named by a descriptor of the media scan
 * ({"cmd":"media","port":"1257","action":"getImage","path":…}) over the media port.
 */
public class CmdMedia extends AbstractActionCmd {
    public CmdMedia(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String action) {
        switch (action) {
            case "getImage":
            case "getVideo":
            case "getAudio":
            case "getDocFiles":
            case "getDoc":
                sendMediaData(action);
                break;
            default:
                mSession.writeString(JsonResp.msg(Const.RESP.ACTION_ERROR, "action not recognized"));
                break;
        }
    }

    private void sendMediaData(String action) {
        String path = mJsonObject.getString("path");
        if (path == null) {
            mSession.writeString(JsonResp.msg(Const.RESP.PATH_ERROR, "Parse path error"));
            return;
        }
        final File file = inputPathToChrootedFile(mSession.getWorkingDir(), path);
        if (!file.isFile()) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_NOEXISTS_CODE, "File not found"));
            return;
        }
        int port = mSession.onPasv(Const.PORT.LIVE);
        mSession.writeString(JsonResp.port("MEDIA", action, port));
        mSession.waitClientConnectDataSocket(new Session.Callback() {
            @Override
            public void connect() {
                sendFileAndClose(file, 0);
            }
        });
    }
}
