/*
 * Asks the user to make the app the default SMS app through RoleManager and records the outcome
 * through AppinfoManager. start launches it from the application context unless a request is
 * already showing; onCreate asks for the role on API 29 and above and finishes at once below it.
 * The role dialog's result comes back in onActivityResult, which passes the result code on and
 * finishes the activity.
 */
package com.ellerix.assistantex.service;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.AppinfoManager;
import com.ellerix.assistantex.utils.MLog;

public class RequestSmsPermissionActivity extends Activity {
    private static final int REQUEST_CODE_SMS_PERMISSION = 200;
    /**
     * Set in onCreate and cleared in onDestroy, so start skips launching while an instance is
     * alive; volatile makes the flag visible to start calls on other threads.
     */
    private static volatile boolean isRequesting = false;

    public static void start() {
        if (!isRequesting) {
            Context context = App.getContext();
            Intent intent = new Intent();
            intent.setClass(context, RequestSmsPermissionActivity.class);
            // Required when starting an activity from a non-activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MLog.logI("[RequestSmsPermissionActivity] onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
        setResult(resultCode);
        // Only a RESULT_OK from the role request is re-checked; on cancel the status stays 0 as
        // set before the request. The API check guards RoleManager, which exists from API 29.
        if (requestCode == REQUEST_CODE_SMS_PERMISSION && resultCode == RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = getSystemService(RoleManager.class);
            if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
                if (roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                    MLog.logI("isRoleHeld!!!");
                    AppinfoManager.SetDefaultSmsStatus(1);
                }
            }
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        isRequesting = true;
        super.onCreate(savedInstanceState);
        MLog.logI("Activity created!!! thread=" + Thread.currentThread().getName());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermission();
        } else {
            MLog.logI("Only handle obve 29 api!");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRequesting = false;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void requestPermission() {
        MLog.logI("RequestSmsPermissionActivity: request Default sms permission!");
        RoleManager roleManager = getSystemService(RoleManager.class);
        // Role not available: finish without changing the stored status. Role held: store 1 and
        // finish. Otherwise store 0 and open the system role dialog.
        if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
            boolean isRoleHeld = roleManager.isRoleHeld(RoleManager.ROLE_SMS);
            MLog.logI("isRoleHeld: " + isRoleHeld);
            if (!isRoleHeld) {
                AppinfoManager.SetDefaultSmsStatus(0);
                Intent roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
                startActivityForResult(roleRequestIntent, REQUEST_CODE_SMS_PERMISSION);
            } else {
                AppinfoManager.SetDefaultSmsStatus(1);
                finish();
            }
        } else {
            finish();
        }
    }
}
