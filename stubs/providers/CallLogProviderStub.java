package providers;

import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Stand-in for the phone's call log provider (authority "call_log", content://call_log/calls):
 * queries paged with the QUERY_ARG_OFFSET/QUERY_ARG_LIMIT/sort bundle, updates by _id and the
 * inserts of applyBatch.
 */
public class CallLogProviderStub extends SqliteProviderStub {

    @Override
    SQLiteOpenHelper open() {
        return database(getContext(), "calllog.db",
                "CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, presentation INTEGER DEFAULT 1,"
                        + " date INTEGER, duration INTEGER, type INTEGER, new INTEGER, name TEXT, numbertype INTEGER,"
                        + " numberlabel TEXT, countryiso TEXT, is_read INTEGER)");
    }

    @Override
    String table(Uri uri) {
        if ("calls".equals(uri.getLastPathSegment())) {
            return "calls";
        }
        throw new IllegalArgumentException("not served: " + uri);
    }
}
