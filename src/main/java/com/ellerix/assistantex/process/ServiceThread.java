/*
 * Runs the file-operation server on port 4521. run builds a Service whose handler turns each
 * received line into a FileOperatingBean and rejects paths outside shared storage. It then
 * performs a delete, a rename, a folder creation or a write handshake. Each reply is a ResultBean
 * as JSON followed by "\r\n", after which the connection is closed. The write case is the
 * exception: its socket stays open until WriteSocketThread reports success or failure. run does
 * not return while the server keeps accepting.
 */
package com.ellerix.assistantex.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public class ServiceThread extends Thread {
    private static int Port = 4521;
    // Only files inside the phone's shared storage are served: EXTERNAL_STORAGE, as the shell sets it.
    private static final String STORAGE = System.getenv().getOrDefault("EXTERNAL_STORAGE", "/sdcard");


    @Override
    public void run() {
        System.out.println("1\r\n");

        new Service(new Service.ServiceGetText() {
            @Override
            public void getText(String content, PrintWriter writer, Service.CreateServerThread thread) {
                try {

                    JSONObject object = JSON.parseObject(content);
                    FileOperatingBean bean = JSON.toJavaObject(object, FileOperatingBean.class);
                    // The source and, for renames, the destination must both resolve inside
                    // storage; the rejection reply carries isSuccess false, the default, and the
                    // connection is closed before the switch runs.
                    if (!inStorage(bean.path) || (bean.newNamePath != null && !inStorage(bean.newNamePath))) {
                        ResultBean resultBean = new ResultBean();
                        resultBean.msg = "path outside storage";
                        writer.print(JSON.toJSONString(resultBean) + "\r\n");
                        writer.flush();
                        thread.closeSocket();
                        return;
                    }
                    // Each case writes its reply and closes the connection itself, then returns,
                    // so the unknown-command reply below is skipped.
                    switch (bean.type) {
                        case FileOperatingBean.TYPE_FILE_D: {
                            System.out.println(">>>>>>接受到删除文件");
                            File file = new File(bean.path);
                            // File.delete removes only files and empty folders; a false result is
                            // sent back as isSuccess false, with no reason given.
                            boolean isSuccess = file.delete();
                            ResultBean resultBean = new ResultBean();
                            resultBean.isSuccess = isSuccess;
                            writer.print(JSON.toJSONString(resultBean) + "\r\n");
                            writer.flush();
                            thread.closeSocket();
                        }
                        return;
                        case FileOperatingBean.TYPE_FILE_R: {
                            System.out.println(">>>>>>接受到重命名");
                            File file = new File(bean.path);
                            File newName = new File(bean.newNamePath);
                            boolean isSuccess = file.renameTo(newName);

                            ResultBean resultBean = new ResultBean();
                            resultBean.isSuccess = isSuccess;
                            writer.print(JSON.toJSONString(resultBean) + "\r\n");
                            writer.flush();
                            thread.closeSocket();
                        }
                        return;
                        case FileOperatingBean.TYPE_FILE_F: {
                            System.out.println(">>>>>>接受到创建文件");
                            File file = new File(bean.path);
                            // mkdirs also creates missing parents, and returns false when the
                            // folder already exists.
                            boolean isSuccess = file.mkdirs();
                            ResultBean resultBean = new ResultBean();
                            resultBean.isSuccess = isSuccess;
                            writer.print(JSON.toJSONString(resultBean) + "\r\n");
                            writer.flush();
                            thread.closeSocket();
                        }
                        return;
                        case FileOperatingBean.TYPE_FILE_W: {
                            System.out.println(">>>>>>接受到写入文件");
                            // The socket is not closed here: onPasv publishes the transfer port on
                            // this connection, and only onSuccess or onError, called later by
                            // WriteSocketThread, write the final reply and close it.
                            new WriteSocketThread(bean.path, new WriteSocketThread.Callback() {
                                @Override
                                public void onPasv(int newPort) {
                                    System.out.println(">>>>>>发布端口号");
                                    ResultBean resultBean = new ResultBean();
                                    resultBean.isSuccess = true;
                                    resultBean.port = newPort;
                                    writer.print(JSON.toJSONString(resultBean) + "\r\n");
                                    writer.flush();
                                }

                                @Override
                                public void onSuccess() {
                                    ResultBean resultBean = new ResultBean();
                                    resultBean.isSuccess = true;
                                    writer.print(JSON.toJSONString(resultBean) + "\r\n");
                                    writer.flush();
                                    System.out.println(">>>>>>执行关闭");
                                    thread.closeSocket();
                                }

                                @Override
                                public void onError(String msg) {
                                    ResultBean resultBean = new ResultBean();
                                    resultBean.isSuccess = false;
                                    resultBean.msg = msg;
                                    writer.print(JSON.toJSONString(resultBean) + "\r\n");
                                    writer.flush();
                                    thread.closeSocket();
                                }
                            }).start();
                        }
                        return;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // JSON parse errors, a null type or path, and getCanonicalPath failures all
                    // end here; this reply is plain text rather than a ResultBean.
                    writer.print("Exception " + e.getMessage());
                    writer.flush();
                    thread.closeSocket();
                    return;
                }
                // Reached only through the default case, that is, an unknown type string.
                ResultBean resultBean = new ResultBean();
                resultBean.isSuccess = false;
                resultBean.msg = "unregist cmd";
                writer.print(JSON.toJSONString(resultBean));
                writer.flush();
                thread.closeSocket();
            }
        }, Port);
    }

    private static boolean inStorage(String path) throws IOException {
        // A path counts as inside storage when its canonical form starts with the canonical
        // storage root plus a separator, so ".." and symbolic links are resolved first. For
        // example, "/sdcard/a/../b.txt" passes and "/sdcard/../data/x" fails. The root "/sdcard"
        // itself also fails, because it lacks the trailing separator.
        return new File(path).getCanonicalPath().startsWith(new File(STORAGE).getCanonicalPath() + File.separator);
    }


}
