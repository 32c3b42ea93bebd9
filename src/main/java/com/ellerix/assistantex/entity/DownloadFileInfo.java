/*
 * Mutable description of one file to download. toString prints all four fields for logging. Items
 * read from media_info carry only remote_path and modify_time.
 */
package com.ellerix.assistantex.entity;

public class DownloadFileInfo {

    public String file_name;
    public int file_type;
    public String remote_path; // 服务器端路径
    public long modify_time;

    @Override
    public String toString() {
        return "DownloadFileInfo(file_name=" + file_name + ", file_type=" + file_type + ", remote_path=" + remote_path + ", modify_time=" + modify_time + ")";
    }
}
