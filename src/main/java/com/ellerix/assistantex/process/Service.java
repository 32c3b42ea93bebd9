/*
 * Blocking socket server bound to the loopback address. The constructor binds the port and loops
 * on accept forever, handing each client to its own CreateServerThread. That thread reads
 * newline-terminated text and passes every line, with the connection's PrintWriter and the thread
 * itself, to the ServiceGetText handler. The handler writes replies and decides when to close.
 * Because the constructor never returns while the server runs, it must be called from a dedicated
 * thread.
 */
package com.ellerix.assistantex.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class Service {
    private ServiceGetText mServiceGetText;

    public Service(ServiceGetText serviceGetText, int port) {
        mServiceGetText = serviceGetText;
        try {
            // The app on the same phone is the only client (SocketClient connects to 127.0.0.1).
            ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());

            Socket socket = null;
            // Any exception from bind or accept leaves this loop and the constructor returns, so
            // the server stops accepting for good.
            while (true) {
                // 监听请求 有请求到来则产生一个Socket对象，并继续执行
                socket = serverSocket.accept();
                System.out.println(
                        "监听请求到来则产生一个Socket对象，并继续执行");
                // The thread starts itself in its constructor, so creating it is enough.
                new CreateServerThread(socket);

            }
        } catch (Exception ex) {
            System.out.println("连接监听发生错误 Exception:" + ex);
        }
    }

    public interface ServiceGetText {
        void getText(String text, PrintWriter writer, CreateServerThread thread);
    }

    class CreateServerThread extends Thread {
        Socket mSocket;
        PrintWriter printWriter;
        BufferedReader bufferedReader;
        /**
         * isOpen ends the read loop; closeSocket clears it, whether it is called here at end of
         * stream or by the handler.
         */
        boolean isOpen = true;

        public CreateServerThread(Socket socket) throws IOException {
            System.out.println(
                    "创建了一个新的连接线程");
            mSocket = socket;
            start();
        }

        @Override
        public void run() {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(
                        mSocket.getInputStream()));
                printWriter = new PrintWriter(mSocket.getOutputStream());
                String readStr = "";
                while (isOpen) {
                    // readLine returns null once the client closes its side, which leads to
                    // closeSocket.
                    readStr = bufferedReader.readLine();
                    if (readStr != null) {
                        System.out.println("while循环：客户端返回 : " + readStr);
                        mServiceGetText.getText(readStr, printWriter, this);
                    } else {
                        closeSocket();
                    }
                }
            } catch (IOException e) {
                System.out.println("socket 连接线程发生错误：" + e.toString());
            }
        }

        /**
         * Closes the reader, writer and socket and clears isOpen so that run stops reading.
         */
        public void closeSocket() {
            try {
                isOpen = false;
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                bufferedReader = null;
                if (printWriter != null) {
                    printWriter.close();
                }
                printWriter.close();
                if (mSocket != null) {
                    mSocket.close();
                }
                mSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
