package providers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the phone's media store (authority "media"): the external files table
 * (content://media/external/file) and its images, audio and video (content://media/external/
 * images|audio|video/media), with _id, _data, _size, date_added, mime_type and _display_name, as
 * MediaManager reads them. Rows come in by insert, as the phone's media scanner puts them.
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
    public Uri insert(Uri uri, ContentValues values) {
        int type = type(uri);
        if (type > 0) {
            values = new ContentValues(values);
            values.put("media_type", type);
        }
        return super.insert(uri, values);
    }
}
