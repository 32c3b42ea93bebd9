package com.ellerix.assistantex;

import com.ellerix.assistantex.server.HttpCalls;
import com.ellerix.assistantex.service.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private MainService service;

    @Before
    public void start() {
        service = AppHost.start();
    }

    @After
    public void stop() {
        service.onDestroy();
    }

    @Test
    public void launcherStartsTheHttpServer() throws IOException {
        assertEquals("3.7.2", HttpCalls.get("/getVersion").text());
        String appInfo = HttpCalls.post("{\"action\":\"getAppInfo\"}");
        assertTrue(appInfo, appInfo.contains("\"versionname\":\"3.7.2\""));
        assertTrue(appInfo, appInfo.contains("\"versioncode\":\"32\""));
        assertNotNull(shadowOf(service).getLastForegroundNotification().getSmallIcon());
    }
}
