/*
 * Builds the JSON reply for an app-info "get" command. The first three strings from
 * AppinfoManager.getVersion fill the version code, version name and permissions in that order, and
 * fastjson serializes the object.
 */
package com.ellerix.assistantex.entity;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.manager.AppinfoManager;

public class AppInfo {
    public String cmd;
    public String action;
    public String versioncode;
    public String versionname;
    public String permissions;

    public static String buildJson(){
        // The array must have at least three entries, or indexing it throws.
        String[] version = AppinfoManager.getVersion();
        AppInfo appinfo = new AppInfo();
        appinfo.cmd = "AppInfo";
        appinfo.action = "get";
        appinfo.versioncode = version[0];
        appinfo.versionname = version[1];
        appinfo.permissions = version[2];

        return JSON.toJSONString(appinfo);
    }
}
