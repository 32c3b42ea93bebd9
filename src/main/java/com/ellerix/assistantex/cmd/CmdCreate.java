package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.process.Callback;
import com.ellerix.assistantex.process.DiskUtils;
import com.ellerix.assistantex.service.MediaUpdater;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

import java.io.File;

public class CmdCreate extends AbstractCmd {
    public CmdCreate(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run() {
        String path = mJsonObject.getString("path");
        if (path == null) {
            mSession.writeString(JsonResp.msg(Const.RESP.PATH_ERROR, "Parse path error"));
            return;
        }
        final File storeFile = inputPathToChrootedFile(mSession.getWorkingDir(), path);
        DiskUtils.getInstance().createFolder(storeFile.getAbsolutePath(), new Callback() {
            @Override
            public void success() {
                mSession.writeString(JsonResp.msg(Const.RESP.SUCCESS_CODE, "dir success successfully create"));
                MediaUpdater.notifyFileChanged(storeFile.getAbsolutePath());
            }

            @Override
            public void error() {
                mSession.writeString(JsonResp.msg(Const.RESP.DIR_CREATE_ERROR_CODE, "Create directory error"));
            }
        });
    }
}
