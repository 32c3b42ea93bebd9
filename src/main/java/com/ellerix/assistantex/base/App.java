package com.ellerix.assistantex.base;

import android.app.Application;
import android.content.Context;

import com.ellerix.assistantex.utils.MLog;

public class App extends Application {
    private static Application mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        ActivityTask.getInstance().setup(this);
        MLog.init(false, false, true);
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }
}
