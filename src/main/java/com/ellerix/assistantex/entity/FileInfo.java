/*
 * Plain holder for a file's path, name, last-modified time and size.
 */
package com.ellerix.assistantex.entity;

/**
 * 文件信息实体类
 */
public class FileInfo {

    public java.lang.String path;
    public java.lang.String name;
    public long lastModified;
    public long size;
}
