/*
 * Client side of file operations that run through a separate socket server. Each public method
 * builds a FileOperatingBean, sends it as JSON over a new SocketClient connection, and turns the
 * JSON ResultBean reply into callback calls. When the connection fails, delete, rename and
 * createFolder fall back to doing the work locally through FileUtil. writer and upload instead
 * hand control back through WriteCallback.localProcess. Every operation is asynchronous, and its
 * result arrives only through the callbacks.
 */
package com.ellerix.assistantex.process;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.utils.FileUtil;

import java.io.File;

public class DiskUtils {
    /**
     * volatile makes the instance fully visible to other threads once the double-checked locking
     * in getInstance publishes it.
     */
    private volatile static DiskUtils instance;

    private DiskUtils() {
    }

    public static DiskUtils getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DiskUtils.class) {
                if (instance == null) {
                    instance = new DiskUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the server to delete targetFilePath; bean is final so the anonymous callback can
     * capture and serialize it in connect.
     */
    public void delete(String targetFilePath, Callback callback) {

        final FileOperatingBean bean = new FileOperatingBean();
        bean.type = FileOperatingBean.TYPE_FILE_D;
        bean.path = targetFilePath;

        new SocketClient(new SocketClient.CallBack() {
            @Override
            public void connect(SocketClient.CreateServerThread thread) {
                // connect runs once the socket is open and sends the bean serialized by fastjson,
                // carrying type "delete" and the path.
                String cmd = JSON.toJSONString(bean);
                thread.send(cmd);
            }

            @Override
            public void receive(SocketClient.CreateServerThread thread, boolean isConnectSuccess, String msg) {

                // isConnectSuccess separates a server reply, where msg is a ResultBean as JSON,
                // from a connection failure, where msg is only logged; the thread is closed only
                // on the reply path, after the callback.
                if (isConnectSuccess) {
                    JSONObject object = JSON.parseObject(msg);
                    ResultBean bean = JSON.toJavaObject(object, ResultBean.class);
                    if (bean.isSuccess) {
                        callback.success();
                    } else {
                        callback.error();
                    }
                    thread.close();
                } else {
                    //本地文件直接delete
                    boolean isSuccess = FileUtil.deleteFile(new File(targetFilePath), App.getContext());
                    if (isSuccess) {
                        callback.success();
                        Log.i("TAG", "isConnectFailed but local delete success: " + msg);
                    } else {
                        callback.error();
                        Log.i("TAG", "isConnectFailed: and local delete fail " + msg);
                    }
                }
            }
        });
    }

    /**
     * Same flow as delete with type "rename"; both paths are sent so the server can rename path to
     * newNamePath, and the fallback uses FileUtil.renameFolder.
     */
    public void rename(String targetFilePath, String newNamePathFile, Callback callback) {
        final FileOperatingBean bean = new FileOperatingBean();
        bean.type = FileOperatingBean.TYPE_FILE_R;
        bean.path = targetFilePath;
        bean.newNamePath = newNamePathFile;

        new SocketClient(new SocketClient.CallBack() {
            @Override
            public void connect(SocketClient.CreateServerThread thread) {
                String cmd = JSON.toJSONString(bean);
                thread.send(cmd);
            }

            @Override
            public void receive(SocketClient.CreateServerThread thread, boolean isConnectSuccess, String msg) {

                if (isConnectSuccess) {
                    JSONObject object = JSON.parseObject(msg);
                    ResultBean bean = JSON.toJavaObject(object, ResultBean.class);
                    if (bean.isSuccess) {
                        callback.success();
                    } else {
                        callback.error();
                    }
                    thread.close();
                } else {
                    //本地文件直接重命名
                    boolean isSuccess = FileUtil.renameFolder(new File(targetFilePath), new File(newNamePathFile), App.getContext());
                    if (isSuccess) {
                        callback.success();
                        Log.i("TAG", "isConnectFailed but local delete success: " + msg);
                    } else {
                        callback.error();
                        Log.i("TAG", "isConnectFailed: and local delete fail " + msg);
                    }
                }
            }
        });
    }

    /**
     * Requests a write to targetFilePath. A successful reply with a nonzero port means the server
     * has opened a separate transfer channel: onPasv passes that port on and this control
     * connection is left open, because the server writes its final result on it later. A zero port
     * means nothing more will follow, so the thread is closed before onSuccess.
     */
    public void writer(String targetFilePath, WriteCallback callback) {
        final FileOperatingBean bean = new FileOperatingBean();
        bean.type = FileOperatingBean.TYPE_FILE_W;
        bean.path = targetFilePath;

        new SocketClient(new SocketClient.CallBack() {
            @Override
            public void connect(SocketClient.CreateServerThread thread) {
                String cmd = JSON.toJSONString(bean);
                thread.send(cmd);
            }

            @Override
            public void receive(SocketClient.CreateServerThread thread, boolean isConnectSuccess, String msg) {

                if (isConnectSuccess) {
                    JSONObject object = JSON.parseObject(msg);
                    ResultBean bean = JSON.toJavaObject(object, ResultBean.class);
                    Log.i("TAG", "isConnectsuccess: loadfile success" + bean.port);
                    if (bean.isSuccess) {

                        if (bean.port != 0) {
                            callback.onPasv(bean.port);
                        } else {
                            thread.close();
                            callback.onSuccess();
                        }

                    } else {
                        // On a failed reply the connection is closed before onError, and the raw
                        // reply text is passed along as the error message.
                        thread.close();
                        callback.onError(msg);
                        Log.i("TAG", "isConnectsuccess: " + msg);
                    }

                } else {
                    Log.i("TAG", "isConnectsuccess: localProcess");
                    // With no server connection, the caller must carry out the write by its own
                    // means.
                    callback.localProcess();
                }
            }
        });
    }

    /**
     * Same request-and-fallback pattern for creating a folder. The server uses mkdirs, which also
     * creates missing parent folders, while the local fallback uses FileUtil.mkdir.
     */
    public void createFolder(String targetFilePathFolder, Callback callback) {

        final FileOperatingBean bean = new FileOperatingBean();
        bean.type = FileOperatingBean.TYPE_FILE_F;
        bean.path = targetFilePathFolder;

        new SocketClient(new SocketClient.CallBack() {
            @Override
            public void connect(SocketClient.CreateServerThread thread) {
                String cmd = JSON.toJSONString(bean);
                thread.send(cmd);
            }

            @Override
            public void receive(SocketClient.CreateServerThread thread, boolean isConnectSuccess, String msg) {

                if (isConnectSuccess) {
                    JSONObject object = JSON.parseObject(msg);
                    ResultBean bean = JSON.toJavaObject(object, ResultBean.class);
                    if (bean.isSuccess) {
                        callback.success();
                    } else {
                        callback.error();
                    }
                    thread.close();
                } else {
                    //本地直接创建文件夹
                    boolean isSuccess = FileUtil.mkdir(new File(targetFilePathFolder), App.getContext());
                    if (isSuccess) {
                        callback.success();
                        Log.i("TAG", "isConnectFailed but local delete success: " + msg);
                    } else {
                        callback.error();
                        Log.i("TAG", "isConnectFailed: and local delete fail " + msg);
                    }
                }
            }
        });
    }

    /**
     * Same port handshake as writer, sent with type "upload" and the local path.
     */
    public void upload(String localPath, WriteCallback callback) {
        final FileOperatingBean bean = new FileOperatingBean();
        bean.type = FileOperatingBean.TYPE_FILE_U;
        bean.path = localPath;

        new SocketClient(new SocketClient.CallBack() {
            @Override
            public void connect(SocketClient.CreateServerThread thread) {
                String cmd = JSON.toJSONString(bean);
                thread.send(cmd);
            }

            @Override
            public void receive(SocketClient.CreateServerThread thread, boolean isConnectSuccess, String msg) {

                if (isConnectSuccess) {
                    JSONObject object = JSON.parseObject(msg);
                    ResultBean bean = JSON.toJavaObject(object, ResultBean.class);
                    Log.i("TAG", "isConnectsuccess: loadfile success" + bean.port);
                    if (bean.isSuccess) {

                        if (bean.port != 0) {
                            callback.onPasv(bean.port);
                        } else {
                            thread.close();
                            callback.onSuccess();
                        }

                    } else {
                        thread.close();
                        callback.onError(msg);
                        Log.i("TAG", "isConnectsuccess: " + msg);
                    }
                } else {
                    Log.i("TAG", "isConnectsuccess: localProcess");
                    callback.localProcess();
                }
            }
        });
    }
}
