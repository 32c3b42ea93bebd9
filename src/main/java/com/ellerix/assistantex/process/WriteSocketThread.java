/*
 * Receives one upload over a data socket and appends its bytes to a file on disk. run creates the
 * file and any missing parent folders, opens the file for appending, asks DataServerSocket for a
 * data port and reports it through onPasv, then takes the connected socket from onTransfer and
 * copies its stream into the file. Each exit shown ends with one onError or onSuccess call on the
 * Callback, after the streams opened so far are closed. Nothing happens until the thread is
 * started; the constructor only stores the path and callback.
 */
package com.ellerix.assistantex.process;

import com.ellerix.assistantex.socket.DataServerSocket;
import com.ellerix.assistantex.utils.Const;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public class WriteSocketThread extends Thread {


    /**
     * Destination file path; it may name parent folders that do not exist yet.
     */
    private String Path;
    private Socket dataSocket;
    /**
     * Write offset for the file; the constructor sets 0, which makes run position writes at the
     * file's current end.
     */
    private Long range;
    private Callback callback;

    @SuppressWarnings("unused")
    private WriteSocketThread(String path) {}

    public WriteSocketThread(String path, Callback callback) {
        this.Path = path;
        this.range = 0L;
        this.callback = callback;
    }

    @Override
    public void run() {
        File file = new File(Path);
        // 创建要写入的文件
        if (!file.exists()) {
            try {
                String parentPath = file.getParent();
                File parent = new File(parentPath);
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                // createNewFile returns false when the file already exists or could not be made;
                // either way the thread ends with onError.
                if (!file.createNewFile()) {
                    System.out.println(">>>>>>process create file fail<<<<<");
                    callback.onError("process create file fail");
                    return;
                }
            } catch (IOException e) {
                System.out.println(">>>>>>process create file fail<<<<<" + e.getMessage());
                callback.onError("process create file fail" + e.getMessage());
                return;
            }
        }
        FileOutputStream outputStream = null;
        try {
            // Opened in append mode, so existing bytes are kept and new data is added after them.
            outputStream = new FileOutputStream(file, true);
        } catch (FileNotFoundException e) {
            System.out.println("process create get FileOutputStream error" + e.getMessage());
            callback.onError("process create get FileOutputStream error" + e.getMessage());
            return;
        }
        try {
            // With range 0 the channel is moved to the current length, so a 1000-byte file
            // receives new bytes from offset 1000. A failure here is only printed, and the copy
            // still runs.
            if (range <= 0) {
                outputStream.getChannel().position(file.length());
            }else {
                outputStream.getChannel().position(range);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        DataServerSocket dataServerSocket = new DataServerSocket();
        int port = dataServerSocket.onPasv(Const.PORT.UPLOAD);
        // Port 0 (no data port) would read as the final answer, so it is reported as an error.
        if (port == 0) {
            callback.onError("process data port unavailable");
            closeQuietly(outputStream);
            return;
        }
        // Reports the port returned by onPasv rather than the UPLOAD port passed in.
        callback.onPasv(port);
        System.out.println("启动socket 发布端口号" + port);
        dataSocket = dataServerSocket.onTransfer();
        if (dataSocket == null) {
            callback.onError("dataSocketFactory.onTransfer() returned null pasvservice is not start");
            System.out.println("dataSocketFactory.onTransfer() returned null pasvservice is not start");
            closeQuietly(outputStream);
            return;
        }
        InputStream is = null;
        try {
            is = dataSocket.getInputStream();
        } catch (IOException e) {
            callback.onError("IOException getting OutputStream for data socket");
            System.out.println("IOException getting OutputStream for data socket");
            closeQuietly(outputStream);
            closeQuietly(dataSocket);
            return;
        }


        // Each read takes at most 64 KiB, and only the bytes actually read are written, so a final
        // partial read of 300 bytes writes 300.
        byte[] buffer = new byte[65536];
        int bytesRead = 0;
        String error = null;

            while (bytesRead != -1) {
                try {
                    bytesRead = is.read(buffer, 0, buffer.length);


                    // A read of 0 bytes is retried. -1 means the sender closed the stream and ends
                    // the copy, as does an IOException, which is reported as an error.
                    if (bytesRead == 0) {
                        continue;
                    }

                    if (bytesRead == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, bytesRead);
                } catch (IOException e) {
                    e.printStackTrace();
                    error = "process write error" + e.getMessage();
                    break;
                }

            }

        // The input stream, the data socket and the file are closed here. Exceptions while closing
        // are ignored.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
            }
        }

        if (dataSocket != null) {
            try {
                dataSocket.close();
            } catch (IOException e) {
            }
        }
        closeQuietly(outputStream);
        // The callback runs only after the input stream, socket and file stream are closed.
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess();
        }

    }

    /**
     * Closes and drops any IOException so cleanup never stops the remaining steps.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
        }
    }

    /**
     * Reports for one transfer: onPasv once a nonzero port is known, then one of onSuccess or
     * onError.
     */
    public interface Callback{
        void onSuccess();
        void onError(String msg);
        void onPasv(int port);
    }

}
