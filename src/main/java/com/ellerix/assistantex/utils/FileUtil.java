package com.ellerix.assistantex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;

import com.ellerix.assistantex.entity.FileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/**
 * File operations done by the app itself, when no helper process is there to do them.
 */
public class FileUtil {
    private static final int THUMB_SIZE = 150;

    /**
     * The root of the shared external storage.
     */
    public static File getDefaultChrootDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static boolean copyFile(File src, File dst, Context context) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            MLog.logE(e);
            return false;
        }
    }

    public static boolean deleteFile(File file, Context context) {
        return file.delete();
    }

    public static boolean renameFolder(File src, File dst, Context context) {
        return src.renameTo(dst);
    }

    public static boolean mkdir(File dir, Context context) {
        return dir.mkdirs();
    }

    /**
     * Adds every file below dir whose extension, in lower case, is one of exts.
     */
    public static void getExtensionFiles(List<FileInfo> result, File dir, List<String> exts) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                getExtensionFiles(result, file, exts);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && exts.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                FileInfo info = new FileInfo();
                info.path = file.getAbsolutePath();
                info.name = name;
                info.lastModified = file.lastModified();
                info.size = file.length();
                result.add(info);
            }
        }
    }

    /**
     * Empties the directory: everything below it is deleted, the directory itself stays.
     */
    public static void DeleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                DeleteDir(file);
            }
            file.delete();
        }
    }

    public static boolean CreateImageThumbnail(String srcPath, String dstPath) {
        return saveThumbnail(BitmapFactory.decodeFile(srcPath), dstPath);
    }

    public static boolean CreateVideoThumbnail(String srcPath, String dstPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(srcPath);
            return saveThumbnail(retriever.getFrameAtTime(), dstPath);
        } catch (RuntimeException e) {
            MLog.logE(e);
            return false;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                MLog.logE(e);
            }
        }
    }

    /**
     * The duration in milliseconds, or "" when it can't be read.
     */
    public static String GetAudioDuration(String srcPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(srcPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? "" : duration;
        } catch (RuntimeException e) {
            MLog.logE(e);
            return "";
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                MLog.logE(e);
            }
        }
    }

    private static boolean saveThumbnail(Bitmap source, String dstPath) {
        if (source == null) {
            return false;
        }
        Bitmap thumb = ThumbnailUtils.extractThumbnail(source, THUMB_SIZE, THUMB_SIZE);
        try (OutputStream out = new FileOutputStream(dstPath)) {
            return thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            MLog.logE(e);
            return false;
        }
    }
}
