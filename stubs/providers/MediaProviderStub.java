package providers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the phone's media store (authority "media"): the external files table
 * (content://media/external/file) and its images, audio and video (content://media/external/
 * images|audio|video/media), with _id, _data, _size, date_added, mime_type and _display_name, as
 * MediaManager reads them. As on a phone, each query first lists the image, audio and video files
 * now under the storage root (type from the file name) and drops the rows of files that are gone.
 */
public class MediaProviderStub extends SqliteProviderStub {
    /** Path segment after the volume, by media_type (0 is the files table itself). */
    private static final List<String> TYPES = Arrays.asList("file", "images", "audio", "video");

    @Override
    SQLiteOpenHelper open() {
        return database(getContext(), "external.db",
                "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _size INTEGER,"
                        + " date_added INTEGER, date_modified INTEGER, mime_type TEXT, _display_name TEXT,"
                        + " title TEXT, media_type INTEGER DEFAULT 0, duration INTEGER)",
                "CREATE VIEW images AS SELECT * FROM files WHERE media_type = 1",
                "CREATE VIEW audio AS SELECT * FROM files WHERE media_type = 2",
                "CREATE VIEW video AS SELECT * FROM files WHERE media_type = 3");
    }

    @Override
    String table(Uri uri) {
        type(uri);
        return "files";
    }

    @Override
    String view(Uri uri) {
        int type = type(uri);
        return type == 0 ? "files" : TYPES.get(type);
    }

    private static int type(Uri uri) {
        int type = TYPES.indexOf(uri.getPathSegments().get(1));
        if (type < 0) {
            throw new IllegalArgumentException("not served: " + uri);
        }
        return type;
    }

    @Override
    synchronized Cursor read(Uri uri, String[] projection, String selection, String[] args, String sortOrder, String limit) {
        SQLiteDatabase db = helper.getWritableDatabase();
        Set<String> listed = new HashSet<>();
        try (Cursor rows = db.query("files", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                String path = rows.getString(1);
                if (path != null && new File(path).exists()) {
                    listed.add(path);
                } else {
                    db.delete("files", "_id = ?", new String[]{rows.getString(0)});
                }
            }
        }
        scan(db, Environment.getExternalStorageDirectory(), listed);
        return super.read(uri, projection, selection, args, sortOrder, limit);
    }

    private static void scan(SQLiteDatabase db, File dir, Set<String> listed) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(db, file, listed);
                continue;
            }
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            int type = mime == null ? 0 : Arrays.asList("", "image", "audio", "video").indexOf(mime.split("/")[0]);
            if (type > 0 && !listed.contains(file.getPath())) {
                ContentValues values = new ContentValues();
                values.put("_data", file.getPath());
                values.put("_size", file.length());
                values.put("_display_name", file.getName());
                values.put("mime_type", mime);
                values.put("date_added", file.lastModified() / 1000);
                values.put("media_type", type);
                db.insert("files", null, values);
            }
        }
    }
}
