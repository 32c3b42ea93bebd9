package com.ellerix.assistantex.manager;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ellerix.assistantex.entity.MediaInfo;

import java.io.File;
import java.util.ArrayList;

public class MediaManager {

    /**
     * Columns are read by position (0 to 5) in every loop below, so reordering this array shifts
     * fields. The Audio and Video constants name the shared media columns, so one projection
     * serves the Files, Images, Audio and Video tables.
     */
    private static final String[] PROJECTION = new String[]{
            MediaStore.Audio.Media._ID, // 资源ID(主键)
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Video.Media.DISPLAY_NAME
    };

    /**
     * Returns every row of the external Files table, newest date_added first. Returns null when
     * there are no rows, not an empty list.
     */
    public static ArrayList<MediaInfo> getMediaFiles(ContentResolver cr, int pagesize, int pagenum) {
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), PROJECTION, null,
                null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        ArrayList<MediaInfo> temp = null;
        if (cursor.moveToFirst()) {
            Log.i("MainActivity11", "count:" + cursor.getCount());
            temp = new ArrayList<MediaInfo>(cursor.getCount());
            do {
                MediaInfo minfo = new MediaInfo();

                minfo.id = cursor.getInt(0);
                minfo.path = cursor.getString(1);
                minfo.size = cursor.getLong(2);
                minfo.dataAdded = cursor.getInt(3);
                minfo.MimeType = cursor.getString(4);
                minfo.displayName = cursor.getString(5);
                temp.add(minfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return temp;
    }

    /**
     * Counts only rows whose stored path ends in ".txt".
     */
    public static int getMediaFilesSize(ContentResolver cr) {
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"),
                null,
                "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.txt')", null, null);


        int size = cursor.getCount();
        cursor.close();
        return size;
    }

    /**
     * Page numbers start at 1: pagesize 20 and pagenum 3 give limit 20 offset 40, which is rows 41
     * to 60 by descending _ID. Returns null for a page past the end, and an empty list if the
     * query throws, including on a null cursor.
     */
    public static ArrayList<MediaInfo> getImage(ContentResolver cr, int pagesize, int pagenum) {

        ArrayList<MediaInfo> temp = null;
        int offset = (pagenum - 1) * pagesize;
        try {
            // LIMIT and OFFSET are carried inside the sort-order string, so this relies on the
            // provider appending sortOrder at the end of its SQL.
            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.Images.ImageColumns._ID + " desc" + " limit " + pagesize + " offset " + offset);

            if (cursor.moveToFirst()) {
                temp = new ArrayList<MediaInfo>(cursor.getCount());
                do {
                    MediaInfo minfo = new MediaInfo();

                    minfo.id = cursor.getInt(0);
                    minfo.path = cursor.getString(1);
                    minfo.size = cursor.getLong(2);
                    minfo.dataAdded = cursor.getInt(3);
                    minfo.MimeType = cursor.getString(4);
                    minfo.displayName = cursor.getString(5);

                    temp.add(minfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            temp = new ArrayList<MediaInfo>();
        }
        return temp;
    }

    /**
     * Loads all images, newest _ID first. thumbPath is only a derived name and nothing is created
     * here: display name "IMG_1.jpg" becomes <Downloads>/DataRecovery/IMG_1.jpg.pgj.
     */
    public static ArrayList<MediaInfo> getAllImage(ContentResolver cr) {

        ArrayList<MediaInfo> temp = null;
        File pgjdir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery");
        try {
            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.Images.ImageColumns._ID + " desc");

            if (cursor.moveToFirst()) {
                temp = new ArrayList<MediaInfo>(cursor.getCount());
                do {
                    MediaInfo minfo = new MediaInfo();

                    minfo.id = cursor.getInt(0);
                    minfo.path = cursor.getString(1);
                    minfo.size = cursor.getLong(2);
                    minfo.dataAdded = cursor.getInt(3);
                    minfo.MimeType = cursor.getString(4);
                    minfo.displayName = cursor.getString(5);
                    minfo.thumbPath = pgjdir.getAbsolutePath() + "/" + minfo.displayName + ".pgj";

                    temp.add(minfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            temp = new ArrayList<MediaInfo>();
        }
        return temp;
    }

    /**
     * Returns 0 when the query throws or yields no cursor.
     */
    public static int getImageSize(ContentResolver cr) {
        int size = 0;
        try {
            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            size = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
        }
        return size;
    }


    /**
     * Same paging and return rules as getImage, over the Audio table.
     */
    public static ArrayList<MediaInfo> getAudio(ContentResolver cr, int pagesize, int pagenum) {

        ArrayList<MediaInfo> temp = null;
        int offset = (pagenum - 1) * pagesize;
        try {
            Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.Audio.AudioColumns._ID + " desc" + " limit " + pagesize + " offset " + offset);

            if (cursor.moveToFirst()) {
                temp = new ArrayList<MediaInfo>(cursor.getCount());
                do {
                    MediaInfo minfo = new MediaInfo();

                    minfo.id = cursor.getInt(0);
                    minfo.path = cursor.getString(1);
                    minfo.size = cursor.getLong(2);
                    minfo.dataAdded = cursor.getInt(3);
                    minfo.MimeType = cursor.getString(4);
                    minfo.displayName = cursor.getString(5);

                    temp.add(minfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            temp = new ArrayList<MediaInfo>();
        }
        return temp;
    }

    /**
     * Audio rows get no thumbPath. Returns null when there are no rows and an empty list on error.
     */
    public static ArrayList<MediaInfo> getAllAudio(ContentResolver cr) {

        ArrayList<MediaInfo> temp = null;
        try {
            Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.Audio.AudioColumns._ID + " desc");

            if (cursor.moveToFirst()) {
                temp = new ArrayList<MediaInfo>(cursor.getCount());
                do {
                    MediaInfo minfo = new MediaInfo();

                    minfo.id = cursor.getInt(0);
                    minfo.path = cursor.getString(1);
                    minfo.size = cursor.getLong(2);
                    minfo.dataAdded = cursor.getInt(3);
                    minfo.MimeType = cursor.getString(4);
                    minfo.displayName = cursor.getString(5);

                    temp.add(minfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            temp = new ArrayList<MediaInfo>();
        }
        return temp;
    }


    public static int getAudioSize(ContentResolver cr) {
        int size = 0;
        try {
            Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            size = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
        }
        return size;
    }


    /**
     * Same paging and return rules as getImage, over the Video table.
     */
    public static ArrayList<MediaInfo> getVideo(ContentResolver cr, int pagesize, int pagenum) {

        ArrayList<MediaInfo> temp = null;
        int offset = (pagenum - 1) * pagesize;
        try {
            Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.Video.VideoColumns._ID + " desc" + " limit " + pagesize + " offset " + offset);

            if (cursor.moveToFirst()) {
                temp = new ArrayList<MediaInfo>(cursor.getCount());
                do {
                    MediaInfo minfo = new MediaInfo();

                    minfo.id = cursor.getInt(0);
                    minfo.path = cursor.getString(1);
                    minfo.size = cursor.getLong(2);
                    minfo.dataAdded = cursor.getInt(3);
                    minfo.MimeType = cursor.getString(4);
                    minfo.displayName = cursor.getString(5);


                    temp.add(minfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            temp = new ArrayList<MediaInfo>();
        }
        return temp;
    }


    /**
     * An exception here leaves temp as it was, so the caller gets null or only the rows read
     * before the failure.
     */
    public static ArrayList<MediaInfo> getAllVideo(ContentResolver cr) {
        ArrayList<MediaInfo> temp = null;
        File pgjdir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery");
        try {
            Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.Video.VideoColumns._ID + " desc");

            if (cursor.moveToFirst()) {
                temp = new ArrayList<MediaInfo>(cursor.getCount());
                do {
                    MediaInfo minfo = new MediaInfo();

                    minfo.id = cursor.getInt(0);
                    minfo.path = cursor.getString(1);
                    minfo.size = cursor.getLong(2);
                    minfo.dataAdded = cursor.getInt(3);
                    minfo.MimeType = cursor.getString(4);
                    minfo.displayName = cursor.getString(5);
                    // Same thumbnail naming as getAllImage.
                    minfo.thumbPath = pgjdir.getAbsolutePath() + "/" + minfo.displayName + ".pgj";


                    temp.add(minfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
        }
        return temp;
    }


    /**
     * Returns 0 when the query throws or yields no cursor.
     */
    public static int getVideoSize(ContentResolver cr) {
        int size = 0;
        try {
            Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            size = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
        }
        return size;
    }

}
