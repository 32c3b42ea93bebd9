package com.ellerix.assistantex.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.ellerix.assistantex.entity.DeviceInfo;

import java.io.File;
import java.util.Locale;

/**
 * Singleton that gathers build, telephony, screen, locale, battery and root details into a
 * DeviceInfo.
 */
public class DeviceInfoManager {
    private static volatile DeviceInfoManager instance;

    private volatile String batteryLevel;// 电池电量
    /**
     * Fields persist across calls. If no broadcast arrives, the status left from the previous
     * call, or CHARGING at first, is reported.
     */
    private volatile int mBatteryStatus = BatteryManager.BATTERY_STATUS_CHARGING;

    private DeviceInfoManager() {
    }

    /**
     * Double-checked locking depends on instance being volatile.
     */
    public static DeviceInfoManager getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoManager.class) {
                if (instance == null) {
                    instance = new DeviceInfoManager();
                }
            }
        }
        return instance;
    }

    public synchronized DeviceInfo getDeviceInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        DeviceInfo info = new DeviceInfo();
        info.manufacturer = Build.MANUFACTURER;
        info.model = Build.MODEL;
        info.brand = Build.BRAND;
        info.bootloader = Build.BOOTLOADER;

        info.radio = Build.getRadioVersion();
        info.number = telephonyManager.getLine1Number();
        // Telephony values that come back null are reported as "unknown". imei is not substituted.
        if (info.number == null) {
            info.number = "unknown";
        }
        info.imei = telephonyManager.getDeviceId();
        info.imsi = telephonyManager.getSubscriberId();
        if (info.imsi == null) {
            info.imsi = "unknown";
        }
        info.countryid = telephonyManager.getSimCountryIso();
        if (info.countryid == null) {
            info.countryid = "unknown";
        }
        info.operator = telephonyManager.getNetworkOperatorName();
        if (info.operator == null) {
            info.operator = "unknown";
        }

        info.osversion = Build.VERSION.RELEASE;

        //获取屏幕尺寸
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        boolean done = false;
        int width = -1;
        int height = -1;

        // Real size is read through reflection. If that fails, the getWidth/getHeight values are
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            Display10 display10 = new Display10();
            done = display10.getRealPixels(display);
            if (done) {
                width = display10.widthPixels;
                height = display10.heightPixels;
            }
        }

        if (!done) {
            width = display.getWidth();
            height = display.getHeight();
        }

        int orientation = display.getOrientation();
        // Swaps to the rotation-0 axes. For example, 2340x1080 read at ROTATION_90 is reported as
        // width 1080, height 2340.
        if (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270) {
            int tmp = width;
            width = height;
            height = tmp;
        }

        info.heightpixels = height;
        info.widthpixels = width;
        //手机语言
        Locale aLocale = context.getResources().getConfiguration().locale;
        info.locale = aLocale.getLanguage() + "-" + aLocale.getCountry();
        //手机电量
        batteryLevel = null;
        BatteryStateReceiver batteryReceiver = new BatteryStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // The battery broadcast is sticky, so registering returns the latest one. It is read here
        // because the receiver itself is called on the main thread, which may be this one.
        Intent batteryIntent = context.registerReceiver(batteryReceiver, filter);
        if (batteryIntent != null) {
            batteryReceiver.onReceive(context, batteryIntent);
        }
        //等待收到batteryReceiver的通知
        try {
            // batterylevel stays null only if no battery broadcast was ever sent.
            Thread.sleep(10);
        } catch (InterruptedException e) {
        }
        // The receiver is unregistered before returning, so it never outlives this call.
        context.unregisterReceiver(batteryReceiver);
        info.batterylevel = batteryLevel;
        info.batterystatus = mBatteryStatus;
        info.isroot = isSuEnable();
        return info;
    }

    /**
     * True if any listed directory holds an executable named su. An exception ends the scan and
     * yields false.
     */
    public static boolean isSuEnable() {
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (String path : paths) {
                File file = new File(path + "su");
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private class Display10 {
        private int widthPixels;
        private int heightPixels;

        /**
         * Returns false if either method is missing or fails. widthPixels may already be set by
         * then.
         */
        public boolean getRealPixels(Display display) {
            try {
                widthPixels = (Integer) Display.class.getMethod("getRealWidth").invoke(display);
                heightPixels = (Integer) Display.class.getMethod("getRealHeight").invoke(display);
            } catch (Exception e) {
                return false;
            }
            return true;
        }
    }

    class BatteryStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The level is a percentage truncated by integer division. For example, level 150 with
            // scale 200 gives "75%", and missing extras give "0%".
            int current = intent.getIntExtra("level", 0);

            int total = intent.getIntExtra("scale", 100);
            mBatteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            batteryLevel = String.valueOf(current * 100 / total) + "%";
        }

    }
}
