package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.abs.AbstractCmd;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.thread.ThreadPool;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.concurrent.Future;

public class CmdDispatcher {

    public final static HashMap<String, Class<? extends AbstractCmd>> cmds;

    static {
        cmds = new HashMap<>();
        cmds.put("DEVICEINFO", CmdDeviceInfo.class);
        cmds.put("SMS", CmdSms.class);
        cmds.put("MMS", CmdMms.class);
        cmds.put("LIST", CmdListDir.class);
        cmds.put("FILE", CmdFile.class);
        cmds.put("DELETE", CmdDelete.class);
        cmds.put("CD", CmdCD.class);
        cmds.put("STORAGEINFO", CmdStorage.class);
        cmds.put("CALLLOG", CmdCallLog.class);
        cmds.put("CONTACT", CmdContact.class);
        cmds.put("WRITE", CmdWrite.class);
        cmds.put("CREATE", CmdCreate.class);
        cmds.put("SIZE", CmdSize.class);
        cmds.put("SUFFIX", CmdSuffix.class);
        cmds.put("LIVE", CmdLive.class);
        cmds.put("MEDIA", CmdMedia.class);

    }

    public static Future<?> dispatchCommand(Session session, String commandLine) {
        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(commandLine);
        } catch (Exception e) {
            session.writeString(JsonResp.msg(Const.RESP.CMD_ERROR, "Parse command error"));
            return null;
        }

        final String funcCmd = getCmd(session, jsonObject);
        if (funcCmd == null) {
            return null;
        }
        if (cmds.containsKey(funcCmd)) {
            try {
                Class<? extends AbstractCmd> cmdClass = cmds.get(funcCmd);
                Constructor<? extends AbstractCmd> constructor = cmdClass.getConstructor(Session.class, JSONObject.class);
                AbstractCmd cmd = constructor.newInstance(session, jsonObject);
                return ThreadPool.getInstance().run(cmd);
            } catch (Exception e) {
                MLog.e("Instance creation error on command" + e.getMessage());
                return null;
            }
        } else {
            session.writeString(JsonResp.msg(Const.RESP.CMD_ERROR, "Command not recognized"));
            return null;

        }

    }


    private static String getCmd(Session session, JSONObject jsonObject) {
        if (jsonObject == null) {
            session.writeString(JsonResp.msg(Const.RESP.CMD_ERROR, "Parse command error"));
            return null;
        }
        String cmd = null;
        try {
            cmd = jsonObject.getString("cmd");
            if (cmd.length() < 1) {
                session.writeString(JsonResp.msg(Const.RESP.CMD_ERROR, "Command not recognized"));
                return null;
            }
            cmd = cmd.trim();
            cmd = cmd.toUpperCase();
            return cmd;
        } catch (Exception e) {
            session.writeString(JsonResp.msg(Const.RESP.CMD_ERROR, "Parse command error"));
        }
        return cmd;
    }

}
