package com.ellerix.assistantex;

import com.ellerix.assistantex.service.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** Sends a request to the started app's HTTP server and returns the body. */
    static String http(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:34435" + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void launcherStartsTheHttpServer() throws IOException {
        assertEquals("3.7.2", http("GET", "/getVersion", null));
        String appInfo = http("POST", "/", "{\"action\":\"getAppInfo\"}");
        assertTrue(appInfo, appInfo.contains("\"versionname\":\"3.7.2\""));
        assertTrue(appInfo, appInfo.contains("\"versioncode\":\"32\""));
    }
}
