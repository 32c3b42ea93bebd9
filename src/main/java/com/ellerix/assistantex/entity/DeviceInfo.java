/*
 * Defines the JSON shape for hardware, OS, locale, carrier, subscriber identifiers, battery,
 * screen size and root status. buildJson serializes whatever DeviceInfoManager's singleton fills
 * in for the application context, using the public field names as keys.
 */
package com.ellerix.assistantex.entity;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.DeviceInfoManager;

public class DeviceInfo {

    public String manufacturer;//制造商
    public String brand;//品牌
    public String model;//型号
    public String bootloader;
    public String radio;
    public String osversion;//系统版本


    public String countryid;//国家编码
    public String locale;//国家
    public String operator;//网络运营商
    public String imsi;
    public String imei;
    
    public int batterystatus;//电池状态
    public String batterylevel;//电池电量

    public String number;//电话号码

    public int widthpixels;//宽
    public int heightpixels;//高

    public boolean isroot;//是否被ROOT

    public static String buildJson(){
        return JSON.toJSONString(DeviceInfoManager.getInstance().getDeviceInfo(App.getContext()));
    }

}
