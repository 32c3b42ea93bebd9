/*
 * Plain holder for one listing entry: path, name, length, modification time, and directory and
 * has-child flags.
 */
package com.ellerix.assistantex.entity;

public class FileListInfo {

    public String path;
    public String name;
    public long length;
    public long lastmodified;
    public boolean isdir;
    public boolean haschild;
}
