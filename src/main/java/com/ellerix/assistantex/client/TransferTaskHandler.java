package com.ellerix.assistantex.client;

import android.text.TextUtils;
import android.util.Log;

import com.ellerix.assistantex.datasource.TransferDataSource;
import com.ellerix.assistantex.entity.DownloadFileInfo;
import com.ellerix.assistantex.entity.TransferProgressBean;
import com.ellerix.assistantex.thread.ThreadPool;
import com.ellerix.assistantex.utils.MLog;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class TransferTaskHandler implements Closeable {
    private final TransferDataSource source;

    TransferTaskHandler(String dbPath, DataHttpClient client, String rootPath, String serverRootPath, int concurrency) throws Exception {
        this.source = new TransferDataSource(dbPath, serverRootPath, rootPath);
        for (int i = 0; i < concurrency; i++) {
            ThreadPool.getInstance().run(new Task(this.source, client));
        }
    }

    @Override
    public void close() {
        this.source.close();
    }

    public boolean isClosed() {
        return this.source.isClosed();
    }

    public TransferProgressBean getProgress() {
        return this.source.getProgress();
    }

    static class Task implements Runnable {
        private final DataHttpClient client;
        private final TransferDataSource source;

        Task(TransferDataSource source, DataHttpClient client) {
            this.source = source;
            this.client = client;
        }

        private void downloadFile(DownloadFileInfo fileInfo) {
            String localPath = this.source.getLocalPath(fileInfo);
            if (TextUtils.isEmpty(localPath)) {
                MLog.logE("The path is null or empty!");
                this.source.onDownloadResult(fileInfo, TransferDataSource.DOWNLOAD_RESULT_PARAMS_ERROR, null);
                return;
            }
            File tempFile = null;
            Exception error = null;
            int result = TransferDataSource.DOWNLOAD_RESULT_OTHER_ERROR;
            try {
                File targetFile = new File(localPath);
                if (targetFile.exists()) {
                    MLog.logI("file[" + localPath + "] exists, next!");
                    if (targetFile.length() > 0L) {
                        this.source.onDownloadResult(fileInfo, TransferDataSource.DOWNLOAD_RESULT_EXISTS, null);
                        return;
                    }
                    targetFile.delete();
                }
                File parentFile = targetFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                tempFile = new File(parentFile, targetFile.getName() + ".dr.temp");
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                tempFile.createNewFile();
                MLog.logI("Start download file...");
                int code = TransferDataSource.DOWNLOAD_RESULT_OTHER_ERROR;
                // Retry on socket errors while the data source allows it
                while (!this.source.isClosed()) {
                    try {
                        this.client.downloadFile(fileInfo.remote_path, tempFile);
                        code = TransferDataSource.DOWNLOAD_RESULT_SUCCESS;
                    } catch (IOException e) {
                        error = e;
                        MLog.logE("download error: " + e.getClass().getName() + ":" + e.getMessage());
                        if (!(e instanceof SocketException) && !(e instanceof SocketTimeoutException)) {
                            code = TransferDataSource.DOWNLOAD_RESULT_OTHER_ERROR;
                        } else {
                            code = TransferDataSource.DOWNLOAD_RESULT_TIMEOUT;
                            MLog.logI("Download Timeout: " + e.getClass() + " " + e.getMessage());
                            if (this.source.onTimeout()) {
                                Thread.sleep(1000L);
                                continue;
                            }
                        }
                    }
                    break;
                }
                if (code == TransferDataSource.DOWNLOAD_RESULT_SUCCESS && tempFile.length() >= 0L) {
                    MLog.logI("file[" + localPath + "] download successfully!");
                    if (!tempFile.renameTo(targetFile)) {
                        MLog.logE("rename to file[" + targetFile.getAbsolutePath() + "] failed!");
                        error = new RuntimeException("Rename temp file error!");
                    } else {
                        targetFile.setLastModified(fileInfo.modify_time);
                        result = code;
                    }
                } else {
                    tempFile.delete();
                    if (code == TransferDataSource.DOWNLOAD_RESULT_SUCCESS) {
                        MLog.logI("Unknown error, return success but file is empty!");
                        error = new RuntimeException("Download over but file is empty!");
                    } else {
                        result = code;
                    }
                }
            } catch (Exception e) {
                Log.e("DBack", "Transfer exception: " + e.getClass().getName() + ":" + e.getMessage());
                if (tempFile != null) {
                    try {
                        tempFile.delete();
                    } catch (Exception ignored) {
                    }
                }
                error = e;
            }
            this.source.onDownloadResult(fileInfo, result, error);
        }

        @Override
        public void run() {
            while (true) {
                DownloadFileInfo fileInfo = this.source.readNextData();
                if (fileInfo == null) {
                    break;
                }
                downloadFile(fileInfo);
            }
            MLog.logI("Transfer Thread over: " + Thread.currentThread().getName());
        }
    }
}
