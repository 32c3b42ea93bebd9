/*
 * Static app-state helper. It reads this package's version from PackageManager, checks whether
 * every permission in PERMISSIONS is granted, and counts launcher entries. It also keeps two
 * status integers and the current Activity in static fields for other code to set and read.
 * getVersion combines the version code, version name and permission result into one array.
 */
package com.ellerix.assistantex.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.core.content.ContextCompat;

import com.ellerix.assistantex.base.App;

import java.util.List;

public class AppinfoManager {
    /**
     * 需要进行检测的权限数组
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.READ_PHONE_STATE,
            };
    /**
     * Status values that other code sets and reads; this class stores them but never interprets
     * them.
     */
    private static int Status;
    private static int DefaultSmsStatus;
    /**
     * Holds the Activity last passed to SetCurrActivity; it is null until the first call.
     */
    private static Activity currentActivity=null;
    /**
     * Returns three elements on success (version code, version name, permission result) but only
     * two "unknow" entries when the lookup throws, so callers must check the length before reading
     * index 2.
     */
    public static String[] getVersion(){
        String version="";
        String packageName="";
        int versionCode=0;
        Context context=App.getContext();
            try {
                packageName=context.getPackageName();

                PackageManager manager = context.getPackageManager();
                versionCode = manager.getPackageInfo(packageName,0).versionCode;
                version = manager.getPackageInfo(packageName, 0).versionName;
            }catch (Exception e) {
                // Any exception, including a missing package, ends in this two-element result.
                return new String[] {"unknow", "unknow"};
            }
        return new String[] {String.valueOf(versionCode),version,checkSelfPermission()};
    }

    public static String getVersionName() {
        try {
            Context context=App.getContext();
            PackageManager manager = context.getPackageManager();
            String packageName=context.getPackageName();
            return manager.getPackageInfo(packageName, 0).versionName;
        }catch (Exception e) {
            // An empty string means the package lookup failed.
            return "";
        }
    }

    public static int GetStatus() {
        return Status;
    }
    public static void SetStatus(int status) {
        Status=status;
    }

    public static int GetDefaultSmsStatus() {
        return DefaultSmsStatus;
    }

    public static void SetDefaultSmsStatus(int status) {
        DefaultSmsStatus=status;
    }

    public static Activity GetCurrActivity() {
        return currentActivity;
    }

    public static void SetCurrActivity(Activity activity) {
        currentActivity=activity;
    }
    /**
     * 判断是否已获得全部所需权限
     */
    public static String checkSelfPermission(){
        Context context=App.getContext();
        for (String permission : PERMISSIONS) {
            // The loop stops at the first permission that is not granted, so one missing
            // permission gives notAllPermission.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return "notAllPermission";
            }
        }
        return "hasAllPermission";
    }

    /**
     * Counts activities that handle MAIN with the LAUNCHER category, so an app with two launcher
     * activities is counted twice.
     */
    public static int getAppSize(Context context){
        PackageManager mPackageManager = context.getPackageManager();
        Intent mIntent = new Intent(Intent.ACTION_MAIN, null);
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        //获取所有能启动的APP信息
        List<ResolveInfo> appList = mPackageManager.queryIntentActivities(mIntent, 0);
        return appList.size();
    }
}
