package com.ellerix.assistantex.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;

import com.ellerix.assistantex.MainActivity;
import com.ellerix.assistantex.base.ActivityTask;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.entity.sms.ConversationsInfo;
import com.ellerix.assistantex.entity.sms.SmsInfo;
import com.ellerix.assistantex.service.RequestSmsPermissionActivity;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;
import com.ellerix.assistantex.utils.SPHelper;

import java.util.ArrayList;

/**
 * Static helpers that read SMS and conversation rows through the content resolver and drive the
 * switch of the default SMS app. All row reads are by column position, so they depend on the order
 * of the projection arrays.
 */
public class SmsManager {
    /**
     * 查询短信所需的列
     *
     * _id 相当于id
     *
     * address 发送对象
     *
     * body 短信内容
     *
     * date 发送日期
     *
     * type 1是接收到的，2是已发出
     *
     * read 是否阅读
     *
     * thread_id 会话id
     */
    private static final String[] PROJECTION = new String[] { "_id", "address", "body", "date", "type", "read", "thread_id" };

    /**
     * Conversation columns. Reads rely on this order: _id at 0, date at 1, message_count at 2.
     * snippet is queried but never read.
     */
    private static final String[] ALL_THREADS_PROJECTION = new String[] {
            "_id", "date", "message_count", "snippet"
    };

    /**
     * Returns one page of messages, newest first, skipping rows whose body is null. offPage is
     * 1-based: with onePageSize 20 and offPage 3 the query skips 40 rows and returns rows 41 to
     * 60. The result is null, not an empty list, when the page has no rows.
     */
    public static ArrayList<SmsInfo> getSms(ContentResolver cr,int onePageSize,int offPage){
        String selection="body IS NOT NULL";
        // Paging is appended to the sort order, so it reaches the provider's SQL as part of the
        // ORDER BY clause.
        String sortOrder ="date desc limit "+onePageSize+" offset "+(offPage-1)*onePageSize;
        Cursor cursor = cr.query(Uri.parse("content://sms"), PROJECTION, selection, null, sortOrder);
        int smsCount = cursor.getCount();
        ArrayList<SmsInfo> smsInfos=null;
        if (cursor.moveToFirst()){
            smsInfos = new ArrayList<SmsInfo>(smsCount);
            do {
                SmsInfo smsInfo=new SmsInfo();
                // Indexes follow PROJECTION from _id at 0 to thread_id at 6. Reordering PROJECTION
                // means changing every read here.
                smsInfo.id = cursor.getLong(0);
                smsInfo.address = cursor.getString(1);
                smsInfo.body = cursor.getString(2);
                smsInfo.date = cursor.getString(3);
                smsInfo.type = cursor.getString(4);
                smsInfo.read = cursor.getString(5);
                smsInfo.threadid = cursor.getString(6);
                smsInfos.add(smsInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return smsInfos;
    }

    /**
     * Same paging as the other overload, restricted to one thread. threadid is an int, so the
     * concatenated selection can only hold a number.
     */
    public static ArrayList<SmsInfo> getSms(ContentResolver cr,int threadid,int onePageSize,int offPage){
        String selection="body IS NOT NULL AND thread_id ="+threadid;
        String sortOrder ="date desc limit "+onePageSize+" offset "+(offPage-1)*onePageSize;
        Cursor cursor = cr.query(Uri.parse("content://sms"), PROJECTION, selection, null, sortOrder);
        int smsCount = cursor.getCount();
        ArrayList<SmsInfo> smsInfos=null;
        if (cursor.moveToFirst()){
            smsInfos = new ArrayList<SmsInfo>(smsCount);
            do {
                SmsInfo smsInfo=new SmsInfo();
                smsInfo.id = cursor.getLong(0);
                smsInfo.address = cursor.getString(1);
                smsInfo.body = cursor.getString(2);
                smsInfo.date = cursor.getString(3);
                smsInfo.type = cursor.getString(4);
                smsInfo.read = cursor.getString(5);
                smsInfo.threadid = cursor.getString(6);
                smsInfos.add(smsInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return smsInfos;
    }


    /**
     * Uses the same body filter as getSms, so the total matches the rows that paging can return.
     */
    public static int getSmsSize(ContentResolver cr){
        String selection="body IS NOT NULL";
        Cursor cursor = cr.query(Uri.parse("content://sms"), new String[]{"_id"}, selection, null, null);
        int smsCount = cursor.getCount();
        cursor.close();
        return smsCount;
    }


    /**
     * Per-thread total with the same filter as the thread overload of getSms.
     */
    public static int getSmsSize(ContentResolver cr,int threadid){
        String selection="body IS NOT NULL AND thread_id ="+threadid;
        Cursor cursor = cr.query(Uri.parse("content://sms"), new String[]{"_id"}, selection, null, null);
        int smsCount = cursor.getCount();
        cursor.close();
        return smsCount;
    }



    /**
     * 保存当前的默认短信程序包名（不是本应用时），以便之后恢复。
     */
    public static void saveDefaultSMSpackage() {
        // getDefaultSmsPackage exists only from API 19; below that nothing is stored.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            String defaultApplication = Telephony.Sms.getDefaultSmsPackage(App.getContext());
            //当存在默认短信，并且不是我们自己本身，那么保存，恢复的时候会用到
            if(null!=defaultApplication&&!defaultApplication.equals(App.getContext().getPackageName())) {
                SPHelper.put(Const.SPKEY.SMS_DEFAULT_PACKAGE,defaultApplication);
            }
        }
    }
    /**
     * Only called behind the API 19 check in checkPermission.
     */
    private static boolean isDefaultSmsPackage(){
        String defaultApplication = Telephony.Sms.getDefaultSmsPackage(App.getContext());
        MLog.logI("DefaultSmsPackage: "+ defaultApplication);
        return App.getContext().getPackageName().equals(defaultApplication);
    }

    /**
     * Returns true when this app already holds the default SMS role, below API 19, or on Android
     * 10+ when GetDefaultSmsStatus reports 1. Otherwise it starts a request and returns false, so
     * false means "requested, not yet granted". Any exception is logged and also gives false.
     */
    public static boolean checkPermission(){
        MLog.logI("check sms default permission!");
        try {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
                if (isDefaultSmsPackage()) {
                    return true;
                }
                // The current default is saved before the switch is requested, so resetPermission
                // can hand the role back later.
                saveDefaultSMSpackage();
                Activity topActivity = ActivityTask.getInstance().getTopActivity();
                // When MainActivity is on top it makes the request itself, and its result is
                // returned unchanged.
                if (topActivity instanceof MainActivity){
                    return ((MainActivity)topActivity).requestSmsDefaultPermission();
                }
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) { //Android 10
                    if(AppinfoManager.GetDefaultSmsStatus() == 1){
                        MLog.logI("Has set default sms!");
                        return true;
                    }
                    RequestSmsPermissionActivity.start();
                }else{
                    Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
                    //包名是自己的包名，就是将自己设为默认程序
                    intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,App.getContext().getPackageName());
                    // Started from the application context, not an Activity, so NEW_TASK is
                    // required.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);

                }
                return false;
            }
            // Before API 19 there is no default SMS app, so access counts as granted.
            return true;
        } catch (Exception e) {
            MLog.logE(e);
            return false;
        }
    }

    /**
     * 将默认短信程序恢复为之前保存的程序
     */
    public static void resetPermission() {
        String packageName= SPHelper.get(Const.SPKEY.SMS_DEFAULT_PACKAGE,String.class,"");
        Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }
    /**
     * Lists threads newest first from the combined SMS/MMS provider. Returns null when there are
     * none.
     */
    public static ArrayList<ConversationsInfo> getSmsMmsConversations(ContentResolver cr){

        Cursor cursor = cr.query(Uri.parse("content://mms-sms/conversations?simple=true"), ALL_THREADS_PROJECTION, null, null, "date desc");
        ArrayList<ConversationsInfo> conversationsInfos=null;
        if (cursor.moveToFirst()){
            conversationsInfos = new ArrayList<ConversationsInfo>();
            do {
                ConversationsInfo conversationsInfo=new ConversationsInfo();

                conversationsInfo.threadid = cursor.getInt(0);
                conversationsInfo.date = cursor.getString(1);
                conversationsInfo.count = cursor.getInt(2);
                MLog.logI("Sms~","ConversationsInfo(threadid=" + conversationsInfo.threadid + ", date=" + conversationsInfo.date
                        + ", count=" + conversationsInfo.count + ")");
                conversationsInfos.add(conversationsInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return conversationsInfos;
    }

    /**
     * 将指定会话的彩信各列输出到日志
     */
    public static ArrayList<SmsInfo> getMmsInfo(ContentResolver cr,int threadid){
         // No rows are ever added to the list, so callers get null when the thread has no MMS rows
         // and an empty list otherwise.
         Cursor cursor = cr.query(Uri.parse("content://mms"), new String[]{}, "thread_id = " + threadid, null, null);
        ArrayList<SmsInfo> smsInfos=null;
        if (cursor.moveToFirst()){
            smsInfos = new ArrayList<>();
            do {
                int columnCount = cursor.getColumnCount();
                StringBuilder stringBuilder=new StringBuilder();
                for (int i = 0; i < columnCount; i++) {
                    stringBuilder.append(cursor.getColumnName(i)).append(":").
                            append(cursor.getString(i)).append("  ");
                }
                MLog.i(stringBuilder.toString());
            } while (cursor.moveToNext());
        }
        cursor.close();
        return smsInfos;

    }

    /**
     * 将指定会话的短信各列输出到日志
     */
    public static ArrayList<SmsInfo> getSmsInfo(ContentResolver cr,int threadid){
        Cursor cursor = cr.query(Uri.parse("content://sms"), new String[]{}, "thread_id = " + threadid, null, null);

        ArrayList<SmsInfo> smsInfos=null;
        if (cursor.moveToFirst()){
            smsInfos = new ArrayList<>();
            do {
                int columnCount = cursor.getColumnCount();
                StringBuilder stringBuilder=new StringBuilder();
                for (int i = 0; i < columnCount; i++) {
                    stringBuilder.append(cursor.getColumnName(i)).append(":").
                            append(cursor.getString(i)).append("  ");
                }
                MLog.i(stringBuilder.toString());
            } while (cursor.moveToNext());
        }
        cursor.close();
        return smsInfos;

    }

}
