/*
 * Reports device memory as human-readable strings via Formatter.formatFileSize. Available memory
 * comes from ActivityManager and total memory from the first line of /proc/meminfo.
 */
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

    public static String getTotalMemory(Context context) {

        long totalMemory = 0;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            String firstLine = reader.readLine();
            // The first line looks like "MemTotal: 3882184 kB", so fields[1] is the size in
            // kilobytes. Multiplying by 1024L in long arithmetic gives bytes.
            String[] fields = firstLine.split("\\s+");
            for (String num : fields) {
                Log.i(firstLine, num + "\t");
            }
            totalMemory = Integer.valueOf(fields[1]).intValue() * 1024L;// 获得系统总内存，单位是KB，乘以1024转换为Byte
            reader.close();

        } catch (IOException e) {
        }
        // If reading fails, totalMemory stays 0 and a zero size is formatted.
        return Formatter.formatFileSize(context, totalMemory);// Byte转换为KB或者MB，内存大小规格化
    }
}
