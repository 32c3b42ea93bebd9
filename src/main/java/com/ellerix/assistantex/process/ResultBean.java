package com.ellerix.assistantex.process;

/**
 * Server reply: success flag, an optional transfer port, and a message.
 */
public class ResultBean {
    public int port;
    public boolean isSuccess;
    public String msg;
}
