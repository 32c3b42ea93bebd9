/*
 * Holds memory totals, plus internal and external storage totals, free space and paths, and a
 * mounted flag. buildJson serializes the object StorageInfoManager's singleton returns.
 */
package com.ellerix.assistantex.entity;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.manager.StorageInfoManager;

public class StorageInfo {

    public long memAvailable;
    public long memTotal;

    public long sdAvailable;
    public long sdTotal;
    public String sdPath;

    public long sdextAvailable;
    public long sdextTotal;
    public String sdextPath;

    public int mounted;

    public static String buildJson() {
        return JSON.toJSONString(StorageInfoManager.getInstance().getStorageInfo());
    }
}
