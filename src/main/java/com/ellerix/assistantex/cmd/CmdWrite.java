package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractPathCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.process.DiskUtils;
import com.ellerix.assistantex.process.WriteCallback;
import com.ellerix.assistantex.service.MediaUpdater;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Receives the file "path": the bytes the client sends to the data port in the reply, until it
 * closes the connection, are added at the end of the file (as process/Main's writer does).
 */
public class CmdWrite extends AbstractPathCmd {
    public CmdWrite(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
    }

    @Override
    public void run(String path) {
        final File storeFile = inputPathToChrootedFile(mSession.getWorkingDir(), path);
        if (storeFile.isDirectory()) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_WRITE_DIR_CODE, "Can't write a directory"));
            return;
        }
        DiskUtils.getInstance().writer(storeFile.getAbsolutePath(), new WriteCallback() {
            @Override
            public void onPasv(int port) {
                mSession.writeString(JsonResp.port("WRITE", port));
            }

            @Override
            public void onSuccess() {
                mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
                MediaUpdater.notifyFileChanged(storeFile.getAbsolutePath());
            }

            @Override
            public void onError(String msg) {
                MLog.e("writer error " + msg);
                mSession.writeString(JsonResp.msg(Const.RESP.FILE_DEL_ERROR_CODE, "Couldn't open file"));
            }

            @Override
            public void localProcess() {
                receive(storeFile);
            }
        });
    }

    private void receive(File storeFile) {
        RandomAccessFile out;
        try {
            out = new RandomAccessFile(storeFile, "rw");
        } catch (IOException e) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_DEL_ERROR_CODE, "Couldn't open file"));
            return;
        }
        try {
            out.seek(out.length());
        } catch (IOException e) {
            mSession.writeString(JsonResp.msg(Const.RESP.FILE_DEL_ERROR_CODE, "Unable to seek in file to append"));
            close(out);
            return;
        }
        int port = mSession.onPasv(Const.PORT.UPLOAD);
        mSession.writeString(JsonResp.port("WRITE", port));
        String error = null;
        if (!mSession.openDataSocket()) {
            error = JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Couldn't open data socket ,socket port maybe in using");
        }
        byte[] buf = new byte[Session.DATA_CHUNK_SIZE];
        while (error == null) {
            int len = mSession.receiveFromDataSocket(buf);
            if (len == -1) {
                break;
            } else if (len == -2) {
                error = JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error");
            } else if (len == 0) {
                error = JsonResp.msg(Const.RESP.DATA_SOCKET_ERROR_CODE, "Data socket error");
            } else {
                try {
                    out.write(buf, 0, len);
                } catch (IOException e) {
                    error = JsonResp.msg(Const.RESP.FILE_DEL_ERROR_CODE, "File IO problem. Device might be full.");
                }
            }
        }
        mSession.closeDataSocket();
        close(out);
        if (error != null) {
            mSession.writeString(error);
            return;
        }
        mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
        MediaUpdater.notifyFileChanged(storeFile.getAbsolutePath());
    }

    private static void close(RandomAccessFile out) {
        try {
            out.close();
        } catch (IOException e) {
            // ignored
        }
    }
}
