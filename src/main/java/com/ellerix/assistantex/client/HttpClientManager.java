package com.ellerix.assistantex.client;

import android.os.Environment;
import android.text.TextUtils;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.entity.DownloadFileInfo;
import com.ellerix.assistantex.entity.TransferProgressBean;
import com.ellerix.assistantex.thread.ThreadPool;
import com.ellerix.assistantex.utils.MLog;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class HttpClientManager {
    private static final int CONCURRENCY = 5;
    private static final int DEFAULT_SERVER_PORT = 34435;
    private static volatile HttpClientManager instance;
    private final DataHttpClient client = new DataHttpClient();
    private TransferTaskHandler transferTaskHandler = null;
    private volatile String cacheServerIp = null;

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public boolean checkConnect(String serverIp) {
        return this.client.checkConnect(serverIp, DEFAULT_SERVER_PORT);
    }

    public String prepareTransfer(String serverIp) {
        if (!this.client.checkConnect(serverIp, DEFAULT_SERVER_PORT)) {
            return "1";
        }
        TransferTaskHandler transferTaskHandler = this.transferTaskHandler;
        if (transferTaskHandler != null && !transferTaskHandler.isClosed()) {
            // A transfer is running; the new host is applied on the next start
            this.cacheServerIp = serverIp;
            return "2";
        }
        this.client.setHost(serverIp, DEFAULT_SERVER_PORT);
        return "0";
    }

    public Throwable startTransfer(String dbPath) {
        Throwable error = null;
        synchronized (this) {
            try {
                String cacheServerIp = this.cacheServerIp;
                if (cacheServerIp != null) {
                    this.client.setHost(cacheServerIp, DEFAULT_SERVER_PORT);
                    this.cacheServerIp = null;
                }
                if (this.transferTaskHandler != null) {
                    this.transferTaskHandler.close();
                }
                if (TextUtils.isEmpty(this.client.getHost())) {
                    throw new IllegalArgumentException("Target ip has not set!");
                }
                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                this.transferTaskHandler = new TransferTaskHandler(dbPath, this.client, rootPath, null, CONCURRENCY);
            } catch (Exception e) {
                MLog.logE(e);
                error = e;
            }
        }
        return error;
    }

    public void stopTransfer() {
        synchronized (this) {
            if (this.transferTaskHandler != null) {
                this.transferTaskHandler.close();
                this.transferTaskHandler = null;
            }
        }
    }

    public boolean isTransferring() {
        synchronized (this) {
            return this.transferTaskHandler != null && !this.transferTaskHandler.isClosed();
        }
    }

    public void testDownload(List<DownloadFileInfo> arrData_test) {
        File dir = new File(App.getContext().getExternalCacheDir(), "download");
        dir.mkdirs();
        for (final DownloadFileInfo info : arrData_test) {
            ThreadPool.getInstance().run(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file = new File(dir, new File(info.remote_path).getName());
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        long time = System.currentTimeMillis();
                        HttpClientManager.this.client.downloadFile(info.remote_path, file);
                        MLog.logI("download over! use time: " + (System.currentTimeMillis() - time) + "ms");
                    } catch (IOException e) {
                        MLog.logE("download error: " + e.getMessage());
                    }
                }
            });
        }
    }

    public TransferProgressBean getTransferProgress() {
        TransferTaskHandler transferTaskHandler = this.transferTaskHandler;
        return transferTaskHandler == null ? null : transferTaskHandler.getProgress();
    }
}
