package providers;

import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Stand-in for the phone's contacts provider (authority "com.android.contacts"): raw contacts
 * (content://com.android.contacts/raw_contacts, paged by the QUERY_ARG_OFFSET/QUERY_ARG_LIMIT
 * bundle), their data rows (content://com.android.contacts/data, the photo blob in data15) and
 * groups. applyBatch runs the operations in order, so back references reach the rows inserted
 * before them. Each raw contact is its own contact (contact_id = _id); its display name is the
 * structured name, and its phonebook label the name's first letter.
 */
public class ContactsProviderStub extends SqliteProviderStub {
    private static final String DISPLAY_NAME = "(SELECT n.data1 FROM data n WHERE n.raw_contact_id = r._id"
            + " AND n.mimetype = 'vnd.android.cursor.item/name' ORDER BY n._id LIMIT 1)";

    @Override
    SQLiteOpenHelper open() {
        StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " raw_contact_id INTEGER, mimetype TEXT, is_primary INTEGER DEFAULT 0,"
                + " is_super_primary INTEGER DEFAULT 0, data_version INTEGER DEFAULT 0");
        for (int i = 1; i <= 14; i++) {
            data.append(", data").append(i).append(" TEXT");
        }
        data.append(", data15 BLOB)");
        return database(getContext(), "contacts2.db",
                "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " account_name TEXT, account_type TEXT, aggregation_mode INTEGER DEFAULT 0,"
                        + " deleted INTEGER DEFAULT 0, starred INTEGER DEFAULT 0, pinned INTEGER DEFAULT 0)",
                data.toString(),
                "CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, account_name TEXT,"
                        + " account_type TEXT, deleted INTEGER DEFAULT 0)",
                "CREATE TRIGGER raw_contacts_contact AFTER INSERT ON raw_contacts BEGIN"
                        + " UPDATE raw_contacts SET contact_id = new._id WHERE _id = new._id; END",
                "CREATE VIEW view_raw_contacts AS SELECT r.*, " + DISPLAY_NAME + " AS display_name,"
                        + " UPPER(SUBSTR(" + DISPLAY_NAME + ", 1, 1)) AS phonebook_label FROM raw_contacts r",
                "CREATE VIEW view_data AS SELECT d.*, r.contact_id AS contact_id, " + DISPLAY_NAME
                        + " AS display_name FROM data d JOIN raw_contacts r ON d.raw_contact_id = r._id");
    }

    @Override
    String table(Uri uri) {
        String table = uri.getPathSegments().get(0);
        if (table.equals("raw_contacts") || table.equals("data") || table.equals("groups")) {
            return table;
        }
        throw new IllegalArgumentException("not served: " + uri);
    }

    @Override
    String view(Uri uri) {
        String table = table(uri);
        return table.equals("groups") ? table : "view_" + table;
    }
}
