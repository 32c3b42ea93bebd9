/*
 * Runs a batch download from an SQLite database. Rows of media_info are read in pages of 50 and
 * handed out one at a time. Each outcome is queued and written to a transfer_record table in
 * batches of 50, and success and failure counts feed a progress snapshot. Readers call
 * readNextData until it returns null, and downloaders report every file through onDownloadResult.
 * The instance closes itself once reading is exhausted and the number of reported results reaches
 * the row count taken at construction. Two locks keep the read cache and the write cache apart.
 * close takes both, flushes pending records and closes the database, after which reads return null
 * and record writes are skipped.
 */
package com.ellerix.assistantex.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ellerix.assistantex.entity.DownloadFileInfo;
import com.ellerix.assistantex.entity.TransferProgressBean;
import com.ellerix.assistantex.entity.TransferRecord;
import com.ellerix.assistantex.utils.MLog;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TransferDataSource implements Closeable {
    public static final int DOWNLOAD_RESULT_SUCCESS = 0;
    public static final int DOWNLOAD_RESULT_EXISTS  = 1;
    public static final int DOWNLOAD_RESULT_TIMEOUT = 2;
    public static final int DOWNLOAD_RESULT_PARAMS_ERROR = 3;
    public static final int DOWNLOAD_RESULT_OTHER_ERROR = 4;

    /**
     * lock guards cacheReadList and curOffset, and writeLock guards cacheWriteList. close takes
     * lock before writeLock, so any path that holds both must take them in that order to avoid
     * deadlock.
     */
    private final Object lock = new Object();
    private final Object writeLock = new Object();
    private final List<DownloadFileInfo> cacheReadList = new ArrayList<>();
    private final List<TransferRecord> cacheWriteList = new ArrayList<>();

    private SQLiteDatabase mDb;
    private final String rootPath;
    private final String serverRootPath;
    private final int totalCount;

    /**
     * Offset of the next media_info page, advanced by the number of rows actually read, not by the
     * page size.
     */
    private int curOffset = 0;
    private volatile boolean isReadOver = false;
    private volatile boolean isWriteOver = false;
    private volatile boolean isClosed = false;
    private volatile boolean isNowTimeout = false;
    private volatile long lastTimeoutTime = 0;

    /**
     * Set only by loadCache when a page query fails. getProgress reports it ahead of the timeout
     * flag.
     */
    private int errCode = 0;
    private String errMsg = null;

    private int successCount = 0;
    private int failedCount = 0;

    /**
     * Opens the database read-write, counts media_info rows and creates transfer_record. The
     * CREATE TABLE has no IF NOT EXISTS, so an existing table throws here, as do zero rows and
     * query errors. In every failure case the database is closed before the exception is rethrown,
     * so a failed constructor leaves no open handle.
     */
    public TransferDataSource(String dbPath, String serverRootPath, String rootPath) throws Exception {
        mDb = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        this.rootPath = rootPath;
        this.serverRootPath = serverRootPath;

        try {
            totalCount = getTotalCount();
            if(totalCount <= 0) {
                throw new RuntimeException("file map count <= 0");
            }
            createRecordTable();
        } catch (Exception e) {
            mDb.close();
            throw e;
        }
    }

    /**
     * The first isClosed check is a lock-free fast path, and it is repeated under the lock because
     * close may run in between. When the cache is empty the next 50 rows are loaded. For example,
     * 120 rows give pages of 50, 50 and 20, and the following empty page ends reading. A failed
     * page query also yields an empty page and ends reading. Ending the read may close the source
     * if every result has already been reported.
     */
    public DownloadFileInfo readNextData() {
        if(isClosed) return null;
        synchronized (lock) {
            if(isClosed) return null;
            if(isReadOver) return null;
            if (cacheReadList.isEmpty()) {
                loadCache(cacheReadList, 50, curOffset);
                if(cacheReadList.isEmpty()) {
                    MLog.logI("Read Over!!!");
                    isReadOver = true;
                    checkTaskOver();
                    return null;
                }
            }
            return cacheReadList.remove(0);
        }
    }

    /**
     * Swaps the serverRootPath prefix for rootPath. For example, server root "/srv/data", root
     * "/sdcard/out" and remote "/srv/data/a/b.mp4" give "/sdcard/out/a/b.mp4". The remote path
     * comes back unchanged when no server root is set, rootPath is null, or the prefix does not
     * match. The method returns null when fileInfo or its path is missing, or when the mapped path
     * resolves outside rootPath, for example through ".." segments.
     */
    public String getLocalPath(DownloadFileInfo fileInfo) {
        if(fileInfo == null) return null;
        String remotePath = fileInfo.remote_path;
        if(TextUtils.isEmpty(remotePath)) return null;
        if(TextUtils.isEmpty(serverRootPath) || rootPath == null) return remotePath;
        if(remotePath.startsWith(serverRootPath)) {
            String localPath = rootPath + remotePath.substring(serverRootPath.length());
            if(rootPath.isEmpty() || isInsideRoot(localPath)) {
                return localPath;
            }
            return null;
        }
        return remotePath;
    }

    /**
     * Canonical paths resolve ".." and symlinks before comparing. A separator is appended to the
     * base so that "/sdcard/out2/x" is not taken as inside "/sdcard/out". Any IOException during
     * resolution counts as outside.
     */
    private boolean isInsideRoot(String path) {
        try {
            String base = new File(rootPath).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns 0 when the cursor has no row, which the constructor treats as fatal.
     */
    private int getTotalCount() throws Exception {
        Cursor cursor = null;
        try {
            cursor = mDb.rawQuery("select count(*) from media_info", null);
            if(!cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }

    private void createRecordTable() throws SQLException {
       mDb.execSQL("CREATE TABLE transfer_record(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT, type INTEGER, errCode INTEGER, errMsg TEXT)");
    }

    /**
     * Marks the connection as timed out for progress reporting. The return value is false once the
     * source is closed.
     */
    public boolean onTimeout() {
        onTimeoutChange(true);
        return !isClosed;
    }

    /**
     * fileInfo must be non-null because its fields are read. Only a success clears the timeout
     * flag, while both success and EXISTS count toward successCount. Counting and checkTaskOver
     * run after writeLock is released. checkTaskOver may call close, which takes lock and then
     * writeLock, so calling it while holding writeLock would invert close's lock order.
     */
    public void onDownloadResult(DownloadFileInfo fileInfo, int result, Throwable exception) {
        MLog.logI("download result: " + result + ", exception: " + exception);
        boolean isDownloadSuccess = false;

        if(result == DOWNLOAD_RESULT_SUCCESS) {
            onTimeoutChange(false);
        }

        synchronized (writeLock) {
            // This local errMsg shadows the field of the same name. Records get the exception
            // message, or null when there is no exception.
            String errMsg = exception != null ? exception.getMessage() : null;
            cacheWriteList.add(new TransferRecord(fileInfo.file_name, fileInfo.remote_path, fileInfo.file_type, result, errMsg));
            if(cacheWriteList.size() >= 50) {
                writeCache(cacheWriteList);
                cacheWriteList.clear();
            }

            if(result == DOWNLOAD_RESULT_SUCCESS || result == DOWNLOAD_RESULT_EXISTS) {
                isDownloadSuccess = true;
            }
        }

        notifyDownloadCount(isDownloadSuccess);
        checkTaskOver();
    }

    /**
     * Synchronized on the instance, separately from both locks. Writing is over once success plus
     * failure reaches totalCount. For example, with totalCount 120, 118 successes and 2 failures
     * set isWriteOver.
     */
    private synchronized void notifyDownloadCount(boolean isSuccess) {
        if(isSuccess) {
            successCount++;
        } else {
            failedCount++;
        }

        MLog.logI("successCount="+successCount+", failedCount="+failedCount+", totalCount="+totalCount);

        if(successCount+failedCount >= totalCount) {
            MLog.logI("Write over!!!");
            isWriteOver = true;
        }
    }

    /**
     * Both flags are required, so whichever side finishes last triggers close. Handing out every
     * row does not close the source while results are still pending.
     */
    private void checkTaskOver() {
        if(isReadOver && isWriteOver) {
            MLog.logI("Task Over!!!");
            close();
        }
    }

    /**
     * Progress is completed over total, so 30 of 120 gives 0.25. FINISH wins over INTERRUPTED, so
     * a source closed by task completion reports finished, while one closed earlier reports
     * interrupted.
     */
    public TransferProgressBean getProgress() {
        float progress = (float) (successCount+failedCount) / totalCount;

        int status = TransferProgressBean.STATUS_PROCESSING;
        if(isWriteOver) {
            status = TransferProgressBean.STATUS_FINISH;
        } else if(isClosed) {
            status = TransferProgressBean.STATUS_INTERRUPTED;
        }

        int errorCode = 0;
        if(errCode != 0) {
            errorCode = errCode;
        } else if(isNowTimeout) {
            errorCode = TransferProgressBean.ERR_CONNECT_ERROR;
        }

        return new TransferProgressBean(status, progress, errorCode, successCount, failedCount);
    }

    /**
     * The query is built from the two int arguments. Only remote_path and modify_time are copied,
     * so file_name stays null and file_type stays 0 in items read here, and those defaults reach
     * transfer_record. Errors are logged and recorded in errCode and errMsg. curOffset advances in
     * finally by the rows read, even after a partial failure, so the next page continues after
     * them.
     */
    private int loadCache(List<DownloadFileInfo> outCache, int limit, int offset) {
        Cursor cursor = null;
        int readCount = 0;
        try {
            String sql = "SELECT * FROM media_info LIMIT " + limit + " OFFSET " + offset;
            cursor = mDb.rawQuery(sql, null);
            MLog.logI("exec: " + sql);
            if(cursor.moveToFirst()) {
                do {
                    String remotePath = cursor.getString(cursor.getColumnIndexOrThrow("remote_path"));
                    long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow("modify_time"));
                    DownloadFileInfo fileInfo = new DownloadFileInfo();
                    fileInfo.remote_path = remotePath;
                    fileInfo.modify_time = modifyTime;
                    outCache.add(fileInfo);
                    readCount++;
                } while (cursor.moveToNext());
            }
            MLog.logI("readCount = " + readCount);
        } catch (Exception e) {
            MLog.logE(e.getMessage());
            errCode = TransferProgressBean.ERR_CLIENT_ERROR;
            errMsg = e.getMessage();
        } finally {
            if(cursor != null) {
                cursor.close();
            }
            curOffset += readCount;
            MLog.logI("Offset: " + curOffset);
        }
        return readCount;
    }

    /**
     * Does nothing once the source is closed. All inserts share one transaction and one
     * ContentValues, which is cleared after each row. An exception skips setTransactionSuccessful,
     * so the whole batch is rolled back. The error is only logged, and the callers clear the list
     * regardless.
     */
    private void writeCache(List<TransferRecord> list) {
        if(isClosed) return;
        mDb.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            for (TransferRecord record : list) {
                contentValues.put("name", record.getName());
                contentValues.put("path", record.getPath());
                contentValues.put("type", record.getType());
                contentValues.put("errCode", record.getErrCode());
                contentValues.put("errMsg", record.getErrMsg());
                mDb.insert("transfer_record", null, contentValues);
                contentValues.clear();
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            MLog.logE("write record error:" + e.getMessage());
        } finally {
            mDb.endTransaction();
        }
    }

    /**
     * isNowTimeout always ends up equal to the argument.
     */
    private void onTimeoutChange(boolean newIsNowTimeout) {
        if(newIsNowTimeout && lastTimeoutTime == 0) {
            lastTimeoutTime = System.currentTimeMillis();
        } else {
            lastTimeoutTime = 0;
        }
        isNowTimeout = newIsNowTimeout;
    }

    /**
     * Takes the locks in lock-then-writeLock order. Pending records are flushed before isClosed is
     * set, because writeCache refuses to write once the source is closed. Repeated calls return
     * early.
     */
    @Override
    public void close() {
        if(isClosed) return;
        synchronized (lock) {
            synchronized (writeLock) {
                if(isClosed) return;
                writeCache(cacheWriteList);
                cacheWriteList.clear();
                isClosed = true;
                mDb.close();
            }
        }
    }

    public boolean isClosed() {
        return isClosed;
    }
}
