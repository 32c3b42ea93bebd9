/*
 * Restores plain SMS messages into the phone's SMS provider from a flat string list in the
 * broadcast's "data" extra. Afterwards it reports status 1 through AppinfoManager, whether or not
 * anything was inserted.
 */
package com.ellerix.assistantex.manager.sms;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ellerix.assistantex.manager.AppinfoManager;

import java.util.ArrayList;

public class SmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("TAG", "entry SmsReceiver.onReceive");

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            //解析短信到数据库
            ArrayList<String> smsList = bundle.getStringArrayList("data");
            if (smsList != null) {

                Log.i("TAG", smsList.toString());
                ContentResolver cr = context.getContentResolver();
                // The list holds four strings per message, in the order address, body, date, type;
                // i steps by 4, so a list of 8 entries yields two messages, starting at indexes 0
                // and 4.
                for (int i = 0; i < smsList.size(); i += 4) {

                    ContentValues values = new ContentValues();

                    //发送者
                    String address = smsList.get(i);
                    values.put("address", address);

                    //短信内容
                    String body = smsList.get(i + 1);
                    values.put("body", body);

                    //收到时间
                    String date = smsList.get(i + 2);
                    // The same received time, in milliseconds as a decimal string, fills both date
                    // and date_sent.
                    values.put("date", Long.valueOf(date));

                    //是否读取过短信 0未读 1已读
                    values.put("read", 0);

                    //是否已看过短信 0未看 1已看
                    values.put("seen", 0);

                    //短信状态
                    values.put("status", 0);

                    //发信时间
                    values.put("date_sent", Long.valueOf(date));

                    //短信类型
                    String type = smsList.get(i + 3);
                    values.put("type", Integer.valueOf(type));

                    //是否锁住短信
                    values.put("locked", 0);

                    // A failed insert is only printed, so the loop continues with the next
                    // message.
                    try {
                        Uri uri = Uri.parse("content://sms");
                        uri = cr.insert(uri, values);
                        Log.i("TAG", "uri " + uri.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }
        }

        AppinfoManager.SetStatus(1);
        Log.i("DataHttpServer", "status send");
    }
}
