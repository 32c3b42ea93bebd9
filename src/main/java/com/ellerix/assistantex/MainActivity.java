package com.ellerix.assistantex;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Telephony;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.AppinfoManager;
import com.ellerix.assistantex.manager.ContactManager;
import com.ellerix.assistantex.service.MainService;
import com.ellerix.assistantex.utils.MLog;

import java.io.File;

public class MainActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final int REQUEST_CODE_REQUEST_DEFAULT_SMS = 22;
    public static final String[] PERMISSIONS = {Manifest.permission.READ_SMS, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS, Manifest.permission.RECEIVE_MMS};
    AppinfoManager appinfoManager;
    PowerManager.WakeLock wakeLock;
    private volatile long lastRequestTime = 0;

    public void ControlWakeLock(boolean acquire) {
        if (acquire) {
            if (this.wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                this.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getResources().getString(R.string.wake_lock_tag));
                if (!this.wakeLock.isHeld()) {
                    this.wakeLock.acquire(14400000L);
                    return;
                }
                return;
            }
            return;
        }
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            this.wakeLock.release();
            this.wakeLock = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getApplicationContext();
        AppinfoManager.SetCurrActivity(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MainService.start();
        checkAppPermissions();
        String appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery";
        File dir = new File(appDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        ControlWakeLock(true);
        MLog.logI("MainActivity: " + this);
    }

    public boolean requestSmsDefaultPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return requestSmsPermission();
        }
        Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, App.getContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        return false;
    }

    private boolean requestSmsPermission() {
        MLog.logI("RequestSmsPermissionActivity: request Default sms permission!");
        RoleManager roleManager = getSystemService(RoleManager.class);
        if (!roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
            return false;
        }
        boolean isRoleHeld = roleManager.isRoleHeld(RoleManager.ROLE_SMS);
        MLog.logI("isRoleHeld: " + isRoleHeld);
        if (!isRoleHeld) {
            // Ignore repeated requests within 2 seconds
            if (this.lastRequestTime <= 0 || System.currentTimeMillis() - this.lastRequestTime >= 2000) {
                this.lastRequestTime = System.currentTimeMillis();
                AppinfoManager.SetDefaultSmsStatus(0);
                Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
                startActivityForResult(intent, REQUEST_CODE_REQUEST_DEFAULT_SMS);
            }
            return false;
        }
        AppinfoManager.SetDefaultSmsStatus(1);
        return true;
    }

    private int handleContact(int fixedRestored, int subId) {
        try {
            ContentResolver cr = App.getContext().getContentResolver();
            return ContactManager.queryRawContacts(cr, subId, fixedRestored).size();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppinfoManager.SetCurrActivity(null);
        ControlWakeLock(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REQUEST_DEFAULT_SMS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.lastRequestTime = 0L;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean checkAppPermissions() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion <= Build.VERSION_CODES.M) {
            int i = 0;
            while (true) {
                String[] permissions = AppinfoManager.PERMISSIONS;
                if (i >= permissions.length) {
                    break;
                }
                PermissionChecker.checkSelfPermission(App.getContext(), permissions[i]);
                i++;
            }
            ContentValues values = new ContentValues();
            App.getContext().getContentResolver().insert(Uri.parse("content://sms"), values);
            App.getContext().getContentResolver().insert(Uri.parse("content://mms"), values);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i = 0;
            while (true) {
                String[] permissions = PERMISSIONS;
                if (i >= permissions.length) {
                    break;
                }
                Log.i("TAG", "checkAppPermissions: " + ContextCompat.checkSelfPermission(this, permissions[i]) + " name:" + permissions[i]);
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 1);
                }
                i++;
            }
        }
        String brand = Build.MANUFACTURER;
        String manufacturer = brand.toLowerCase();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manufacturer.equals("xiaomi") || manufacturer.equals("redmi")) {
                try {
                    ContentResolver cr = App.getContext().getContentResolver();
                    Cursor smsCursor = cr.query(Uri.parse("content://sms"), null, null, null);
                    if (smsCursor != null) {
                        smsCursor.close();
                    }
                    Cursor mmsCursor = cr.query(Uri.parse("content://mms"), null, null, null);
                    if (mmsCursor != null) {
                        mmsCursor.close();
                    }
                } catch (Exception e) {
                    MLog.logE(e);
                }
            }
            return true;
        }
        return true;
    }
}
