/*
 * Foreground service that runs the app's HTTP data server and command socket server while it is
 * alive. start and stop use the application context, so other code can control it without an
 * activity. Both servers sit in static fields, are built in onCreate after BaseService has gone
 * foreground, and are shut down in onDestroy before the base releases its locks.
 */
package com.ellerix.assistantex.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.server.DataHttpServer;
import com.ellerix.assistantex.socket.CmdServerSocket;
import com.ellerix.assistantex.utils.MLog;

import java.io.IOException;

public class MainService extends BaseService {
    private static DataHttpServer server;
    private static CmdServerSocket cmdServer;

    public static void start() {
        Context context = App.getContext();

        Log.i("cmc", context.toString());
        // startForegroundService requires the service to call startForeground soon after, which
        // BaseService.onCreate does.
        ContextCompat.startForegroundService(context, new Intent(context, MainService.class));
    }

    public static void stop() {
        Context context = App.getContext();

        context.stopService(new Intent(context, MainService.class));
    }

    @Override
    protected void onUsbDisconnect(Context context) {
        context.stopService(new Intent(context, MainService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            server = new DataHttpServer();
        } catch (IOException e) {
            Log.i("MainService", "start: " + e.getMessage());
        }
        cmdServer = new CmdServerSocket();
        // CmdServerSocket runs on a new thread rather than on the service's main thread.
        new Thread(cmdServer).start();
    }

    @Override
    public void onDestroy() {
        if (server != null) {
            server.closeAllConnections();
            server.stop();
        }
        if (cmdServer != null) {
            cmdServer.onClose();
        }
        MLog.i("mainservice onDestroy");
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        MLog.d("MainService, we got killed! restarting...");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        MLog.d("MainService, onLowMemory...");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
