package com.ellerix.assistantex.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The PC program's side of DataHttpServer on 127.0.0.1:34435, for the tests.
 */
public final class HttpCalls {
    static final String BASE = "http://127.0.0.1:34435";
    static final String ERROR = "{\"result\" : \"error\"}";
    static final String SUCCESS = "{\"result\" : \"success\"}";

    /** Status code, content type and body of one answer. */
    public static final class Answer {
        final int code;
        final String type;
        final byte[] body;

        Answer(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public static Answer get(String path) throws IOException {
        return call("GET", path, null, null);
    }

    public static String post(String json) throws IOException {
        return call("POST", "/", null, json.getBytes(StandardCharsets.UTF_8)).text();
    }

    static Answer call(String method, String path, Map<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        c.setRequestMethod(method);
        c.setReadTimeout(30000);
        // One connection per call: a kept-alive one may outlive the server of an earlier test.
        c.setRequestProperty("Connection", "close");
        if (headers != null) {
            headers.forEach(c::setRequestProperty);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(bytes);
            }
            return new Answer(code, c.getContentType(), bytes.toByteArray());
        } finally {
            c.disconnect();
        }
    }

    private HttpCalls() {
    }
}
