package providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the phone's MMS provider (authority "mms"): messages (content://mms, the pdu table),
 * parts (content://mms/part, inserted through content://mms/<id>/part) and addresses
 * (content://mms/<id>/addr). A part that is neither text/plain nor application/smil keeps its data
 * in a file "PART_<time>[_<cl>]" of the app's "parts" dir, named in _data and read and written
 * through openInputStream/openOutputStream on content://mms/part/<id>, as on the phone.
 */
public class MmsProviderStub extends SqliteProviderStub {
    private static final Uri PART_URI = Uri.parse("content://mms/part");

    @Override
    SQLiteOpenHelper open() {
        return TelephonyDatabase.open(getContext());
    }

    @Override
    String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.isEmpty()) {
            return "pdu";
        }
        if (path.contains("part")) {
            return "part";
        }
        if (path.size() == 2 && "addr".equals(path.get(1))) {
            return "addr";
        }
        throw new IllegalArgumentException("not served: " + uri);
    }

    @Override
    Cursor read(Uri uri, String[] projection, String selection, String[] args, String sortOrder, String limit) {
        if ("addr".equals(table(uri))) {
            selection = DatabaseUtils.concatenateWhere("msg_id = ?", selection);
            String[] id = {uri.getPathSegments().get(0)};
            args = args == null ? id : DatabaseUtils.appendSelectionArgs(id, args);
        }
        return super.read(uri, projection, selection, args, sortOrder, limit);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        if ("pdu".equals(table)) {
            return super.insert(uri, values);
        }
        values = new ContentValues(values);
        values.put("part".equals(table) ? "mid" : "msg_id", uri.getPathSegments().get(0));
        String type = values.getAsString("ct");
        if ("part".equals(table) && !"text/plain".equals(type) && !"application/smil".equals(type)) {
            String location = values.getAsString("cl");
            String suffix = location == null || location.isEmpty() ? "" : "_" + new File(location).getName();
            File dir = getContext().getDir("parts", 0);
            long time = System.currentTimeMillis();
            File file = new File(dir, "PART_" + time + suffix);
            while (file.exists()) {
                file = new File(dir, "PART_" + ++time + suffix);
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
            values.put("_data", file.getAbsolutePath());
        }
        long id = helper.getWritableDatabase().insert(table, null, values);
        if (id < 0) {
            return null;
        }
        return "part".equals(table) ? ContentUris.withAppendedId(PART_URI, id) : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = helper.getReadableDatabase().query("part", new String[]{"_data"}, "_id = ?",
                new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (!c.moveToFirst() || c.getString(0) == null) {
                throw new FileNotFoundException("no part data for " + uri);
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
