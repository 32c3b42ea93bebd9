package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractPathCmd;
import com.ellerix.assistantex.entity.FileListInfo;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

/**
 * Lists a directory ("path", relative to the working directory or absolute) as FileListInfo
 * entries over the data socket.
 */
public class CmdListDir extends AbstractPathCmd {
    protected String cmd = "LIST";
    protected FileFilter filter;

    public CmdListDir(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String path) {
        File dir = inputPathToChrootedFile(mSession.getWorkingDir(), path);
        if (!dir.exists()) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_NOEXISTS_CODE, "File not found"));
            return;
        }
        if (!dir.canRead()) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_CANT_READ_CODE, "No read permissions"));
            return;
        }
        if (!dir.isDirectory()) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_LIST_CODE, "Couldn't list that file"));
            return;
        }
        File[] files = dir.listFiles(filter);
        if (files == null) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_LIST_CODE, "Couldn't list directory. Check config and mount status"));
            return;
        }
        final ArrayList<FileListInfo> list = new ArrayList<>(files.length);
        for (File file : files) {
            FileListInfo info = new FileListInfo();
            info.path = file.getAbsolutePath();
            info.name = file.getName();
            info.length = file.length();
            info.lastmodified = file.lastModified();
            info.isdir = file.isDirectory();
            String[] children = file.list();
            info.haschild = children != null && children.length > 0;
            list.add(info);
        }
        int port = mSession.onPasv(Const.PORT.DATA);
        mSession.writeString(JsonResp.port(cmd, port, dir.getAbsolutePath()));
        mSession.waitClientConnectDataSocket(new Session.Callback() {
            @Override
            public void connect() {
                sendAndClose(JSON.toJSONString(list));
            }
        });
    }
}
