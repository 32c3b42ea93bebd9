package com.ellerix.assistantex.manager;

import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.entity.FileInfo;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.FileUtil;
import com.ellerix.assistantex.utils.MLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton that scans for document files, caches the result and writes it out as JSON chunk
 * files.
 */
public class FileInfoManager {

    private static volatile FileInfoManager instance;
    public static List<String> DOC_EXTENSION =
            Arrays.asList(new String[]{"txt", "xml", "epub", "docx", "doc", "pptx", "ppt", "xlsx", "xls", "pdf"});
    /**
     * Refilled by every getDocFilesSize. getDocFiles returns subList views of it, which the next
     * refill invalidates.
     */
    public List<FileInfo> docCaches = new ArrayList<>(200);
    private String docFileData;

    private FileInfoManager() {
    }

    public static FileInfoManager getInstance() {
        if (instance == null) {
            synchronized (FileInfoManager.class) {
                if (instance == null) {
                    instance = new FileInfoManager();
                }
            }
        }
        return instance;
    }

    private int getSize(List<String> exts, File... rootDirs) {
        if (rootDirs == null) {
            return 0;
        }
        // This is a reference comparison: only the DOC_EXTENSION object itself triggers a scan,
        // and an equal list returns 0.
        if (exts == DOC_EXTENSION) {
            docCaches.clear();
            for (File file : rootDirs) {
                if (file != null && file.exists() && file.isDirectory()) {
                    FileUtil.getExtensionFiles(docCaches, file, exts);
                }
            }
            int size = docCaches.size();
            int i = 0;
            int fileNumbers = 1;
            Log.i("doc ", "getSize: " + size);
            StringBuilder tempStringBuilder = new StringBuilder();
            tempStringBuilder.append("[");
            while (i < size) {
                // i always advances by 100, so every pass writes a chunk. For example, 250 files
                // produce chunks [0,100), [100,200) and [200,250) in files 1 to 3, joined as
                // "[a,b,c]". A chunk that could not be written is left out. With no files the
                // result is "[]".
                if (i % 100 == 0) {     //每100个文件信息存储到一个文件里
                    int end = i + 100;
                    if (end > size) {
                        end = size;
                    }
                    String chunk = saveDataToFile(JSON.toJSONString(
                            docCaches.subList(i, end)), fileNumbers);
                    // The separator goes before a chunk when one is already in the array.
                    if (!chunk.isEmpty() && tempStringBuilder.length() > 1) {
                        tempStringBuilder.append(",");
                    }
                    tempStringBuilder.append(chunk);
                    fileNumbers++;
                }
                i += 100;
            }
            tempStringBuilder.append("]");
            docFileData = tempStringBuilder.toString();
            return docCaches.size();
        } else {
            return 0;
        }
    }

    /**
     * Writes to Downloads/DataRecovery/DocFileData<n>.data, making the folder if it is missing. If
     * createNewFile returns false, it writes directly under Downloads instead. Returns "" unless
     * bytes were written, otherwise a JSON object that carries the file path.
     */
    private String saveDataToFile(String content, int fileNumber) {
        String filepath = "";
        boolean saved = false;
        InputStream inputStream = new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
        FileOutputStream outputStream = null;
        try {
            File cutPath = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery",
                    "DocFileData" + fileNumber + ".data");
            if (cutPath.exists()) {
                cutPath.delete();
            }
            cutPath.getParentFile().mkdirs();
            if (!cutPath.createNewFile()) {
                cutPath = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS), "DocFileData" + fileNumber + ".data");
            }
            filepath = cutPath.getAbsolutePath();
            outputStream = new FileOutputStream(cutPath);
            byte[] buffer = new byte[2048];
            int count = 0;
            boolean wroteContent = false;
            while ((count = inputStream.read(buffer)) != -1) {
                wroteContent = true;
                outputStream.write(buffer, 0, count);
            }
            if (wroteContent) {
                MLog.i(outputStream + "  write docfiles ok!");
                saved = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String data = "";
        if (saved) {
            data += "{\"cmd\": \"media\", \"action\" : \"getDocFiles\", \"port\": \"" + Const.PORT.LIVE + "\", ";
            data += "\"path\" :\"";
            data += filepath;
            data += "\"}";
        }
        return data;
    }

    public int getDocFilesSize() {
        return getSize(DOC_EXTENSION, FileUtil.getDefaultChrootDir());
    }

    public List<FileInfo> getDocFiles(int page, int pageSize) {
        return getPageInfo(docCaches, page, pageSize);
    }

    public String getDocFileData() {
        return docFileData;
    }

    /**
     * Pages are 1-based. For example, page 3 with pageSize 20 on 50 items gives [40,50). A start
     * equal to the size gives an empty view, and a start past the size gives a new empty list.
     */
    private List<FileInfo> getPageInfo(List<FileInfo> list, int page, int pageSize) {
        int end = page * pageSize;
        int start = (page - 1) * pageSize;

        if (start > list.size()) {
            return new ArrayList<>();
        }

        if (end > list.size()) {
            end = list.size();
        }
        return list.subList(start, end);
    }
}
