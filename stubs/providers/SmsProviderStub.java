package providers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.Collections;

/**
 * Stand-in for the phone's SMS provider (authority "sms", content://sms): queries with projection,
 * selection and a sort order that may carry "limit N offset M", and inserts as SmsReceiver makes
 * them. An insert without thread_id is put in the thread of its address, as the phone does.
 */
public class SmsProviderStub extends SqliteProviderStub {

    @Override
    SQLiteOpenHelper open() {
        return TelephonyDatabase.open(getContext());
    }

    @Override
    String table(Uri uri) {
        return "sms";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String address = values.getAsString("address");
        if (!values.containsKey("thread_id") && address != null) {
            values = new ContentValues(values);
            values.put("thread_id", TelephonyDatabase.threadId(helper.getWritableDatabase(),
                    Collections.singletonList(address)));
        }
        return super.insert(uri, values);
    }
}
