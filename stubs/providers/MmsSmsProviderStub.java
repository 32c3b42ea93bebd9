package providers;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Stand-in for the phone's combined SMS/MMS provider (authority "mms-sms"): the conversation list
 * (content://mms-sms/conversations?simple=true, the threads table) and the thread id lookup behind
 * Telephony.Threads.getOrCreateThreadId (content://mms-sms/threadID?recipient=...).
 */
public class MmsSmsProviderStub extends SqliteProviderStub {

    @Override
    SQLiteOpenHelper open() {
        return TelephonyDatabase.open(getContext());
    }

    @Override
    String table(Uri uri) {
        if ("conversations".equals(uri.getLastPathSegment())) {
            return "threads";
        }
        throw new IllegalArgumentException("not served: " + uri);
    }

    @Override
    Cursor read(Uri uri, String[] projection, String selection, String[] args, String sortOrder, String limit) {
        if (!"threadID".equals(uri.getLastPathSegment())) {
            return super.read(uri, projection, selection, args, sortOrder, limit);
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        cursor.addRow(new Object[]{TelephonyDatabase.threadId(helper.getWritableDatabase(),
                uri.getQueryParameters("recipient"))});
        return cursor;
    }
}
