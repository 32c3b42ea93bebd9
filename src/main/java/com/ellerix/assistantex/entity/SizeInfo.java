/*
 * Plain holder pairing a size with data and type strings.
 */
package com.ellerix.assistantex.entity;

public class SizeInfo {
    public int size;
    public String data;
    public String type;
}
