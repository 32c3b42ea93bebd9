package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractPathCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;

import java.io.File;

public class CmdCD extends AbstractPathCmd {
    public CmdCD(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String path) {

        File file = inputPathToChrootedFile(mSession.getWorkingDir(), path);
        if (!file.isDirectory()) {
            mSession.writeString(JsonResp.msg(555, "Couldn't list that file"));
            return;
        }
        if (!file.canRead()) {
            mSession.writeString(JsonResp.msg(556, "Can't path to this directory"));
            return;
        }
        mSession.setChrootDir(file.getPath());
        mSession.writeString(JsonResp.msg(250, "path to successful"));
    }
}
