package com.ellerix.assistantex.client;

import com.ellerix.assistantex.utils.MLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DataHttpClient {
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    private volatile String mServerHost = null;

    DataHttpClient() {
    }

    DataHttpClient(String host, int port) {
        setHost(host, port);
    }

    DataHttpClient(String host) {
        this.mServerHost = host;
    }

    public void setHost(String strIp, int port) {
        this.mServerHost = getHost(strIp, port);
    }

    public String getHost() {
        return this.mServerHost;
    }

    void downloadFile(String remotePath, File file) throws IOException {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            String url = this.mServerHost + "/file/" + remotePath;
            MLog.logI("download file: url = " + url);
            URL mURL = new URL(url);
            urlConnection = (HttpURLConnection) mURL.openConnection();
            urlConnection.setRequestMethod(METHOD_GET);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(10000);
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            MLog.logI("responseCode = " + responseCode + ", contentType = " + urlConnection.getContentType() + ", message = " + urlConnection.getResponseMessage());
            if (responseCode != 200) {
                throw new FileNotFoundException("request fail, code = " + responseCode);
            }
            inputStream = urlConnection.getInputStream();
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public String getRootPath() {
        HttpURLConnection urlConnection = null;
        try {
            try {
                String url = this.mServerHost + "/getRootPath";
                MLog.logI("download file: url = " + url);
                URL mURL = new URL(url);
                urlConnection = (HttpURLConnection) mURL.openConnection();
                urlConnection.setRequestMethod(METHOD_GET);
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(10000);
                urlConnection.connect();
                String msg = urlConnection.getResponseMessage();
                if (msg.startsWith("rootPath:")) {
                    return msg.substring("rootPath:".length());
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public boolean checkConnect(String strIp, int port) {
        try {
            String url = getHost(strIp, port) + "/getVersion";
            URL mURL = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) mURL.openConnection();
            urlConnection.setConnectTimeout(4000);
            urlConnection.setRequestMethod(METHOD_GET);
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            return 200 == responseCode;
        } catch (Exception e) {
            MLog.logE("connect error: " + e.getMessage());
            return false;
        }
    }

    private String getHost(String strIp, int port) {
        return "http://" + strIp + ":" + port;
    }
}
