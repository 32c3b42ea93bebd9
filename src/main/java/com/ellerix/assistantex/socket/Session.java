/*
 * Serves one client connection: run reads newline-terminated commands from the command socket and
 * hands each to CmdDispatcher, which may return a Future for asynchronous work. Only one command
 * task is kept alive, because registering a new one cancels any unfinished predecessor and closes
 * the data socket it used. Bulk data travels over a separate data socket: onPasv opens a listener,
 * then openDataSocket or waitClientConnectDataSocket accepts the client and fills dataSocket and
 * its streams, which the send and receive methods use until closeDataSocket. When the command
 * stream ends, all tasks are cancelled and both sockets closed.
 */
package com.ellerix.assistantex.socket;

import com.ellerix.assistantex.cmd.CmdDispatcher;
import com.ellerix.assistantex.entity.AppInfo;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.FileUtil;
import com.ellerix.assistantex.utils.MLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;

/** Work done per-connection */
public class Session implements Runnable {

    public static final int DATA_CHUNK_SIZE = 65536;
    /**
     * Root for file commands; getChrootDir falls back to the default if this path is no longer a
     * directory.
     */
    private File chrootDir;
    private Socket dataSocket = null;
    // Data socket streams
    private InputStream dataInputStream = null;
    private OutputStream dataOutputStream = null;

    /**
     * Current directory, which starts at the root and is reset whenever setChrootDir accepts a new
     * root.
     */
    private File workingDir;
    /**
     * Charset used to turn strings into bytes for both the command and data sockets.
     */
    protected String encoding = "UTF-8";
    public long offset = -1;
    public long endPosition = -1;

    private Socket cmdSocket;
    private DataServerSocket dataServerSocket;
    /**
     * Pending command tasks; registerCmd empties the list before each add, so it never holds more
     * than one entry.
     */
    private ArrayList<Future> cmdStack = new ArrayList<>(5);

    public Session(Socket client, DataServerSocket dataSocket) {
        chrootDir = FileUtil.getDefaultChrootDir();
        workingDir = chrootDir;
        this.cmdSocket = client;
        this.dataServerSocket = dataSocket;
        this.sendAppVersion = true;
    }

    private void runCmdInThreadPool(String cmd) {
        MLog.i("Received cmd: " + cmd);
        // Dispatch may return null when there is no asynchronous work to track, and then nothing
        // is registered.
        Future future = CmdDispatcher.dispatchCommand(this, cmd);
        if(future!=null){
            registerCmd(future);
        }
    }

    /**
     * Closes the data connection and listener first so that tasks blocked on those sockets fail
     * out. It then cancels each unfinished task with interruption and empties the list.
     */
    private void cancelAllCmd() {
        closeDataSocket();
        dataServerSocket.clearState();
        MLog.i(  "cancel "+(cmdStack.size()-1)+" cmd thread(s)");
        Iterator<Future> iterator = cmdStack.iterator();
        while (iterator.hasNext()){
            Future future = iterator.next();
            try{
                if(future!=null&&!future.isDone()){
                    future.cancel(true);
                }
                iterator.remove();
            }catch(Exception e) {
                MLog.e("terminateAllSessions:" + e.getMessage());
            }
        }
    }

    /**
     * Empties the list before adding. An unfinished previous task is cancelled with interruption
     * and the data socket it used is closed, so a new command always takes over the data channel;
     * finished tasks are simply removed.
     */
    public void registerCmd(Future<?> future) {
        Iterator<Future> iterator = cmdStack.iterator();
        while (iterator.hasNext()) {
            Future previous = iterator.next();
            if ( previous != null && !previous.isDone()) {
                previous.cancel(true);
                closeDataSocket();
                iterator.remove();
            }else {
                iterator.remove();
            }
        }
        cmdStack.add(future);
    }

    /**
     * Encodes with the session charset and returns false if the charset is unknown or the write
     * fails.
     */
    public boolean sendViaDataSocket(String line) {
        try {
            byte[] bytes = line.getBytes(encoding);
            MLog.i("Using data connection encoding: " + encoding);
            return sendViaDataSocket(bytes, 0, bytes.length);
        } catch (UnsupportedEncodingException e) {
            MLog.e("Unsupported encoding for data socket send");
            return false;
        }
    }

    /**
     * Send data via the socket already setup by a previous PASV command
     *
     * @param bytes
     *            Data to send
     * @param length
     *            How much data to send
     */
    public boolean sendViaDataSocket(byte[] bytes, int offset, int length) {
        if (dataOutputStream == null) {
            MLog.i("Can't send via null dataOutputStream");
            return false; // no client connected
        }
        // A zero length counts as success without touching the stream.
        if(length==0) return true;
        try {
            dataOutputStream.write(bytes, offset, length);
            // Flushed on every call so each chunk reaches the client immediately instead of
            // waiting in a buffer.
            dataOutputStream.flush();
        } catch (IOException e) {
            MLog.e("Couldn't write output stream for data socket, error:" + e.toString());
            return false;
        }
        return true;
    }

    /**
     * Returns -2 when no data socket is connected, 0 on a read error, -1 at end of stream as
     * InputStream.read reports it, and otherwise the byte count. Reads that return 0 are retried,
     * so a result of 0 comes from the error path.
     */
    public int receiveFromDataSocket(byte[] buf) {
        if (dataSocket == null) {
            MLog.i("Can't receive from null dataSocket");
            return -2;
        }
        if (!dataSocket.isConnected()) {
            MLog.i("Can't receive from unconnected socket");
            return -2;
        }
        int read = 0;
        try {
            do {
                read = dataInputStream.read(buf, 0, buf.length);
            } while (read == 0);
        } catch (IOException e) {
            MLog.i("Error reading data socket");
            return 0;
        }
        return read;
    }

    public InputStream getInputStream() {
        return dataInputStream;
    }

    /**
     * Retries once on failure. Returns 0 if both attempts fail, and otherwise the bound port to
     * announce to the client.
     */
    public int onPasv() {
        int port = dataServerSocket.onPasv();
        if (port == 0) {
            port = dataServerSocket.onPasv();
        }
        return port;
    }

    public int onPasv(int port) {
        int newport = dataServerSocket.onPasv(port);
        if (newport == 0) {
            newport = dataServerSocket.onPasv(port);
        }
        return newport;
    }

    /**
     * Waits in accept on the calling thread. On timeout the client gets a network-error JSON
     * message on the command socket and callback is not run. If the streams cannot be obtained,
     * the data socket field is cleared and callback is skipped as well, so connect runs only once
     * both streams are ready.
     */
    public void waitClientConnectDataSocket(final Callback callback) {
        dataServerSocket.onTransfer(new DataServerSocket.CallBack() {
            @Override
            public void onClientConnect(Socket socket) {
                dataSocket = socket;
                if (dataSocket == null){
                    MLog.i("dataSocketFactory.onTransfer() returned null pasvservice is not start");
                    writeString(JsonResp.msg(Const.RESP.NET_ERROR_CODE, "Network error"));
                    return;
                }
                try {
                    dataInputStream = dataSocket.getInputStream();
                    dataOutputStream = dataSocket.getOutputStream();
                } catch (IOException e) {
                    MLog.i("IOException getting OutputStream for data socket");
                    dataSocket = null;
                    return;
                }
                callback.connect();
            }

        });
    }

    /**
     * Returns false on timeout or stream failure, and true once dataSocket and both of its streams
     * are set.
     */
    public boolean openDataSocket() {
        try {
            dataSocket = dataServerSocket.onTransfer();
            if (dataSocket == null) {
                MLog.i("dataSocketFactory.onTransfer() returned null");
                return false;
            }
            dataInputStream = dataSocket.getInputStream();
            dataOutputStream = dataSocket.getOutputStream();
        } catch (IOException e) {
            MLog.i("IOException getting OutputStream for data socket");
            dataSocket = null;
            return false;
        }
        return true;
    }

    /**
     * Closes the streams and then the socket, ignoring errors, and nulls each field so later sends
     * report no client and a repeated call does nothing.
     */
    public void closeDataSocket() {
        if (dataInputStream != null) {
            try {
                dataInputStream.close();
            } catch (IOException e) {
                // ignored
            }
            dataInputStream = null;
        }
        if (dataOutputStream != null) {
            try {
                dataOutputStream.close();
            } catch (IOException e) {
                // ignored
            }
            dataOutputStream = null;
        }
        if (dataSocket != null) {
            try {
                MLog.i("Closing data socket");
                dataSocket.close();
            } catch (IOException e) {
                // ignored
            }
        }

        dataSocket = null;
    }

    @Override
    public void run() {
        MLog.i("会话开启");
        // The app info JSON goes out first, before any command is read.
        if(sendAppVersion){
            writeString(AppInfo.buildJson());
        }

        try {
            final InputStreamReader is = new InputStreamReader(
                    cmdSocket.getInputStream());
            final BufferedReader in = new BufferedReader(is, 8192);
            // Each line is dispatched without waiting for earlier commands; readLine returning
            // null means the client closed the connection.
            while (true) {
                String line = in.readLine();
                if (line == null) {
                    MLog.i("readLine gave null");
                    break;
                }
                runCmdInThreadPool(line);
            }
        } catch (IOException e) {
            MLog.i("Connection was dropped");
        }
        // Reached both on a normal end of stream and on a dropped connection.
        cancelAllCmd();
        closeCmdSocket();
    }

    /**
     * Close the socket which is connected the the client.
     */
    public void closeCmdSocket() {
        MLog.i("会话结束 closeSocket");
        if (cmdSocket == null) return;
        try {
            cmdSocket.close();
        } catch (IOException e) {
            MLog.i("closeSocket: " + e);
        }
    }

    /**
     * Write bytes to the client using the output stream.
     *
     * @param bytes
     *            Bytes to send to client
     */
    public void writeBytes(byte[] bytes) {
        try {
            // Any write failure closes the command socket, which makes readLine in run fail and
            // ends the session.
            OutputStream os = cmdSocket.getOutputStream();
            os.write(bytes);
            os.flush();
        } catch (IOException e) {
            MLog.i("Exception writing socket");
            closeCmdSocket();
        }
    }

    /**
     * Write string to the client using the output stream.
     *
     * @param line
     *            String to send to client
     */
    public void writeString(String line) {
        MLog.i("发送端口信息"+line);
        byte[] bytes;
        try {
            bytes = line.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            MLog.e("发送端口信息 :Unsupported encoding " + encoding);
            // Falls back to the platform default charset.
            bytes = line.getBytes();
        }
        writeBytes(bytes);
    }

    public Socket getSocket() {
        return cmdSocket;
    }

    /**
     * Convenience method for converting String to ByteBuffer.
     */
    public static ByteBuffer stringToBB(String s) {
        // Uses the platform default charset, not the session encoding.
        return ByteBuffer.wrap(s.getBytes());
    }

    public File getWorkingDir() {
        return workingDir;
    }

    public void setWorkingDir(File newDir) {
        try {
            // The canonical form resolves ".." and symbolic links; on failure the working
            // directory stays unchanged.
            workingDir = newDir.getCanonicalFile().getAbsoluteFile();
        } catch (IOException e) {
            MLog.i("SessionThread canonical error");
        }
    }

    public Socket getDataSocket() {
        return dataSocket;
    }

    public void setDataSocket(Socket dataSocket) {
        this.dataSocket = dataSocket;
    }

    public File getChrootDir() {
        return chrootDir.isDirectory() ? chrootDir : FileUtil.getDefaultChrootDir();
    }

    /**
     * Ignored when the path is null or not an existing directory; otherwise both the root and the
     * working directory move to it.
     */
    public void setChrootDir(String root) {
        if (root == null)
            return;
        File dir = new File(root);
        if (dir.isDirectory()) {
            chrootDir = dir;
            workingDir = dir;
        }
    }

    /**
     * Set true only in the constructor, so run always sends the app info.
     */
    private boolean sendAppVersion;

    /**
     * Notified by waitClientConnectDataSocket once both data streams are ready.
     */
    public interface Callback {
        void connect();
    }
}
