/*
 * Builds the ongoing, public, service-category notification shown while the assistant is
 * connected. On Android 8.0 and later it first registers a notification channel.
 */
package com.ellerix.assistantex.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ellerix.assistantex.base.App;

public class NotificationUtil {

    public static Notification setupNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name and must equal the id passed to the builder
            // below, or the notification has no channel on those versions. Re-creating an existing
            // channel does nothing.
            NotificationChannel channel = new NotificationChannel(App.getContext().getPackageName(), "MyApp", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(App.getContext(), App.getContext().getPackageName())
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Mobile Assistant Connected")
                .setTicker("Mobile Assistant Connected")
                .setOngoing(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setPriority(3)
                .build();

    }
}
