package com.ellerix.assistantex.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class SystemMemoryUtil {

    public static String getAvailMemory(Context context) {// 获取android当前可用内存大小
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return (Formatter.formatFileSize(context, mi.availMem));// 将获取的内存大小规格化
    }

    /**
     * Reads only the first line of /proc/meminfo, whose second field is the total in kB. An
     * IOException gives a formatted 0.
     */
    public static String getTotalMemory(Context context) {

        long initial_memory = 0;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            String firstLine = localBufferedReader.readLine();
            String[] arrayOfString = firstLine.split("\\s+");
            for (String num : arrayOfString) {
                Log.i(firstLine, num + "\t");
            }
            // The 1024L multiplier makes this long arithmetic: 3,900,000 kB becomes 3,993,600,000
            // bytes without int overflow.
            initial_memory = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;// 获得系统总内存，单位是KB，乘以1024转换为Byte
            localBufferedReader.close();

        } catch (IOException e) {
        }
        return Formatter.formatFileSize(context, initial_memory);// Byte转换为KB或者MB，内存大小规格化
    }
}
