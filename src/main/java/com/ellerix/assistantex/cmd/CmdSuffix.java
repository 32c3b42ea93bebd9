package com.ellerix.assistantex.cmd;

import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.socket.Session;
import com.ellerix.assistantex.utils.SuffixFileFilter;

/**
 * Lists, as LIST does, only the files of "path" whose names end with "suffix" (several endings
 * separated by "/", e.g. ".jpg/.png").
 */
public class CmdSuffix extends CmdListDir {

    public CmdSuffix(Session mSession, JSONObject jsonObject) {
        super(mSession, jsonObject);
        cmd = "SUFFIX";
        String suffix = jsonObject.getString("suffix");
        filter = new SuffixFileFilter(suffix == null ? "" : suffix);
    }
}
