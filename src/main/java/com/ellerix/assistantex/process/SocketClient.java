package com.ellerix.assistantex.process;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketClient{
    private String TAG = "SocketClient";

    private String HOST = "127.0.0.1";
    int port = 4521;
    CallBack callBack;
    PrintWriter printWriter;
    BufferedReader bufferedReader;
    CreateServerThread thread;

    public SocketClient(CallBack callBack) {
        this.callBack = callBack;

        try {
            //连接服务器
            Socket socket = new Socket();
            // The connect attempt times out after 2000 ms. Any failure while connecting or opening
            // streams is reported through receive with isConnectSuccess false and the exception message.
            socket.connect(new InetSocketAddress(HOST,port),2000);
            //向服务器端发送数据
            printWriter = new PrintWriter(socket.getOutputStream(), true);
            //接收服务器端的数据
            bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            //new一个子线程，负责读取服务器端传来的消息

            thread = new CreateServerThread(socket);
            // CreateServerThread starts itself in its constructor, so the reader may already be
            // running when connect is called.
            this.callBack.connect(thread);
        }catch (Exception e){
            this.callBack.receive(thread,false,e.getMessage());
        }


    }

    /**
     * Reads server lines on its own thread and passes each non-null line to receive with isConnectSuccess
     * true.
     */
    class CreateServerThread extends Thread {
        boolean loop = true;

        Socket socket;
        InputStreamReader inputStreamReader;
        BufferedReader reader;

        public CreateServerThread(Socket socket) throws IOException {
            Log.d(TAG, "创建了一个新的连接线程");
            this.socket = socket;
            start();
        }

        @Override
        public void run() {
            try {
                inputStreamReader =
                        new InputStreamReader(socket.getInputStream());
                reader = new BufferedReader(inputStreamReader);

                // Runs until close clears loop, the server closes the connection or the read
                // throws. Closing the socket makes a blocked readLine throw.
                while (loop) {
                     // 服务端接收的信息
                    String line = reader.readLine();
                    Log.d(TAG, "line" + line);
                    if (line != null) {
                        callBack.receive(CreateServerThread.this,true,line);
                    } else {
                        close();
                    }
                }
                Log.d(TAG, "客户端接收解析服务器的while循环结束");
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "客户端接收解析服务器的Threadcatch块执行：" + e.toString());
            }

        }

        /**
         * Clears loop first, then closes the reader, writer and socket, which unblocks a readLine
         * pending in run.
         */
        public void close(){
            try {
                loop = false;
                bufferedReader.close();
                printWriter.close();
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Each script goes out as one line followed by the line separator.
         */
        public void send(String script){
            printWriter.println(script);
            printWriter.flush();
        }
    }

    public interface CallBack {
        //启动
        void connect(CreateServerThread thread);

        //回调结果
        void receive(CreateServerThread thread, boolean isConnectSuccess, String line);


    }
}
