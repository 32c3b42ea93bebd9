/*
 * Base for the app's foreground services: onCreate puts the service in the foreground with the
 * shared notification, holds a Wi-Fi lock and a partial wake lock, and registers a battery-change
 * receiver, and onDestroy undoes these. Subclasses must call super.onCreate and super.onDestroy to
 * keep this setup balanced. Both locks are not reference-counted, so the single release in
 * onDestroy frees them however many times acquire ran.
 */
package com.ellerix.assistantex.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.Gravity;
import android.widget.Toast;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;
import com.ellerix.assistantex.utils.NotificationUtil;

public abstract class BaseService extends Service {
    /**
     * Subclasses supply what happens when the USB connection drops.
     */
    protected abstract void onUsbDisconnect(Context context);

    private PowerManager.WakeLock wakeLock = null;
    private WifiManager.WifiLock wifiLock = null;

    /**
     * Shows a centered long toast when external storage is not MEDIA_MOUNTED, for example when it
     * is unmounted or mounted read-only, and logs the state. Being a Toast, it needs a thread with
     * a Looper.
     */
    protected void warnIfNoExternalStorage() {
        String storageState = Environment.getExternalStorageState();
        if (!storageState.equals(Environment.MEDIA_MOUNTED)) {
            MLog.i("Warning due to storage state " + storageState);
            Toast toast = Toast.makeText(App.getContext(), "Warning due to storage state", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    protected void takeWakeLock() {
        // The lock object is created once and reused, so calling takeWakeLock again only
        // re-acquires it.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Connecter:WakeLock");
            wakeLock.setReferenceCounted(false);
        }
        // Acquire failures are ignored, so the service keeps running without the lock.
        try {
            wakeLock.acquire();
        }
        catch (Exception e) {
        }
    }

    protected void takeWifiLock() {
        if (wifiLock == null) {
            WifiManager mgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiLock = mgr.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "Connecter:WifiLock");
            wifiLock.setReferenceCounted(false);
        }
        try {
            wifiLock.acquire();
        }
        catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run promptly, because the service is started with startForegroundService.
        startForeground(Const.Notification.id, NotificationUtil.setupNotification());

        takeWifiLock();
        takeWakeLock();

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver also gets the current battery state
        // right after registering.
        registerReceiver(usbReceiver, filter);
    }
    @Override
    public void onDestroy(){
        super.onDestroy();

        if (wifiLock != null) {
            MLog.i("onDestroy: Releasing wifiLock");
            wifiLock.release();
            wifiLock = null;
        }

        if (wakeLock != null) {
            MLog.i("onDestroy: Releasing wakeLock");
            wakeLock.release();
            wakeLock = null;
        }

        // Nulling the field after unregistering keeps a second onDestroy from unregistering twice,
        // which would throw.
        if (null != usbReceiver) {
            unregisterReceiver(usbReceiver);
            usbReceiver = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Despite its name it receives only battery changes and logs the charging status code.
     */
    private BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取系统广播字符串
            String action = intent.getAction();
            MLog.logI("Receiver", "usb received, action: " + action);
            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                MLog.i(action + intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                        BatteryManager.BATTERY_STATUS_UNKNOWN));
            }
        }
    };
}
