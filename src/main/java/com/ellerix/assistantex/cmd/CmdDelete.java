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

public class CmdDelete extends AbstractCmd {
    public CmdDelete(Session mSession, JSONObject jsonObject) {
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

        // check for non existence
        if (!storeFile.exists()) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_NOEXISTS_CODE, "File not found"));
            return;
        }

        // check for directoryness
        if (storeFile.isDirectory()) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_DIR_CODE, "Can't DELE a directory"));
            return;
        }

        // delete the file
        DiskUtils.getInstance().delete(storeFile.getAbsolutePath(), new Callback() {
            @Override
            public void success() {
                mSession.writeString(JsonResp.msg(Const.RESP.SUCCESS_CODE, "File successfully deleted"));
                MediaUpdater.notifyFileChanged(storeFile.getAbsolutePath());
            }

            @Override
            public void error() {
                mSession.writeString(JsonResp.msg(Const.RESP.FILE_DELETE_FAIL_CODE, "File  delete faild"));
            }
        });

    }
}
