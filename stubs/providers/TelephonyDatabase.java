package providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.List;
import java.util.TreeSet;

/**
 * Stand-in for the phone's telephony database (mmssms.db) that the sms, mms and mms-sms stand-ins
 * share: SMS rows, MMS rows (pdu) with their parts and addresses, and the threads with their
 * canonical addresses. Triggers keep each thread's date, snippet and message count as messages
 * are inserted; a thread is found or made from its recipients.
 */
final class TelephonyDatabase {
    private static final String COUNT = "message_count = (SELECT COUNT(*) FROM sms WHERE thread_id = new.thread_id)"
            + " + (SELECT COUNT(*) FROM pdu WHERE thread_id = new.thread_id)";

    private static final String[] SCHEMA = {
            "CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)",
            "CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER DEFAULT 0,"
                    + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, read INTEGER DEFAULT 1)",
            "CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                    + " person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER,"
                    + " read INTEGER DEFAULT 0, status INTEGER DEFAULT -1, type INTEGER, subject TEXT, body TEXT,"
                    + " service_center TEXT, locked INTEGER DEFAULT 0, error_code INTEGER DEFAULT 0,"
                    + " seen INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, creator TEXT)",
            "CREATE TABLE pdu (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER,"
                    + " date_sent INTEGER DEFAULT 0, msg_box INTEGER, read INTEGER DEFAULT 0, m_id TEXT, sub TEXT,"
                    + " sub_cs INTEGER, ct_t TEXT, ct_l TEXT, exp INTEGER, m_cls TEXT, m_type INTEGER, v INTEGER,"
                    + " m_size INTEGER, pri INTEGER, rr INTEGER, rpt_a INTEGER, resp_st INTEGER, st INTEGER,"
                    + " st_txt INTEGER, tr_id TEXT, retr_st INTEGER, retr_txt TEXT, read_status INTEGER,"
                    + " ct_cls INTEGER, d_tm INTEGER, d_rpt INTEGER, locked INTEGER DEFAULT 0,"
                    + " seen INTEGER DEFAULT 0, text_only INTEGER DEFAULT 0, creator TEXT)",
            "CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, seq INTEGER DEFAULT 0, ct TEXT,"
                    + " name TEXT, chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT,"
                    + " _data TEXT, text TEXT)",
            "CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, contact_id INTEGER,"
                    + " address TEXT, type INTEGER, charset INTEGER)",
            "CREATE TRIGGER sms_update_thread AFTER INSERT ON sms BEGIN UPDATE threads SET"
                    + " snippet = CASE WHEN new.date >= date THEN new.body ELSE snippet END,"
                    + " date = MAX(date, new.date), " + COUNT + " WHERE _id = new.thread_id; END",
            // MMS dates are in seconds, thread dates in milliseconds as for SMS.
            "CREATE TRIGGER pdu_update_thread AFTER INSERT ON pdu BEGIN UPDATE threads SET"
                    + " date = MAX(date, new.date * 1000), " + COUNT + " WHERE _id = new.thread_id; END",
    };

    private TelephonyDatabase() {
    }

    static SQLiteOpenHelper open(Context context) {
        return SqliteProviderStub.database(context, "mmssms.db", SCHEMA);
    }

    /**
     * The id of the thread with exactly these recipients, made when there is none. Recipients are
     * kept once each in canonical_addresses; a thread names them by their sorted ids.
     */
    static long threadId(SQLiteDatabase db, List<String> recipients) {
        TreeSet<Long> ids = new TreeSet<>();
        for (String recipient : recipients) {
            ids.add(addressId(db, recipient));
        }
        String recipientIds = TextUtils.join(" ", ids);
        try (Cursor c = db.query("threads", new String[]{"_id"}, "recipient_ids = ?", new String[]{recipientIds},
                null, null, null)) {
            if (c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("recipient_ids", recipientIds);
        return db.insert("threads", null, values);
    }

    private static long addressId(SQLiteDatabase db, String address) {
        try (Cursor c = db.query("canonical_addresses", new String[]{"_id"}, "address = ?", new String[]{address},
                null, null, null)) {
            if (c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("address", address);
        return db.insert("canonical_addresses", null, values);
    }
}
