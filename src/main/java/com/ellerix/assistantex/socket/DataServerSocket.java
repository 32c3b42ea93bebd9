/*
 * Owns at most one passive listening socket for a single data transfer. onPasv closes any previous
 * listener through clearState, opens a fresh one on the configured data port or on a given port,
 * and returns the bound port, or 0 on failure. onTransfer then waits in accept for up to 30
 * seconds. Once a client connects it closes the listener, which frees the port, and hands back the
 * connected socket. The server field is the only shared state, and onTransfer does nothing unless
 * an onPasv call succeeded first.
 */
package com.ellerix.assistantex.socket;

import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class DataServerSocket {

    /**
     * Accept timeout: after 30000 ms with no client, accept throws SocketTimeoutException and
     * onTransfer gives up.
     */
    private static final int SO_TIMEOUT_MS = 30000;
    private static final int TCP_CONNECTION_BACKLOG = 5;
    /**
     * Current listener, where null means no passive port is open; every open path calls clearState
     * first, so an older listener is always closed before a new one replaces it.
     */
    ServerSocket server = null;
    private final static String TAG="DataServerSocket";
    public DataServerSocket(){
        clearState();
    }

    /**
     * Closes the listener if there is one and sets the field to null even when close fails, so
     * later calls see the idle state.
     */
    public void clearState() {
        if(server != null) {
            try {
                server.close();
            } catch (IOException e) {
                MLog.i("State cleared IOException"+e.getMessage());
            }
        }
        server = null;
        MLog.i("State cleared");
    }

    public void print(){
        MLog.i(server+" obj");
        if(server!=null){
            MLog.i(server.isBound()+" obj" + server.isClosed());
        }
    }

    /**
     * Reuse-address is set before bind so the port can be bound again soon after the previous
     * listener closed. Returns the actual local port, while 0 signals failure and the half-built
     * listener is discarded.
     */
    public int onPasv() {
        clearState();
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.setSoTimeout(SO_TIMEOUT_MS);
            server.bind(new InetSocketAddress(Const.PORT.DATA));
            MLog.i("Data socket pasv() listen successful");
            return server.getLocalPort();
        } catch (Exception e) {
            MLog.e(server +"Data socket creation error" +e);
            clearState();
            return 0;
        }
    }

    /**
     * Same steps as onPasv() but binds the given port; a port of 0 lets the system pick a free
     * one, which getLocalPort then reports.
     */
    public int onPasv(int port) {
        clearState();
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.setSoTimeout(SO_TIMEOUT_MS);
            server.bind(new InetSocketAddress(port));
            MLog.i("Data socket pasv() listen successful");
            return server.getLocalPort();
        } catch (Exception e) {
            MLog.e("Data socket creation error"+e);
            clearState();
            return 0;
        }
    }

    /**
     * On success the listener is closed at once, so each onPasv serves exactly one connection, and
     * the callback receives the socket. On timeout the callback receives null so the waiter can
     * report the failure. Other errors, such as the listener being closed from another thread,
     * only log and return null without calling back.
     */
    public Socket onTransfer(CallBack callBack) {
        Socket socket = null;
        if(server!=null) {
            try {
                Socket accepted = server.accept();
                clearState();
                MLog.i(accepted.getInetAddress() + "onTransfer pasv accept successful" + accepted.getPort());
                callBack.onClientConnect(accepted);
                socket = accepted;
            } catch (SocketTimeoutException e) {
                // No client came within SO_TIMEOUT_MS: the port is released and the command told.
                MLog.i("Exception accepting PASV socket " + e.getMessage());
                clearState();
                callBack.onClientConnect(null);
            } catch (Exception e) {
                MLog.i("Exception accepting PASV socket " + e.getMessage());
            }
        }
        return socket;
    }

    /**
     * Same accept steps without a callback: returns the connected socket, or null on timeout, on
     * error or when no listener is open.
     */
    public Socket onTransfer() {
        Socket socket = null;
        if(server!=null) {
            try {
                socket = server.accept();
                clearState();
                MLog.i(socket.getInetAddress() + "onTransfer pasv accept successful" + socket.getPort());
            } catch (SocketTimeoutException e) {
                MLog.i("Exception accepting PASV socket " + e.getMessage());
                clearState();
            } catch (Exception e) {
                MLog.i("Exception accepting PASV socket");
            }
        }
        return socket;
    }

    /**
     * True when no listener exists or it has been closed, for example after a successful accept.
     */
    public boolean isClose(){
        if(server==null){
            return true;
        }
        return server.isClosed();
    }

    /**
     * -1 means no listener exists; otherwise returns the bound port.
     */
    public int getPortNumber(){
        if(server!=null) {
            return server.getLocalPort();
        }
        return -1;
    }


    public interface CallBack{
        void onClientConnect(Socket socket);
    }
}
