/*
 * Restores multimedia messages into the phone's MMS provider from a protobuf MmsArray carried in
 * the broadcast's "data" extra. onReceive decodes the array and, for each message, inserts a row
 * into the MMS table. It then adds an address row through createAddress, one part row per non-SMIL
 * part through createPart, and a final SMIL part through createSmil, all keyed by the new row's
 * id. Attachment bytes come from files of the same name in the app's external cache directory.
 * Every exit path, success or failure, ends by calling AppinfoManager.SetStatus(2).
 */
package com.ellerix.assistantex.manager.sms;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.AppinfoManager;
import com.ellerix.assistantex.proto.MmsOuterClass;
import com.ellerix.assistantex.utils.MLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MmsReceiver extends BroadcastReceiver {
    private static String TAG = "DBack-MmsReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        MLog.logI(TAG, "entry MmsReceiver.onReceive");

        Bundle bundle = intent.getExtras();
        // A missing extras bundle or missing "data" array reports the same status 2 as a completed
        // run, so the caller learns only that the step has finished.
        if (bundle == null) {
            //没有数据
            AppinfoManager.SetStatus(2);
            return;
        }

        //解析数据
        byte[] buff = bundle.getByteArray("data");
        if (buff == null) {
            AppinfoManager.SetStatus(2);
            return;
        }

        try {
            //解析彩信数据
            MLog.logI(TAG, "onReceive: " + buff.length);

            MmsOuterClass.MmsArray mmsArray = null;
            try {
                // A malformed buffer throws IOException here; the method reports status 2 and
                // stops before anything is inserted.
                mmsArray = MmsOuterClass.MmsArray.parseFrom(buff);
            } catch (IOException e) {
                //解析数据错误
                MLog.logE(TAG, "parse mms data error: " + e.getMessage());
                AppinfoManager.SetStatus(2);
                return;
            }

            if (mmsArray == null) {
                AppinfoManager.SetStatus(2);
                return;
            }

            //开始解析彩信消息
            for (int i = 0; i < mmsArray.getMmsCount(); i++) {
                MmsOuterClass.Mms mmsUnit = mmsArray.getMms(i);

                String address = mmsUnit.getAddress();
                String date = mmsUnit.getDate();
                String type = mmsUnit.getType();
                String read = mmsUnit.getRead();

                ContentValues values = new ContentValues();
                values.put(Telephony.Mms.DATE, date);                   //日期
                values.put(Telephony.Mms.Inbox.READ, read);   //是否已读
                // type is the message type as a decimal string; "128" marks a sent message and
                // also picks 0x81 over 0x80 for the priority and report columns below. A
                // non-numeric type makes Long.valueOf throw on the next line, and the outer catch
                // then abandons all remaining messages.
                values.put(Telephony.Mms.MESSAGE_BOX, type.equals("128") ? Telephony.Sms.MESSAGE_TYPE_SENT : Telephony.Sms.MESSAGE_TYPE_INBOX);   //128为发送，其余为收件箱
                values.put(Telephony.Mms.MESSAGE_TYPE, Long.valueOf(type));
                values.put(Telephony.Mms.CONTENT_TYPE, "application/vnd.wap.multipart.related");
                values.put("st_txt", 0);
                values.put(Telephony.Mms.PRIORITY, type.equals("128") ? 0x81 : 0x80);    //邮件优先级
                values.put(Telephony.Mms.READ_REPORT, type.equals("128") ? 0x81 : 0x80);    //是否已阅读报告
                values.put(Telephony.Mms.MESSAGE_CLASS, "personal");
                values.put(Telephony.Mms.DELIVERY_REPORT, type.equals("128") ? 0x81 : 0x80);
                // getOrCreateThreadId returns the conversation for this address, creating it if
                // needed, so messages with the same address end up in one thread.
                values.put(Telephony.Mms.THREAD_ID, Telephony.Threads.getOrCreateThreadId(App.getContext(), address));

                MLog.logI(TAG, "Put mms info: date=" + date + ", read=" + read + ", type=" + type);

                List<MmsOuterClass.PartInfo> partInfoList = mmsUnit.getPartInfoList();
                // A message with no parts is skipped before any insert, so no MMS row is created
                // without parts.
                if (partInfoList.size() == 0) {
                    MLog.logI(TAG, "parts is null");
                    continue;
                }

                Uri url = context.getContentResolver().insert(Telephony.Mms.CONTENT_URI, values);
                if (url == null) {
                    continue;
                }
                String messageId = url.getLastPathSegment().trim();

                //创建地址
                createAddress(context, messageId, address, type);
                for (int j = 0; j < partInfoList.size(); j++) {
                    MmsOuterClass.PartInfo partInfo = partInfoList.get(j);

                    String ct = partInfo.getPartType();
                    //不需要创建smil.xml
                    if (ct.equals("application/smil")) {
                        continue;
                    }

                    //文本内容
                    String text = partInfo.getText();

                    //判断是否有源文件
                    String localPath = partInfo.getName();
                    MLog.logI("MmsPart local cache: " + localPath);
                    // An empty name means a text-only part, stored with its text and no file.
                    if (localPath.equals("")) {
                        createPart(context, messageId, null, ct, date, text);
                        continue;
                    }

                    MLog.logI(TAG, "localPath:" + localPath);

                    //获取文件名
                    String fileName = localPath.substring(localPath.lastIndexOf('/') + 1);

                    File file = new File(App.getContext().getExternalCacheDir() + "/" + fileName);
                    // If the cached copy is gone, a part row is still created with its content
                    // type, but without a file, name or text.
                    if (!file.exists()) {
                        MLog.logI("local cache not exists!");
                        //附件不存在了
                        createPart(context, messageId, null, ct, date, null);
                        continue;
                    }

                    MLog.logI(TAG, "onReceive: " + file.getAbsolutePath());
                    createPart(context, messageId, file, ct, date, null);
                }

                //创建smil
                createSmil(context, messageId);
            }

        } catch (Exception e) {
            // Any runtime failure, such as a non-numeric type, ends processing of the remaining
            // messages; the status is still reported below.
            e.printStackTrace();
        }

        AppinfoManager.SetStatus(2);
    }

    //创建smil
    private static void createSmil(Context context, String mmsId) {
        // Adds a SMIL part with content id "<smil>" and no body; it runs after the media parts of
        // the same message have been inserted.
        ContentValues values = new ContentValues();
        values.put("mid", mmsId);
        values.put("ct", "application/smil");
        values.put("cl", "smil.xml");
        values.put("name", "smil.xml");
        values.put("cid", "<smil>");
        Uri partUri = Uri.parse("content://mms/" + mmsId + "/part");
        context.getContentResolver().insert(partUri, values);
    }

    /**
     * Inserts one part row under message mmsId and, when a file is given, streams its bytes into
     * the new part. The content id is the file name without its last extension: "photo.jpg" gives
     * "<photo>", while a name without a dot such as "clip" falls back to "<" + date + ">". Text is
     * stored only for "text/plain" parts. Returns the part uri from the provider.
     */
    private static Uri createPart(Context context, String mmsId, File file, String type, String date, String text) {
        ContentValues values = new ContentValues();
        values.put("mid", mmsId);
        values.put("ct", type);

        if (file != null) {
            String fileName = file.getName();
            if (fileName.lastIndexOf('.') != -1) {
                values.put("cid", "<" + file.getName().substring(0, file.getName().lastIndexOf('.')) + ">");
            } else {
                values.put("cid", "<" + date + ">");
            }
            values.put("cl", fileName);
            values.put("name", fileName);
        }

        if (type.equals("text/plain") && text != null) {
            values.put("text", text);
        }

        Uri partUri = Uri.parse("content://mms/" + mmsId + "/part");

        //插入part
        Uri partUrl = context.getContentResolver().insert(partUri, values);

        //将附件写入
        if (file != null && file.exists()) {

            FileInputStream inFile = null;
            OutputStream out = null;

            try {

                // openOutputStream writes the attachment data behind the part row just inserted;
                // the copy moves 1024 bytes at a time until read returns -1, and the finally block
                // closes both streams even if the copy fails.
                out = context.getContentResolver().openOutputStream(partUrl);
                inFile = new FileInputStream(file);
                byte[] buff = new byte[512 * 2];
                int len;

                while ((len = inFile.read(buff)) != -1) {
                    out.write(buff, 0, len);
                }

                MLog.logI(TAG, "createPart: finished");

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                    if (inFile != null) {
                        inFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return partUrl;
    }

    // The address row names the recipient (151) of a sent message (128), else the sender (137).
    private static Uri createAddress(Context context, String mmsId, String address, String type) {
        // One address row is written per message, always with charset 106.
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("charset", 106);
        values.put("type", type.equals("128") ? 151 : 137);
        Uri addrUri = Uri.parse("content://mms/" + mmsId + "/addr");
        Uri uri = context.getContentResolver().insert(addrUri, values);
        MLog.logI(TAG, "createAddress: " + uri.toString());
        return uri;
    }
}
