package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractPathCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

import java.io.File;

/**
 * Sends the file "path" from byte "offset" (default 0) over the data socket.
 */
public class CmdFile extends AbstractPathCmd {
    public CmdFile(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String path) {
        final File file = inputPathToChrootedFile(mSession.getWorkingDir(), path);
        if (!file.exists()) {
            mSession.writeString(JsonResp.error(Const.RESP.FILE_NOEXISTS_CODE, "File not found", "FILE", 0, file.getName()));
            return;
        }
        if (file.isDirectory()) {
            mSession.writeString(JsonResp.error(Const.RESP.FILE_DOWNLOAD_DIR_CODE, "Can't download a directory", "FILE", 0, file.getName()));
            return;
        }
        if (!file.canRead()) {
            mSession.writeString(JsonResp.error(Const.RESP.FILE_CANT_READ_CODE, "No read permissions", "FILE", file.length(), file.getName()));
            return;
        }
        final long offset = mJsonObject.getLongValue("offset");
        int port = mSession.onPasv(Const.PORT.DATA);
        mSession.writeString(JsonResp.port("FILE", port, file.length(), String.valueOf(offset),
                file.getAbsolutePath(), file.getName(), file.lastModified()));
        mSession.waitClientConnectDataSocket(new Session.Callback() {
            @Override
            public void connect() {
                sendFileAndClose(file, offset);
            }
        });
    }
}
