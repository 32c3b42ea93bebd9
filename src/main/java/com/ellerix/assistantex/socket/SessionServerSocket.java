/*
 * Runs the command-port accept loop, with the port and the start and end hooks supplied by
 * subclasses. Each accepted client gets a Session with its own DataServerSocket, run on
 * ThreadPool, and the resulting Future is recorded in the static sessionTasks map. That map is
 * pruned of finished sessions on every registration. onClose sets the static shouldExit flag and
 * closes the listen socket, which breaks the blocking accept. run then closes every recorded
 * session's command socket, resets the flag and calls endRun.
 */
package com.ellerix.assistantex.socket;

import com.ellerix.assistantex.thread.ThreadPool;
import com.ellerix.assistantex.utils.MLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

public abstract class SessionServerSocket implements Runnable {
    /**
     * Static, so it applies to every instance. It is checked only between accepts, so closing
     * listenSocket is what actually unblocks the loop.
     */
    public static boolean shouldExit = false;
    /**
     * Sessions still tracked, keyed to their pool tasks; entries are removed when found done or at
     * shutdown.
     */
    public static Map<Session, Future<?>> sessionTasks = new HashMap<>(3);

    protected ServerSocket listenSocket;

    @Override
    public void run() {
        // startRun is called before the bind, so it runs even if binding fails, while endRun is
        // skipped in that case.
        startRun();
        // Create a listen socket
        try {
            listenSocket = new ServerSocket();
            listenSocket.setReuseAddress(true);
            listenSocket.bind(new InetSocketAddress(getPort()));
        } catch (IOException e) {
            MLog.e("Unable to open port, bailing out. " + e.getMessage());
            return;
        }

        MLog.i("Ftp Server up and running, broadcasting ACTION_STARTED");
        // Main loop
        try {
            while (!shouldExit) {
                // Any exception here ends the loop, including the one raised when onClose closes
                // the socket.
                final Socket clientSocket = listenSocket.accept();
                final Session session = new Session(clientSocket,new DataServerSocket());
                Future<?> future = ThreadPool.getInstance().run(session);
                registerSessionThread(session, future);
            }
        } catch (Exception e) {
            MLog.e("Exception in loop" + e.getMessage());
        }
        terminateAllSessions();
        // Reset so the same server can be run again after shutdown.
        shouldExit = false;
        endRun();
    }

    /**
     * For each registered session, close its command socket.
     */
    private void terminateAllSessions() {
        MLog.i("Terminating " + sessionTasks.size() + " session thread(s)");
        synchronized (this) {
            Iterator<Map.Entry<Session, Future<?>>> it = sessionTasks.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Session, Future<?>> entry = it.next();
                try {
                    Session session = entry.getKey();
                    if(session!=null){
                        // Closing the command socket makes the session's readLine fail, so its run
                        // cancels its tasks and returns.
                        session.closeCmdSocket();
                    }
                    it.remove();
                } catch (Exception e) {
                    MLog.e("terminateAllSessions:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Remember a running session. Clean up any finished sessions first, and
     * keep the new one for termination when the server shuts down.
     */
    public void registerSessionThread(Session session, Future<?> future) {
        synchronized (this) {
            Iterator<Map.Entry<Session, Future<?>>> it = sessionTasks.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Session, Future<?>> entry = it.next();
                // Done sessions are dropped and their command sockets closed; closing an already
                // closed socket has no effect.
                if (entry.getValue().isDone()) {
                    MLog.i("clean session thread");
                    try {
                        it.remove();
                        Session closeSession = entry.getKey();
                        closeSession.closeCmdSocket();
                    } catch (Exception e) {
                        MLog.e("clean session thread join exception");
                    }
                }
            }
            sessionTasks.put(session, future);
        }
    }

    /**
     * Stops the accept loop and closes the listen socket.
     */
    public void onClose() {
        try {
            shouldExit = true;
            if (listenSocket != null) {
                MLog.i("Closing listenSocket");
                listenSocket.close();
            }
        } catch (IOException e) {
            MLog.e("onClose error:" + e.getMessage());
        }
    }

    /**
     * Hook called at the start of run, before the port is bound.
     */
    public abstract void startRun();

    /**
     * Hook called after the loop ends and all sessions are closed; it is not called when binding
     * fails.
     */
    public abstract void endRun();

    /**
     * Port for the listen socket, read once per run.
     */
    public abstract int getPort();
}
