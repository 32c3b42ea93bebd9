/*
 * Extends the upload thread's callbacks with a localProcess hook.
 */
package com.ellerix.assistantex.process;

public interface WriteCallback extends WriteSocketThread.Callback{

    /**
     * 映射的端口号
     */
    void onPasv(int port);

    void localProcess();
}
