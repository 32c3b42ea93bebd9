/*
 * Scans the device storage tree for images, videos, audio and documents and hands the results out
 * in batches. A full scan, run by startScanFile or by the thread's run, first collects every
 * directory and then scans each one on a 30-thread pool, sorting files by MIME type or by document
 * extension. Every 100 matches of one type are turned into JSON and written to a data file under
 * the DataRecovery downloads folder, and a short descriptor for that file is queued.
 * getScanDataByType lets a caller pull those descriptors one at a time per type, and reports
 * completion once isScanFinish is set. Separate image and video counts walk the tree on a
 * ForkJoinPool and keep every match in memory instead of writing batches.
 */
package com.ellerix.assistantex.manager;

import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.entity.MediaInfo;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.FileUtil;
import com.ellerix.assistantex.utils.MLog;
import com.j256.simplemagic.ContentInfo;
import com.j256.simplemagic.ContentInfoUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A singleton that is also a Thread: starting it runs the full scan on its own thread, while the
 * count methods and the descriptor reader are called from other threads on the same instance.
 */
public class FileScanManager extends Thread {

    /**
     * Matched against the text after the last dot, case-sensitively, so "notes.TXT" is not treated
     * as a document.
     */
    public static List<String> DOC_EXTENSION = Arrays.asList("txt", "xml", "epub", "docx", "doc", "pptx", "ppt", "xlsx", "xls", "pdf");
    File recoverDataDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery");

    /**
     * The field is volatile so the double-checked lock in getInstance never publishes a partly
     * built instance.
     */
    private static volatile FileScanManager instance = null;
    ContentInfoUtil contentInfoUtil = new ContentInfoUtil();//磁盘文件格式识别
    /**
     * Passed to the pool that each startScanFile call creates; it holds the per-directory tasks
     * that are waiting for a free worker.
     */
    BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    FileNameMap fileNameMap = URLConnection.getFileNameMap();//通过文件名称识别文件MIME
    /**
     * Holds every directory found by getAllFiles, root first; each one becomes a single scanFile
     * task.
     */
    private final List<File> cacheFileList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds the current image batch that has not yet been written. scanFile and handleScanFinish
     * empty it after each write, while getImageSizeWithScan uses it to hold all images found.
     */
    private final List<MediaInfo> cacheImageFilelist = Collections.synchronizedList(new ArrayList<>());
    private final List<MediaInfo> cacheVideoFilelist = Collections.synchronizedList(new ArrayList<>());
    private final List<MediaInfo> cacheAudioFilelist = Collections.synchronizedList(new ArrayList<>());
    private final List<MediaInfo> cacheDocFilelist = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each entry is the descriptor returned by saveDataToFile for one written batch, in write
     * order.
     */
    private final List<String> cacheImageFilePathlist = Collections.synchronizedList(new ArrayList<>());
    /**
     * Works the same way as the image descriptor list, for video, audio and document batches
     * respectively.
     */
    private final List<String> cacheVideoFilePathlist = Collections.synchronizedList(new ArrayList<>());
    private final List<String> cacheAudioFilePathlist = Collections.synchronizedList(new ArrayList<>());
    private final List<String> cacheDocFilePathlist = Collections.synchronizedList(new ArrayList<>());
    /**
     * Read cursors: each is the index of the next descriptor that getScanDataByType returns for
     * its type. They only grow, up to the size of the matching descriptor list.
     */
    private int imageSize;
    private int videoSize;
    private int audioSize;
    private int docSize;
    /**
     * Running totals of entries written to batch files, per type, logged when the full scan ends.
     * For example, 250 images give batches of 100, 100 and 50 and a total of 250.
     */
    private int imageAllSize;
    private int videoAllSize;
    private int audioAllSize;
    private int docAllSize;
    /**
     * Written by the scanning thread and read by callers of getScanDataByType, hence volatile; it
     * becomes true only after the last partial batches are written.
     */
    private volatile boolean isScanFinish;
    /**
     * Destination of the batch data files and base of the image thumbPath values; created at the
     * start of each full scan if it is absent.
     */
    File deviceCacheDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery");

    private FileScanManager() {
    }

    public static FileScanManager getInstance() {
        if (instance == null) {
            synchronized (FileScanManager.class) {
                if (instance == null) {
                    instance = new FileScanManager();
                }
            }
        }
        return instance;
    }

    /**
     * Splits on dots and tests only the last segment. "a.tar.pdf" gives "pdf" and matches;
     * "README" has one segment and fails; ".txt" splits into "" and "txt" and matches.
     */
    private static boolean isExtensionFile(String filename, List<String> extensions) {
        String[] s = filename.split("\\.");
        if (s.length > 1 && extensions.contains(s[s.length - 1])) {
            return true;
        }
        return false;
    }

    /**
     * Synchronized with the full scan and the video count, since the full scan batches through the
     * same image list that this clears and fills.
     */
    public synchronized int getImageSizeWithScan() {
        // At most 30 threads run, on queues of this pool alone. Workers add a task per subfolder,
        // so the pool is shut down only once no task is left.
        ForkJoinPool forkJoinPool = new ForkJoinPool(30);
        cacheImageFilelist.clear();
        scanImage(forkJoinPool, FileUtil.getDefaultChrootDir());
        forkJoinPool.awaitQuiescence(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        try {
            forkJoinPool.shutdown();
            forkJoinPool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The count is the number of image entries now in the list, and the list keeps them, so
        // getAllImage returns the full result until the next scan clears it.
        return cacheImageFilelist.size();
    }


    @Override
    public void run() {
        // This blocks the thread for the whole scan; startScanFile holds the instance lock, so the
        // count methods wait until it ends.
        startScanFile();
    }

    /**
     * Rewinds only the read cursors, so the next getScanDataByType calls replay the descriptors
     * from the first batch; the written batches and totals are kept.
     */
    public void InitScanSize() {
        imageSize = 0;
        videoSize = 0;
        audioSize = 0;
        docSize = 0;
    }

    /**
     * Returns the next batch descriptor for a type (0 image, 1 video, 2 audio, 3 document) wrapped
     * in brackets, and advances that type's cursor. When the cursor equals the list size, it
     * returns "[]" while the scan still runs and the scan-finish object once isScanFinish is set;
     * an unknown type gives the error object. Example: with two image batches written and the
     * cursor at 0, it returns "[descriptor0]" and the cursor becomes 1.
     */
    public String getScanDataByType(int type) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        int fileSize = 0;
        switch (type) {
            case 0:
                fileSize =  cacheImageFilePathlist.size();
                if(imageSize == fileSize){
                    if(isScanFinish){
                        Log.i("FileScanManager", "getScanDataByType: image scan finish");
                        return "{\"result\" : \"scan finish\"}";
                    }else{
                        return stringBuilder.append("]").toString();
                    }

                }
                // A batch whose save failed holds an empty descriptor, so this also yields "[]",
                // though the cursor still moves past it.
                stringBuilder.append(cacheImageFilePathlist.get(imageSize));
                imageSize++;
                break;
            case 1:
                fileSize =  cacheVideoFilePathlist.size();
                if(videoSize == fileSize){
                    if(isScanFinish){
                        Log.i("FileScanManager", "getScanDataByType: video scan finish");
                        return "{\"result\" : \"scan finish\"}";
                    }else{
                        return stringBuilder.append("]").toString();
                    }
                }
                stringBuilder.append(cacheVideoFilePathlist.get(videoSize));
                videoSize++;
                break;
            case 2:
                fileSize =  cacheAudioFilePathlist.size();
                if(audioSize == fileSize){
                    if(isScanFinish){
                        Log.i("FileScanManager", "getScanDataByType: audio scan finish");
                        return "{\"result\" : \"scan finish\"}";
                    }else{
                        return stringBuilder.append("]").toString();
                    }
                }
                stringBuilder.append(cacheAudioFilePathlist.get(audioSize));
                audioSize++;
                break;
            case 3:
                fileSize =  cacheDocFilePathlist.size();
                if(docSize == fileSize){
                    if(isScanFinish){
                        Log.i("FileScanManager", "getScanDataByType: doc scan finish");
                        return "{\"result\" : \"scan finish\"}";
                    }else{
                        return stringBuilder.append("]").toString();
                    }
                }
                stringBuilder.append(cacheDocFilePathlist.get(docSize));
                docSize++;
                break;
            default:
                return "{\"result\" : \"scan error\"}";
        }
        return stringBuilder.append("]").toString();
    }

    /**
     * The steps run in a fixed order: reset all state, list every directory, scan the directories
     * in parallel, wait for the pool, write the partial batches, and only then set isScanFinish.
     */
    public synchronized void startScanFile() {
        Log.i("FileScanManager", "startScanFile start");
        if (!deviceCacheDir.exists()){
            deviceCacheDir.mkdirs();
        }
        // Core and maximum size are both 30 and extra tasks wait in workQueue, so at most 30
        // directories are scanned at once.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(30, 30, 0L, TimeUnit.SECONDS, workQueue);
        cacheImageFilelist.clear();
        cacheVideoFilelist.clear();
        cacheAudioFilelist.clear();
        cacheDocFilelist.clear();
        cacheImageFilePathlist.clear();
        cacheVideoFilePathlist.clear();
        cacheAudioFilePathlist.clear();
        cacheDocFilePathlist.clear();
        cacheFileList.clear();
        // Cursors and totals restart at zero so counts from an earlier scan do not mix with the
        // freshly cleared descriptor lists.
        imageSize = 0;
        videoSize = 0;
        audioSize = 0;
        docSize = 0;
        imageAllSize = 0;
        videoAllSize = 0;
        audioAllSize = 0;
        docAllSize = 0;
        isScanFinish = false;
        // The directories are collected first, on this thread, so that each task scans only one
        // directory's own files without recursing.
        getAllFiles(FileUtil.getDefaultChrootDir());
        Log.i("FileScanManager", "startScanFile dir size: " + cacheFileList.size());
        for (File file : cacheFileList) {
            threadPoolExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    scanFile(file);
                }
            });
        }
        try {
            threadPoolExecutor.shutdown();
            // Waits for every submitted scanFile task, with no practical time limit.
            threadPoolExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // This must come before isScanFinish is set; otherwise a reader could see the finish flag
        // while the last batches of fewer than 100 entries were still missing.
        handleScanFinish();
        isScanFinish = true;
        Log.i("FileScanManager", "image size:  " + imageAllSize);
        Log.i("FileScanManager", "video size:  " + videoAllSize);
        Log.i("FileScanManager", "audio size:  " + audioAllSize);
        Log.i("FileScanManager", "doc size:  " + docAllSize);
        Log.i("FileScanManager", "startScanFile end");
    }

    /**
     * Writes the content as UTF-8 to fileName in deviceCacheDir, replacing any existing file, and
     * returns a JSON descriptor with cmd "media", the live port, the given action and the file's
     * absolute path. If createNewFile reports false, it writes to the Downloads root under the
     * same name instead. It returns an empty string when an IOException occurs or nothing was
     * written, as with empty content.
     */
    private String saveDataToFile(String content, String fileName, String action) {
        boolean hasOk = false;
        String absolutePath = "";
        FileOutputStream fStream = null;
        try {
            InputStream inputstream = new ByteArrayInputStream(content.getBytes(Charset.forName("utf-8")));
            File writeAbleFile = new File(deviceCacheDir, fileName);

            if (writeAbleFile.exists()) {
                writeAbleFile.delete();
            }
            if (!writeAbleFile.createNewFile()) {
                writeAbleFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            }

            absolutePath = writeAbleFile.getAbsolutePath();

            fStream = new FileOutputStream(writeAbleFile);
            // Copies in 2 KB chunks; hasData turns true on the first chunk, so any non-empty
            // content counts as written.
            byte[] buffer = new byte[2 * 1024];
            int ret = -1;
            boolean hasData = false;
            while ((ret = inputstream.read(buffer)) != -1) {
                fStream.write(buffer, 0, ret);
                hasData = true;
            }
            if (hasData) {
                MLog.i(fStream + "  write ok!");
                hasOk = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fStream != null) {
                try {
                    fStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String retRes = "";

        if (hasOk) {
            // Example: action "getImage" and batch 0 give a descriptor whose path ends in
            // ImageFileData0.data.
            retRes += "{\"cmd\": \"media\", \"port\": \"" + Const.PORT.LIVE + "\", \"action\" : \"";
            retRes += action;
            retRes += "\", \"path\" :\"";
            retRes += absolutePath + "\"}";
        }
        return retRes;
    }

    /**
     * Follows the same walk as getImageSizeWithScan, for videos. It runs under the instance lock,
     * so it cannot overlap startScanFile, which also batches through and clears the video list.
     */
    public synchronized int getVideoSizeWithScan() {
        ForkJoinPool forkJoinPool = new ForkJoinPool(30);
        cacheVideoFilelist.clear();
        scanVideo(forkJoinPool, FileUtil.getDefaultChrootDir());
        forkJoinPool.awaitQuiescence(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        try {
            forkJoinPool.shutdown();
            forkJoinPool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return cacheVideoFilelist.size();
    }

    /**
     * Returns the live shared list, not a copy. After getImageSizeWithScan it holds every image
     * found, but after a full scan it is empty because handleScanFinish clears it.
     */
    public List<MediaInfo> getAllImage() {
        return cacheImageFilelist;
    }

    public List<MediaInfo> getAllVideo() {
        return cacheVideoFilelist;
    }

    /**
     * Writes each type's partial batch of fewer than 100 entries, using the same naming as
     * scanFile so the file index continues the sequence: after two full batches, the remainder
     * goes to index 2. Types with no pending entries write nothing.
     */
    private void handleScanFinish() {
        if (cacheImageFilelist.size() > 0) {
            imageAllSize += cacheImageFilelist.size();
            String data = JSON.toJSONString(cacheImageFilelist);
            String imageFileName = "ImageFileData" + cacheImageFilePathlist.size() + ".data";
            cacheImageFilePathlist.add(saveDataToFile(data, imageFileName, "getImage"));
            cacheImageFilelist.clear();
        }
        if (cacheVideoFilelist.size() > 0) {
            videoAllSize += cacheVideoFilelist.size();
            String data = JSON.toJSONString(cacheVideoFilelist);
            String videoFileName = "VideoFileData" + cacheVideoFilePathlist.size() + ".data";
            cacheVideoFilePathlist.add(saveDataToFile(data, videoFileName, "getVideo"));
            cacheVideoFilelist.clear();
        }
        if (cacheAudioFilelist.size() > 0) {
            audioAllSize += cacheAudioFilelist.size();
            String data = JSON.toJSONString(cacheAudioFilelist);
            String filename = "AudioFileData" + cacheAudioFilePathlist.size() + ".data";
            cacheAudioFilePathlist.add(saveDataToFile(data, filename, "getAudio"));
            cacheAudioFilelist.clear();
        }
        if (cacheDocFilelist.size() > 0) {
            docAllSize += cacheDocFilelist.size();
            String data = JSON.toJSONString(cacheDocFilelist);
            String filename = "DocFileData" + cacheDocFilePathlist.size() + ".data";
            cacheDocFilePathlist.add(saveDataToFile(data, filename, "getDoc"));
            cacheDocFilelist.clear();
        }
    }

    /**
     * A pre-order depth-first walk that adds dir itself and then every subdirectory below it;
     * regular files are not added. Directories whose listFiles returns null are kept but not
     * descended into.
     */
    private void getAllFiles(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        cacheFileList.add(dir);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                getAllFiles(file);
            }
        }
    }

    /**
     * Looks only at the files directly inside dir, because getAllFiles already supplied every
     * subdirectory as its own task. Each file goes to the first matching category (image, video or
     * audio by MIME prefix, then document by extension); anything else is ignored.
     */
    private void scanFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        Log.i("FileScanManager", "scanFile: " + dir.getName());
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.isDirectory()) {
                String fileName = file.getName();
                String fileMimeType = getMimeType(file);
                if (fileMimeType != null && fileMimeType.startsWith("image")) {
                    MediaInfo md = new MediaInfo();
                    // The id is a random number below 1,000,000, drawn afresh for each entry.
                    md.id = new Random().nextInt(1000000);
                    md.path = file.getAbsolutePath();
                    md.size = file.length();
                    md.dataAdded = file.lastModified();
                    md.MimeType = fileMimeType;
                    md.displayName = fileName;
                    // Only images get a thumbnail path. It is built from deviceCacheDir and the
                    // display name; no file is created here.
                    md.thumbPath = deviceCacheDir.getAbsolutePath() + "/" + md.displayName + ".pgj";
                    // Locking the list keeps the add, size check, write and clear together, so
                    // concurrent tasks cannot write the same entries twice or add between the
                    // write and the clear. Other image adds wait while the batch file is written.
                    // Example: the 100th image triggers ImageFileData0.data, and the next 100 go
                    // to ImageFileData1.data.
                    synchronized (cacheImageFilelist) {
                        cacheImageFilelist.add(md);
                        if (cacheImageFilelist.size() >= 100) {
                            imageAllSize += cacheImageFilelist.size();
                            String data = JSON.toJSONString(cacheImageFilelist);
                            // Naming each file by the current descriptor count gives consecutive
                            // indexes that match the positions getScanDataByType reads.
                            String imageFileName = "ImageFileData" + cacheImageFilePathlist.size() + ".data";
                            cacheImageFilePathlist.add(saveDataToFile(data, imageFileName, "getImage"));
                            cacheImageFilelist.clear();
                        }
                    }
                } else if (fileMimeType != null && fileMimeType.startsWith("video")) {
                    MediaInfo md = new MediaInfo();
                    md.id = new Random().nextInt(1000000);
                    md.path = file.getAbsolutePath();
                    md.size = file.length();
                    md.dataAdded = file.lastModified();
                    md.MimeType = fileMimeType;
                    md.displayName = fileName;
                    synchronized (cacheVideoFilelist){
                        cacheVideoFilelist.add(md);
                        if (cacheVideoFilelist.size() >= 100) {
                            videoAllSize += cacheVideoFilelist.size();
                            String data = JSON.toJSONString(cacheVideoFilelist);
                            String videoFileName = "VideoFileData" + cacheVideoFilePathlist.size() + ".data";
                            cacheVideoFilePathlist.add(saveDataToFile(data, videoFileName, "getVideo"));
                            cacheVideoFilelist.clear();
                        }
                    }
                }else if (fileMimeType != null && fileMimeType.startsWith("audio")) {
                    MediaInfo md = new MediaInfo();
                    md.id = new Random().nextInt(1000000);
                    md.path = file.getAbsolutePath();
                    md.size = file.length();
                    md.dataAdded = file.lastModified();
                    md.MimeType = fileMimeType;
                    md.displayName = fileName;
                    synchronized (cacheAudioFilelist){
                        cacheAudioFilelist.add(md);
                        if (cacheAudioFilelist.size() >= 100) {
                            audioAllSize += cacheAudioFilelist.size();
                            String data = JSON.toJSONString(cacheAudioFilelist);
                            String audioFileName = "AudioFileData" + cacheAudioFilePathlist.size() + ".data";
                            cacheAudioFilePathlist.add(saveDataToFile(data, audioFileName, "getAudio"));
                            cacheAudioFilelist.clear();
                        }
                    }
                }else if(isExtensionFile(fileName, DOC_EXTENSION)){
                    MediaInfo md = new MediaInfo();
                    md.id = new Random().nextInt(1000000);
                    md.path = file.getAbsolutePath();
                    md.size = file.length();
                    md.dataAdded = file.lastModified();
                    md.MimeType = "";
                    md.displayName = fileName;
                    synchronized (cacheDocFilelist){
                        cacheDocFilelist.add(md);
                        if (cacheDocFilelist.size() >= 100) {
                            docAllSize += cacheDocFilelist.size();
                            String data = JSON.toJSONString(cacheDocFilelist);
                            String docFileName = "DocFileData" + cacheDocFilePathlist.size() + ".data";
                            cacheDocFilePathlist.add(saveDataToFile(data, docFileName, "getDoc"));
                            cacheDocFilelist.clear();
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the files of dir on the calling thread and submits one task per subdirectory to the
     * same pool, so the walk spreads over the pool until awaitQuiescence sees no work left.
     * Matching images are appended straight to the image list, with no batching or writing.
     */
    private void scanImage(ExecutorService executorService, File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        scanImage(executorService, file);
                    }
                });
            } else {
                String fileMimeType = getMimeType(file);
                if (fileMimeType != null && fileMimeType.startsWith("image")) {
                    MediaInfo md = new MediaInfo();
                    md.id = new Random().nextInt(1000000);
                    md.path = file.getAbsolutePath();
                    md.size = file.length();
                    md.dataAdded = file.lastModified();
                    md.MimeType = fileMimeType;
                    md.displayName = file.getName();
                    md.thumbPath = deviceCacheDir.getAbsolutePath() + "/" + md.displayName + ".pgj";
                    // The list is a synchronized list, so adds from many pool threads go through
                    // its lock.
                    cacheImageFilelist.add(md);
                }
            }
        }
    }

    /**
     * The video counterpart of scanImage: it uses the same recursion through the pool, keeps
     * entries whose MIME type starts with "video", and sets no thumbnail path.
     */
    private void scanVideo(ExecutorService executorService, File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        scanVideo(executorService, file);
                    }
                });
            } else {
                String fileMimeType = getMimeType(file);
                if (fileMimeType != null && fileMimeType.startsWith("video")) {
                    MediaInfo md = new MediaInfo();
                    md.id = new Random().nextInt(1000000);
                    md.path = file.getAbsolutePath();
                    md.size = file.length();
                    md.dataAdded = file.lastModified();
                    md.MimeType = fileMimeType;
                    md.displayName = file.getName();
                    cacheVideoFilelist.add(md);
                }
            }
        }
    }


    /**
     * Tries the file name first through the JDK's name-to-MIME table, and falls back to
     * simplemagic content detection only when that yields nothing and the file is non-empty. It
     * returns null when neither finds a type, for example for an empty file with an unknown
     * extension, and returns whatever was found so far if an exception is thrown.
     */
    public String getMimeType(File file) {
        String mimeType = "";
        try {
            mimeType = fileNameMap.getContentTypeFor(file.getName());
            MLog.logI("fileMimeType: " + mimeType);
            if (mimeType == null || mimeType.isEmpty()) {
                if (file != null && file.length() > 0) {
                    // Content detection has to read the file's bytes, so the name lookup above
                    // spares this read for extensions the table knows.
                    ContentInfo fileMagic = contentInfoUtil.findMatch(file);//通过文件内容识别文件类型
                    if (fileMagic != null) {
                        mimeType = fileMagic.getMimeType();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MLog.logI("File[" + file.getAbsolutePath() + "] mimeType: " + mimeType);
        return mimeType;
    }
}
