package providers;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;

/**
 * Stand-in base for the phone's system content providers (see Providers): one SQLite database
 * (Robolectric's SQLite) per provider, queried, inserted into and updated as the app's own code
 * calls them. Paging reaches it in both forms the app uses: "limit N offset M" at the end of the
 * sort order (passed on to SQLite as is) and the QUERY_ARG_OFFSET/QUERY_ARG_LIMIT/sort bundle.
 */
abstract class SqliteProviderStub extends ContentProvider {
    SQLiteOpenHelper helper;

    abstract SQLiteOpenHelper open();

    /** The table that inserts and updates on this uri write. */
    abstract String table(Uri uri);

    /** The table or view that queries on this uri read. */
    String view(Uri uri) {
        return table(uri);
    }

    /** A database file in the app's database dir, made from these statements on first use. */
    static SQLiteOpenHelper database(Context context, String name, String... schema) {
        return new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : schema) {
                    db.execSQL(statement);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public boolean onCreate() {
        helper = open();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return read(uri, projection, selection, args, sortOrder, null);
    }

    Cursor read(Uri uri, String[] projection, String selection, String[] args, String sortOrder, String limit) {
        return helper.getReadableDatabase().query(view(uri), projection, selection, args, null, null, sortOrder, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        if (queryArgs == null) {
            return read(uri, projection, null, null, null, null);
        }
        String sortOrder = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String[] sortColumns = queryArgs.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (sortOrder == null && sortColumns != null) {
            boolean descending = queryArgs.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, -1)
                    == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING;
            sortOrder = TextUtils.join(", ", sortColumns) + (descending ? " DESC" : " ASC");
        }
        String limit = null;
        if (queryArgs.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = queryArgs.getInt(ContentResolver.QUERY_ARG_LIMIT) + " OFFSET "
                    + queryArgs.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        return read(uri, projection, queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                queryArgs.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sortOrder, limit);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return helper.getWritableDatabase().update(table(uri), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("the app deletes nothing here: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
