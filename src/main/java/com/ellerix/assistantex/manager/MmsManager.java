package com.ellerix.assistantex.manager;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.Telephony;
import android.util.Log;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.entity.sms.MmsInfo;
import com.ellerix.assistantex.utils.MLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * 读取彩信
 */
public class MmsManager {

    private static String TAG = "MmsManager--";
    /**
     * getMms reads these by index, so the order matters. Index 2 (STATUS) is the value stored in
     * body.
     */
    private static final String[] PROJECTIONMMS = new String[]{
            Telephony.Mms._ID,
            Telephony.Mms.SUBJECT,
            Telephony.Mms.STATUS,
            Telephony.Mms.DATE,
            Telephony.Mms.MESSAGE_TYPE,
            Telephony.Mms.READ,
            Telephony.Mms.THREAD_ID,
    };

    /**
     * One page of all MMS, newest first. pagenum starts at 1, so pagesize 10 and pagenum 2 give
     * offset 10. Each row costs an address query, a part query and a copy of every stored part, so
     * the page size bounds that work. Returns null for an empty page.
     */
    public static ArrayList<MmsInfo> getMms(ContentResolver cr, int pagesize, int pagenum) {
        Cursor c = cr.query(Uri.parse("content://mms"), PROJECTIONMMS,
                null, null, "date desc" + " limit " + pagesize + " offset " + (pagenum - 1) * pagesize);

        ArrayList<MmsInfo> temp = null;
        if (c.moveToFirst()) {
            temp = new ArrayList<MmsInfo>(c.getCount());
            do {
                MmsInfo minfo = new MmsInfo();

                minfo.id = c.getInt(0);
                minfo.subject = c.getString(1);
                minfo.body = c.getString(2);
                minfo.date = c.getString(3);
                minfo.type = c.getString(4);
                minfo.read = c.getString(5);
                minfo.threadid = c.getString(6);
                minfo.address = getAddressNumber(cr, minfo.id);
                getPart(cr, minfo, c.getInt(0));
                temp.add(minfo);
            } while (c.moveToNext());
        }
        c.close();
        return temp;
    }

    /**
     * Same as the other getMms overload, limited to one thread. subject is not filled here.
     */
    public static ArrayList<MmsInfo> getMms(ContentResolver cr, int threadId, int pagesize, int pagenum) {
        Cursor c = cr.query(Uri.parse("content://mms"), PROJECTIONMMS,
                                            Telephony.Mms.THREAD_ID+" = "+threadId, null, "date desc" + " limit " + pagesize + " offset " + (pagenum - 1) * pagesize);

        ArrayList<MmsInfo> temp = null;
        if (c.moveToFirst()) {
            temp = new ArrayList<MmsInfo>(c.getCount());
            do {
                MmsInfo minfo = new MmsInfo();

                minfo.id = c.getInt(0);
                minfo.body = c.getString(2);
                minfo.date = c.getString(3);
                minfo.type = c.getString(4);
                minfo.read = c.getString(5);
                minfo.threadid = c.getString(6);
                minfo.address = getAddressNumber(cr, minfo.id);
                getPart(cr, minfo, minfo.id);
                temp.add(minfo);

            } while (c.moveToNext());
        }
        c.close();
        return temp;
    }


    /**
     * The projection uses the Sms _ID constant, which names the same "_id" column.
     */
    public static int getMmsSize(ContentResolver cr) {
        Cursor cursor = cr.query(Uri.parse("content://mms"), new String[]{Telephony.Sms._ID}, null, null, null);
        int size = cursor.getCount();
        cursor.close();
        return size;
    }

    public static int getMmsSize(ContentResolver cr, int threadID) {
        Cursor cursor = cr.query(Uri.parse("content://mms"), new String[]{Telephony.Sms._ID}, Telephony.Mms.THREAD_ID+" = "+threadID, null, null);
        int size = cursor.getCount();
        cursor.close();
        return size;
    }

    public static void getPart(ContentResolver cr, MmsInfo minfo, int msgid) {
        String selection = Telephony.Mms.Part.MSG_ID + "=" + msgid;
        Cursor cursor = cr.query(Uri.parse("content://mms/part"), null,
                selection, null, null);
        if (cursor == null) {
            return;
        }

        File pgjdir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery");
        if (cursor.moveToFirst()) {
            do {
                MmsInfo.part part = new MmsInfo.part();
                part.partid = cursor.getInt(cursor.getColumnIndex(Telephony.Mms.Part._ID));
                part.parttype = cursor.getString(cursor.getColumnIndex(Telephony.Mms.Part.CONTENT_TYPE));
                part.name = cursor.getString(cursor.getColumnIndex(Telephony.Mms.Part._DATA));
                if (part.name != null) {
                    // An extension is added only when the derived name has none and genFileName
                    // knows the MIME type.
                    String fileName = formatString(part.name);
                    if (!fileName.contains("."))
                        fileName = genFileName(part.parttype, fileName);
                    part.path = saveFile(cr, part.parttype, fileName, msgid, part.partid);
                    // A failed copy yields an empty path, and new File("").length() is 0.
                    part.size = new File(part.path).length();
                    String name = part.name;
                    Log.i("MmsManager", "getPart: " + name);
                    // Keeps the last path segment and drops the extension only when the last dot
                    // comes after the last slash. "/parts/PART_9.jpg" gives "PART_9", and
                    // "/a.b/PART_9" gives "PART_9".
                    if (name.contains("/")) {
                        int dotIndex = name.lastIndexOf('.');
                        if (dotIndex != -1 && dotIndex >= name.lastIndexOf('/')) {
                            name = name.substring(name.lastIndexOf('/') + 1, dotIndex);
                        } else {
                            name = name.substring(name.lastIndexOf('/') + 1);
                        }
                    }

                    // Matching is by substring and in this order. The codes 2, 4, 8 and 16 are
                    // distinct bits. Only video and image parts get a thumbnail path.
                    if (part.parttype.contains("video")) {
                        part.thumbPath = pgjdir.getAbsolutePath() + "/" + name + ".pgj";
                        part.localPath = "";
                        part.type = 2;
                    } else if (part.parttype.contains("image")) {
                        part.thumbPath = pgjdir.getAbsolutePath() + "/" + name + ".pgj";
                        part.localPath = "";
                        part.type = 4;
                    } else if (part.parttype.contains("audio")) {
                        part.type = 8;
                        part.localPath = "";
                    } else {
                        part.type = 16;
                        part.localPath = "";
                    }
                }

                if (part.parttype.equals("text/plain")) {
                    part.text = cursor.getString(cursor.getColumnIndex("text"));
                }
                minfo.parts.add(part);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Takes the last path segment, drops its first 18 characters, then one more. For example,
     * "PART_1234567890123_photo.jpg" gives "photo.jpg". A segment of exactly 18 characters gives
     * "untitled", and a shorter one makes substring throw StringIndexOutOfBoundsException. null
     * gives "".
     */
    public static String formatString(String str) {
        String fstr = "";
        if (str != null) {
            fstr = str.substring(str.lastIndexOf("/") + 1);
            fstr = fstr.substring(18);
            fstr = fstr.equals("") ? "untitled" : fstr.substring(1);
        }
        return fstr;
    }

    /**
     * Returns "" when the query yields no cursor and null when there are no address rows. Among
     * several rows, the last one that parses as a long once dashes are removed wins. A leading "+"
     * parses, but spaces, parentheses or values beyond the long range do not.
     */
    public static String getAddressNumber(ContentResolver cr, int id) {
        String selectionAdd = "msg_id=" + id;
        String uriStr = MessageFormat.format("content://mms/{0}/addr", String.valueOf(id));
        Uri uriAddress = Uri.parse(uriStr);
        Cursor cAdd = cr.query(uriAddress, null,
                selectionAdd, null, null);
        if (cAdd == null) {
            return "";
        }
        String address = null;
        if (cAdd.moveToFirst()) {
            do {
                String number = cAdd.getString(cAdd.getColumnIndex("address"));
                if (number != null) {
                    try {
                        Long.parseLong(number.replace("-", ""));
                        address = number;

                    } catch (NumberFormatException nfe) {
                        // non-numeric addresses are only kept when nothing was found yet
                        if (address == null) {

                            address = number;
                        }
                    }
                }
            } while (cAdd.moveToNext());
        }
        if (cAdd != null) {
            cAdd.close();
        }
        return address;
    }

    /**
     * Joins the lines with their line breaks removed, so "a\nb" reads as "ab". Read errors are
     * ignored and the text read so far is returned.
     */
    private static String getMmsText(ContentResolver cr, String id) {
        Uri partURI = Uri.parse("content://mms/part/" + id);
        InputStream is = null;
        StringBuilder sb = new StringBuilder();
        try {
            is = cr.openInputStream(partURI);
            if (is != null) {
                InputStreamReader isr = new InputStreamReader(is, "UTF-8");
                BufferedReader reader = new BufferedReader(isr);
                String temp = reader.readLine();
                while (temp != null) {
                    sb.append(temp);
                    temp = reader.readLine();
                }
            }
        } catch (IOException e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * Copies a part into the external cache as "<partid>_<mid>_<name>", for example
     * "57_12_photo.jpg". Returns "" when opening the part, or reading or writing it, fails.
     */
    private static String saveFile(ContentResolver cr, String contentType, String name, int mid, int partid) {
        File f = null;
        FileOutputStream fos = null;
        InputStream is = null;
        Uri partURI = Uri.parse("content://mms/part/" + partid);
        try {
            is = cr.openInputStream(partURI);
            f = new File(App.getContext().getExternalCacheDir(), partid +"_"+ mid +"_"+ name);
            MLog.logI(TAG, "get mms file: "+f.getAbsolutePath());
            // Any file left from an earlier copy of the same part is replaced, not reused.
            if (f.exists()) {
                //文件存在就删除
                f.delete();
            }
            f.createNewFile();
            fos = new FileOutputStream(f);
            // Copies in 2048-byte chunks until the stream reports end of data.
            byte[] buffer = new byte[2048];
            int size = 0;
            boolean out = false;
            while ((size = is.read(buffer)) != -1) {
                fos.write(buffer, 0, size);
                out = true;
            }
            if (out) {
                MLog.logI(TAG, fos + "  write mmspart ok! partid:" + partid);
            }
        } catch (IOException e) {
            e.printStackTrace();
            f = null;
        }finally {
            if (is!=null){
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();   //关闭
                } catch (Exception e) {
                }
            }
        }
        return f!=null? f.getAbsolutePath():"";
    }


    /**
     * Matches the exact MIME string only. Other types, including ones with parameters after the
     * type, keep the name unchanged. application/smil is saved with ".xml". A null contentType
     * makes the switch throw NullPointerException.
     */
    public static String genFileName(String contentType, String name) {
        switch (contentType) {
            case "image/jpeg":
                return name + ".jpeg";
            case "image/gif":
                return name + ".gif";
            case "video/mp4":
                return name + ".mp4";
            case "application/smil":
                return name + ".xml";
            case "application/txt":
                return name + ".txt";
            default:
                return name;
        }
    }
}
