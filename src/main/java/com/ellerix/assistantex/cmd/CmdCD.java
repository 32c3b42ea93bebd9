package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractPathCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

import java.io.File;

public class CmdCD extends AbstractPathCmd {
    public CmdCD(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String path) {

        File file = inputPathToChrootedFile(mSession.getWorkingDir(), path);
        if (!file.isDirectory()) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_PATH_INVALID_CODE, "Couldn't list that file"));
            return;
        }
        if (!file.canRead()) {
            mSession.writeString(JsonResp.msg(Const.RESP.PATH_TO_ERROR_CODE, "Can't path to this directory"));
            return;
        }
        mSession.setChrootDir(file.getPath());
        mSession.writeString(JsonResp.msg(Const.RESP.SUCCESS_CODE, "path to successful"));
    }
}
