package com.ellerix.assistantex.socket;

import android.content.Intent;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.utils.Const;

/**
 * The command server of the line-JSON protocol: accepts sessions on Const.PORT.CMD and tells the
 * app when it starts and stops.
 */
public class CmdServerSocket extends SessionServerSocket {

    @Override
    public void startRun() {
        App.getContext().sendBroadcast(new Intent(Const.SERVICE_ACTION_STARTED));
    }

    @Override
    public void endRun() {
        App.getContext().sendBroadcast(new Intent(Const.SERVICE_ACTION_STOPPED));
    }

    @Override
    public int getPort() {
        return Const.PORT.CMD;
    }
}
