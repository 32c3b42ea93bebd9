/*
 * Empty Service: it does no work, and onBind returns null so nothing can bind to it.
 */
package com.ellerix.assistantex.manager.sms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HeadlessSmsSendService extends Service {
    public HeadlessSmsSendService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
