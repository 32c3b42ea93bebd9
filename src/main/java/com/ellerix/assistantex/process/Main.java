/*
 * Entry point: starts the socket file server thread, then keeps the process alive.
 */
package com.ellerix.assistantex.process;

import com.ellerix.assistantex.utils.MLog;

public class Main{

    public static void main(String[] args) {
        // 新开线程启动Socket服务
        new ServiceThread().start();
        MLog.init(false, false, false);

        while (true) {

        }
    }
}
