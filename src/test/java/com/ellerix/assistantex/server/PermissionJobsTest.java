package com.ellerix.assistantex.server;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.role.RoleManager;
import android.content.Intent;
import android.provider.Telephony;

import com.ellerix.assistantex.MainActivity;
import com.ellerix.assistantex.base.ActivityTask;
import com.ellerix.assistantex.manager.AppinfoManager;
import com.ellerix.assistantex.service.MainService;
import com.ellerix.assistantex.service.RequestSmsPermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephony;


import host.AppHost;

import static com.ellerix.assistantex.server.HttpCalls.ERROR;
import static com.ellerix.assistantex.server.HttpCalls.SUCCESS;
import static com.ellerix.assistantex.server.HttpCalls.post;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runtime permission requests and the default-SMS-app role through DataHttpServer.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionJobsTest {
    private static final String SMS_OK = "{\"msg\":\"SMS permission OK\",\"code\":225}\r\n";
    private static final String SMS_NO = "{\"msg\":\"SMS no permission to write\",\"code\":501}\r\n";

    private MainService service;
    private MainActivity activity;

    @Before
    public void setUp() {
        service = AppHost.start();
        activity = (MainActivity) ActivityTask.getInstance().getTopActivity();
        // Drops what the launch started (MainActivity's own permission request).
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        service.onDestroy();
    }

    @Test
    public void permissionRequestsGoToTheShownActivity() throws Exception {
        assertEquals(SUCCESS, post("{\"action\":\"requestPermission\"}"));
        assertArrayEquals(AppinfoManager.PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(SUCCESS, post("{\"action\":\"requestReadPermission\"}"));
        assertArrayEquals(DataHttpServer.READ_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(SUCCESS, post("{\"action\":\"requestWritePermission\"}"));
        assertArrayEquals(DataHttpServer.WRITE_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        new Instrumentation().callActivityOnDestroy(activity);
        assertEquals(ERROR, post("{\"action\":\"requestPermission\"}"));
        assertEquals(ERROR, post("{\"action\":\"requestReadPermission\"}"));
        assertEquals(ERROR, post("{\"action\":\"requestWritePermission\"}"));
    }

    @Test
    public void smsRoleRequestedFromMainActivityThenHeld() throws Exception {
        assertEquals(SMS_NO, post("{\"action\":\"checkSmsPermission\"}"));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());

        shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        assertEquals(SMS_OK, post("{\"action\":\"checkSmsPermission\"}"));
    }

    @Test
    public void smsRoleRequestedThroughRequestSmsPermissionActivityWithoutMainActivity() throws Exception {
        // No activity left, also none of earlier tests in this process.
        for (Activity shown; (shown = ActivityTask.getInstance().getTopActivity()) != null; ) {
            new Instrumentation().callActivityOnDestroy(shown);
        }
        assertEquals(SMS_NO, post("{\"action\":\"checkSmsPermission\"}"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RequestSmsPermissionActivity.class.getName(), started.getComponent().getClassName());

        Activity requester = Robolectric.buildActivity(RequestSmsPermissionActivity.class, started).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(requester).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        shadowOf(requester.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(requester).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(requester.isFinishing());
        assertEquals(SMS_OK, post("{\"action\":\"checkSmsPermission\"}"));
    }

    @Test
    public void resetSmsHandsTheRoleBackToTheSavedApp() throws Exception {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.messages");
        assertEquals(SMS_NO, post("{\"action\":\"checkSmsPermission\"}"));

        assertEquals(SMS_OK, post("{\"action\":\"resetSms\"}"));
        Intent handBack = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, handBack.getAction());
        assertEquals("com.example.messages", handBack.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME));
    }
}
