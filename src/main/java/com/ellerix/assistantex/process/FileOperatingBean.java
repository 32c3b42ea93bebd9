package com.ellerix.assistantex.process;

/**
 * Command sent as JSON from DiskUtils to ServiceThread; type selects the operation, and path and
 * newNamePath name the files.
 */
public class FileOperatingBean {
    public static final String TYPE_FILE_R = "rename";
    public static final String TYPE_FILE_W = "writer";
    public static final String TYPE_FILE_F = "createFolder";
    public static final String TYPE_FILE_D = "delete";
    public static final String TYPE_FILE_U = "upload";
    public String path;
    public String newNamePath;
    public String type;
}
