package com.ellerix.assistantex.entity.contact;

/**
 * One data row of a raw contact; the field names are the keys in its JSON.
 */
public class RawBean {
    public String miniType;
    public Long id;
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public String data6;
    public String data7;
    public String data8;
    public String data9;
    public String data10;
    public String data11;
    public String data12;
    public String data13;
    public String data14;
    public byte[] data15;
    public Long contact_id;
    public String display_name;
}
