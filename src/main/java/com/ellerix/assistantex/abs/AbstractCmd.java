package com.ellerix.assistantex.abs;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.MLog;

import java.io.File;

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

    @Override // java.lang.Runnable
    public abstract void run();
}
