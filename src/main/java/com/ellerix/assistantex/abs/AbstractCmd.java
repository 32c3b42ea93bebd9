package com.ellerix.assistantex.abs;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;
import com.ellerix.assistantex.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public abstract class AbstractCmd implements Runnable {
    protected Session mSession;
    protected JSONObject mJsonObject;

    public AbstractCmd(Session session, JSONObject jsonObject) {
        this.mSession = session;
        this.mJsonObject = jsonObject;
    }

    public static File inputPathToChrootedFile(File chrootDir, String path) {
        try {
            if (path.startsWith("/")) {
                MLog.i("绝对路径" + path);
                return new File(path);
            }
        } catch (Exception ex) {
        }
        MLog.i(chrootDir + " 相对路径 " + path);
        return new File(chrootDir, path);
    }

    public boolean violatesChroot(File file) {
        try {
            File chrootDir = this.mSession.getChrootDir();
            String canonicalChroot = chrootDir.getCanonicalPath();
            String canonicalPath = file.getCanonicalPath();
            if (!canonicalPath.startsWith(canonicalChroot)) {
                MLog.d("chroot: " + chrootDir.toString() + "path: " + canonicalPath);
                return true;
            }
            return false;
        } catch (Exception e) {
            MLog.d("Path canonicalization problem: " + e.toString() + " When checking file: " + file.getAbsolutePath());
            return true;
        }
    }

    /**
     * Sends text over the data socket the client has connected, closes it and answers 226, or 425
     * when the send fails.
     */
    protected void sendAndClose(String text) {
        if (!mSession.sendViaDataSocket(text)) {
            MLog.i("sendViaDataSocket failure");
            mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
            mSession.closeDataSocket();
            return;
        }
        mSession.closeDataSocket();
        mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
    }

    /**
     * Sends the file from byte offset over the data socket the client has connected, closes it and
     * answers 226, or 425 when the send fails.
     */
    protected void sendFileAndClose(File file, long offset) {
        try (InputStream is = new FileInputStream(file)) {
            is.skip(offset);
            StreamUtils.write2OS(Math.max(0, file.length() - offset), mSession.getDataSocket().getOutputStream(), is);
        } catch (Exception e) {
            MLog.e("send file error " + e.getMessage());
            mSession.closeDataSocket();
            mSession.writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
            return;
        }
        mSession.closeDataSocket();
        mSession.writeString(JsonResp.msg(Const.RESP.DATA_SUCCESS_CODE, "Data transmission OK"));
    }

    @Override
    public abstract void run();
}
