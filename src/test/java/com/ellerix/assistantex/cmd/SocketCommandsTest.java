package com.ellerix.assistantex.cmd;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.process.ProcessMainTest;
import com.ellerix.assistantex.service.MainService;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The socket command protocol of the started app on 127.0.0.1:6869: one JSON line per command,
 * replies read off the command socket, bulk data off the data port that the reply names.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketCommandsTest {
    private MainService service;
    private Socket cmd;
    private InputStream in;
    private File root;

    @Before
    public void setUp() throws Exception {
        service = AppHost.start();
        for (int i = 0; cmd == null; i++) {
            try {
                cmd = new Socket("127.0.0.1", Const.PORT.CMD);
            } catch (IOException e) {
                if (i > 100) throw e;
                Thread.sleep(50);
            }
        }
        cmd.setSoTimeout(20000);
        in = cmd.getInputStream();
        assertEquals("AppInfo", reply().getString("cmd"));
        root = FileUtil.getDefaultChrootDir();
    }

    @After
    public void tearDown() throws IOException {
        cmd.close();
        service.onDestroy();
    }

    @Test
    public void serverStartedAndLiveAnswers() throws Exception {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        assertTrue(actions.contains(Const.SERVICE_ACTION_STARTED));
        assertEquals(250, send("{\"cmd\":\"live\"}").getIntValue("code"));
    }

    @Test
    public void unknownCommandIs502() throws Exception {
        assertEquals("{\"msg\":\"Command not recognized\",\"code\":502}", send("{\"cmd\":\"NOPE\"}").toJSONString());
    }

    @Test
    public void storageInfoOverDataSocket() throws Exception {
        JSONObject info = JSON.parseObject(dataOf(send("{\"cmd\":\"STORAGEINFO\"}"), 1256));
        assertEquals(1, info.getIntValue("mounted"));
        assertEquals(root.getAbsolutePath(), info.getString("sdPath"));
        assertTrue(info.getLongValue("sdTotal") > 0);
        assertTrue(info.getLongValue("sdAvailable") <= info.getLongValue("sdTotal"));
        assertTrue(info.getLongValue("memTotal") > 0);
        assertDone();
    }

    @Test
    public void aDataPortNobodyConnectsToAnswers425() throws Exception {
        assertEquals(200, send("{\"cmd\":\"STORAGEINFO\"}").getIntValue("code"));
        cmd.setSoTimeout(45000);
        assertEquals(425, reply().getIntValue("code"));
    }

    @Test
    public void listGivesTheEntriesOfADirectory() throws Exception {
        write(new File(root, "docs/sub/x.txt"), "x");
        write(new File(root, "docs/a.txt"), "abc");
        JSONObject port = send("{\"cmd\":\"LIST\",\"path\":\"docs\"}");
        assertEquals(new File(root, "docs").getAbsolutePath(), port.getJSONObject("data").getString("filePath"));
        JSONArray list = JSON.parseArray(dataOf(port, 1256));
        assertDone();
        assertEquals(2, list.size());
        for (int i = 0; i < list.size(); i++) {
            JSONObject entry = list.getJSONObject(i);
            if (entry.getString("name").equals("a.txt")) {
                assertEquals(3, entry.getLongValue("length"));
                assertEquals(false, entry.getBoolean("isdir"));
            } else {
                assertEquals("sub", entry.getString("name"));
                assertEquals(true, entry.getBoolean("isdir"));
                assertEquals(true, entry.getBoolean("haschild"));
            }
        }
    }

    @Test
    public void listErrors() throws Exception {
        write(new File(root, "f.txt"), "x");
        assertEquals(550, send("{\"cmd\":\"LIST\",\"path\":\"missing\"}").getIntValue("code"));
        assertEquals(554, send("{\"cmd\":\"LIST\",\"path\":\"f.txt\"}").getIntValue("code"));
        assertEquals(505, send("{\"cmd\":\"LIST\"}").getIntValue("code"));
    }

    @Test
    public void suffixListsOnlyMatchingFiles() throws Exception {
        write(new File(root, "pics/a.jpg"), "1");
        write(new File(root, "pics/b.png"), "2");
        write(new File(root, "pics/c.txt"), "3");
        JSONArray list = JSON.parseArray(dataOf(send("{\"cmd\":\"SUFFIX\",\"path\":\"pics\",\"suffix\":\".jpg/.png\"}"), 1256));
        assertDone();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.getJSONObject(i).getString("name"));
        }
        names.sort(null);
        assertEquals(List.of("a.jpg", "b.png"), names);
    }

    @Test
    public void fileSentFromOffset() throws Exception {
        File file = new File(root, "d/n.txt");
        write(file, "0123456789");
        JSONObject port = send("{\"cmd\":\"FILE\",\"path\":\"d/n.txt\",\"offset\":4}");
        JSONObject data = port.getJSONObject("data");
        assertEquals("10", data.getString("fileSize"));
        assertEquals("4", data.getString("offset"));
        assertEquals("n.txt", data.getString("fileName"));
        assertEquals(file.getAbsolutePath(), data.getString("filePath"));
        assertEquals(file.lastModified(), data.getLongValue("lastmodified"));
        assertEquals("456789", dataOf(port, 1256));
        assertDone();
    }

    @Test
    public void fileErrors() throws Exception {
        new File(root, "dir").mkdirs();
        JSONObject missing = send("{\"cmd\":\"FILE\",\"path\":\"gone.txt\"}");
        assertEquals(550, missing.getIntValue("code"));
        assertEquals("0", missing.getJSONObject("data").getString("port"));
        assertEquals("gone.txt", missing.getJSONObject("data").getString("fileName"));
        assertEquals(552, send("{\"cmd\":\"FILE\",\"path\":\"dir\"}").getIntValue("code"));
    }

    @Test
    public void writeReceivesTheBytesOnTheUploadPort() throws Exception {
        JSONObject port = send("{\"cmd\":\"WRITE\",\"path\":\"up.bin\"}");
        assertEquals("1255", port.getJSONObject("data").getString("port"));
        try (Socket data = new Socket("127.0.0.1", 1255)) {
            data.getOutputStream().write("hello".getBytes(StandardCharsets.UTF_8));
        }
        assertDone();
        assertEquals("hello", new String(Files.readAllBytes(new File(root, "up.bin").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void writeThroughProcessMainMakesTheMissingDirs() throws Exception {
        Process helper = ProcessMainTest.startMain();
        try {
            for (String part : new String[]{"via helper", " more"}) {
                JSONObject port = send("{\"cmd\":\"WRITE\",\"path\":\"new/dir/f.txt\"}");
                try (Socket data = new Socket("127.0.0.1", port.getJSONObject("data").getIntValue("port"))) {
                    data.getOutputStream().write(part.getBytes(StandardCharsets.UTF_8));
                }
                assertDone();
            }
        } finally {
            helper.destroy();
            helper.waitFor();
        }
        assertEquals("via helper more", new String(Files.readAllBytes(new File(root, "new/dir/f.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void writeErrors() throws Exception {
        new File(root, "dir").mkdirs();
        assertEquals(557, send("{\"cmd\":\"WRITE\",\"path\":\"dir\"}").getIntValue("code"));
        JSONObject noParent = send("{\"cmd\":\"WRITE\",\"path\":\"no/such/dir/f.txt\"}");
        assertEquals("{\"msg\":\"Couldn't open file\",\"code\":451}", noParent.toJSONString());
    }

    @Test
    public void sizeCountsImagesAndNamesTheirBatch() throws Exception {
        write(new File(root, "DCIM/p.png"), "png");
        JSONObject size = JSON.parseObject(dataOf(send("{\"cmd\":\"SIZE\",\"type\":\"image\"}"), 1256));
        assertDone();
        assertEquals("image", size.getString("type"));
        assertEquals(1, size.getIntValue("size"));
        JSONArray batches = JSON.parseArray(size.getString("data"));
        assertEquals(1, batches.size());
        assertEquals("getImage", batches.getJSONObject(0).getString("action"));
        assertEquals(504, send("{\"cmd\":\"SIZE\",\"type\":\"music\"}").getIntValue("code"));
    }

    @Test
    public void sizeOfAudioReadsTheMediaStore() throws Exception {
        JSONObject none = JSON.parseObject(dataOf(send("{\"cmd\":\"SIZE\",\"type\":\"audio\"}"), 1256));
        assertDone();
        assertEquals(0, none.getIntValue("size"));
        assertEquals("[]", none.getString("data"));
        File wav = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "a.wav");
        write(wav, "RIFF");
        // A long recording past 2 GiB (sparse, so it takes no disk)
        try (RandomAccessFile big = new RandomAccessFile(wav, "rw")) {
            big.setLength(3L << 30);
        }
        JSONObject one = JSON.parseObject(dataOf(send("{\"cmd\":\"SIZE\",\"type\":\"audio\"}"), 1256));
        assertDone();
        assertEquals(1, one.getIntValue("size"));
        JSONObject batch = JSON.parseArray(one.getString("data")).getJSONObject(0);
        assertEquals("getAudio", batch.getString("action"));
        JSONArray entries = JSON.parseArray(dataOf(send(batch.toJSONString()), Const.PORT.LIVE));
        assertDone();
        assertEquals(3L << 30, entries.getJSONObject(0).getLongValue("size"));
        assertTrue(wav.delete());
        assertEquals(0, JSON.parseObject(dataOf(send("{\"cmd\":\"SIZE\",\"type\":\"audio\"}"), 1256)).getIntValue("size"));
        assertDone();
    }

    @Test
    public void sizeOfAHundredImagesVideosAndSongsIsOneBatchEachEvenWithoutTheDataRecoveryFolder() throws Exception {
        File dataRecovery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DataRecovery");
        FileUtil.DeleteDir(dataRecovery);
        dataRecovery.delete();
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        for (int i = 0; i < 100; i++) {
            write(new File(root, "DCIM/p" + i + ".png"), "png");
            write(new File(root, "Movies/v" + i + ".mp4"), "mp4");
            write(new File(music, "a" + i + ".wav"), "RIFF");
        }
        for (String type : new String[]{"image", "video", "audio"}) {
            JSONObject size = JSON.parseObject(dataOf(send("{\"cmd\":\"SIZE\",\"type\":\"" + type + "\"}"), 1256));
            assertDone();
            assertEquals(100, size.getIntValue("size"));
            String data = size.getString("data");
            assertTrue(data, data.startsWith("[{\"cmd\"") && data.endsWith("\"}]"));
            assertTrue(data, new File(JSON.parseArray(data).getJSONObject(0).getString("path")).isFile());
        }
    }

    @Test
    public void sizeNamesNoEmptyBatchesWhenTheBatchFilesCannotBeWritten() throws Exception {
        File dataRecovery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DataRecovery");
        FileUtil.DeleteDir(dataRecovery);
        dataRecovery.delete();
        write(dataRecovery, "a file, not a folder");
        for (int i = 0; i < 101; i++) {
            write(new File(root, "DCIM/p" + i + ".png"), "png");
        }
        JSONObject size = JSON.parseObject(dataOf(send("{\"cmd\":\"SIZE\",\"type\":\"image\"}"), 1256));
        assertDone();
        assertEquals(101, size.getIntValue("size"));
        assertEquals("[]", size.getString("data"));
    }

    @Test
    public void mediaServesTheBatchThatSizeNamed() throws Exception {
        // As on a first run, before anything made the app's folder for the batch files
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DataRecovery").delete());
        write(new File(root, "books/b.pdf"), "pdf");
        JSONObject size = JSON.parseObject(dataOf(send("{\"cmd\":\"SIZE\",\"type\":\"doc\"}"), 1256));
        assertDone();
        String descriptor = JSON.parseArray(size.getString("data")).getString(0);
        JSONObject port = send(descriptor);
        assertEquals("getDocFiles", port.getJSONObject("data").getString("action"));
        JSONArray docs = JSON.parseArray(dataOf(port, Const.PORT.LIVE));
        assertDone();
        assertEquals("b.pdf", docs.getJSONObject(0).getString("name"));
        assertEquals(503, send("{\"cmd\":\"MEDIA\",\"action\":\"getMusic\",\"path\":\"x\"}").getIntValue("code"));
    }

    @Test
    public void setAvatarKeepsPhotoBytesThatAreNoImage() throws Exception {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.RawContacts.STARRED, 0);
        String id = cr.insert(ContactsContract.RawContacts.CONTENT_URI, contact).getLastPathSegment();
        byte[] photo = new byte[1100 * 1024];
        java.util.Arrays.fill(photo, (byte) 'x');
        JSONObject port = send("{\"cmd\":\"CONTACT\",\"action\":\"setavatar\",\"data\":[{\"id\":\"" + id + "\",\"size\":\"" + photo.length + "\"}]}");
        assertEquals(1255, port.getJSONObject("data").getIntValue("port"));
        try (Socket data = new Socket("127.0.0.1", 1255)) {
            data.getOutputStream().write(photo);
        }
        assertDone();
        try (Cursor row = cr.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.Data.RAW_CONTACT_ID + " = " + id, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(photo.length, row.getBlob(row.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Photo.PHOTO)).length);
        }
    }

    @Test
    public void smsConversationsSizeAndOneThreadPaged() throws Exception {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        insertSms(cr, "555-0100", "one", 1000);
        insertSms(cr, "555-0100", "two", 2000);
        insertSms(cr, "555-0199", "three", 3000);
        assertEquals("3", send("{\"cmd\":\"SMS\",\"action\":\"size\"}").getJSONObject("data").getString("totalSize"));
        JSONArray threads = JSON.parseArray(dataOf(send("{\"cmd\":\"SMS\",\"action\":\"getconversation\"}"), 1256));
        assertDone();
        assertEquals(2, threads.size());
        int threadid = threads.getJSONObject(1).getIntValue("threadid");
        assertEquals(2, threads.getJSONObject(1).getIntValue("count"));
        JSONObject port = send("{\"cmd\":\"SMS\",\"action\":\"get\",\"page\":2,\"size\":1,\"threadid\":" + threadid + "}");
        assertEquals("2", port.getJSONObject("data").getString("totalSize"));
        JSONArray sms = JSON.parseArray(dataOf(port, 1256));
        assertDone();
        assertEquals(1, sms.size());
        assertEquals("one", sms.getJSONObject(0).getString("body"));
        assertEquals("null", dataOf(send("{\"cmd\":\"SMS\",\"action\":\"get\",\"page\":2,\"size\":20}"), 1256));
        assertDone();
    }

    @Test
    public void contactAndCallLogPagePastTheEndIsNull() throws Exception {
        for (String name : new String[]{"CONTACT", "CALLLOG"}) {
            assertEquals("null", dataOf(send("{\"cmd\":\"" + name + "\",\"action\":\"get\",\"page\":9,\"size\":20}"), 1256));
            assertDone();
        }
    }

    @Test
    public void contactAvatarStoredAndItsDataSocketClosed() throws Exception {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues contact = new ContentValues();
        contact.put("account_name", "phone");
        String id = cr.insert(ContactsContract.RawContacts.CONTENT_URI, contact).getLastPathSegment();
        byte[] avatar = "avatar bytes".getBytes(StandardCharsets.UTF_8);
        JSONObject port = send("{\"cmd\":\"CONTACT\",\"action\":\"setavatar\",\"data\":[{\"id\":\"" + id + "\",\"size\":\"" + avatar.length + "\"}]}");
        assertEquals(1255, port.getJSONObject("data").getIntValue("port"));
        try (Socket data = new Socket("127.0.0.1", 1255)) {
            data.setSoTimeout(20000);
            data.getOutputStream().write(avatar);
            assertDone();
            assertEquals(-1, data.getInputStream().read());
        }
        try (Cursor photo = cr.query(ContactsContract.Data.CONTENT_URI, new String[]{"data15"}, "raw_contact_id = " + id, null, null)) {
            assertTrue(photo.moveToFirst());
            assertArrayEquals(avatar, photo.getBlob(0));
        }
    }

    @Test
    public void mmsSizeAndOneThreadWithParts() throws Exception {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        insertMms(cr, 7, "555-0100", "hi");
        insertMms(cr, 8, "555-0199", "other");
        assertEquals("2", send("{\"cmd\":\"MMS\",\"action\":\"size\"}").getJSONObject("data").getString("totalSize"));
        JSONObject port = send("{\"cmd\":\"MMS\",\"action\":\"get\",\"page\":1,\"size\":20,\"threadid\":7}");
        assertEquals("1", port.getJSONObject("data").getString("totalSize"));
        JSONArray mms = JSON.parseArray(dataOf(port, 1256));
        assertDone();
        assertEquals(1, mms.size());
        assertEquals("555-0100", mms.getJSONObject(0).getString("address"));
        assertEquals("hi", mms.getJSONObject(0).getJSONArray("parts").getJSONObject(0).getString("text"));
        assertEquals("null", dataOf(send("{\"cmd\":\"MMS\",\"action\":\"get\",\"page\":2,\"size\":20}"), 1256));
        assertDone();
    }

    private static void insertSms(ContentResolver cr, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("type", 1);
        cr.insert(Uri.parse("content://sms"), values);
    }

    private static void insertMms(ContentResolver cr, int threadid, String address, String text) {
        ContentValues values = new ContentValues();
        values.put("thread_id", threadid);
        values.put("date", 1700000000);
        values.put("msg_box", 1);
        values.put("m_type", 132);
        Uri uri = cr.insert(Uri.parse("content://mms"), values);
        String id = uri.getLastPathSegment();
        values = new ContentValues();
        values.put("ct", "text/plain");
        values.put("text", text);
        cr.insert(Uri.parse("content://mms/" + id + "/part"), values);
        values = new ContentValues();
        values.put("address", address);
        values.put("type", 137);
        cr.insert(Uri.parse("content://mms/" + id + "/addr"), values);
    }

    private JSONObject send(String line) throws IOException {
        OutputStream os = cmd.getOutputStream();
        os.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        os.flush();
        return reply();
    }

    /**
     * Reads the next JSON object off the command socket (the AppInfo sent on connect has no line
     * end, so objects are told apart by their braces).
     */
    private JSONObject reply() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int depth = 0;
        boolean inString = false;
        boolean escaped = false;
        while (true) {
            int c = in.read();
            if (c < 0) throw new EOFException(out.toString("UTF-8"));
            if (depth == 0 && c != '{') continue;
            out.write(c);
            if (escaped) escaped = false;
            else if (inString) {
                if (c == '\\') escaped = true;
                else if (c == '"') inString = false;
            } else if (c == '"') inString = true;
            else if (c == '{') depth++;
            else if (c == '}' && --depth == 0) break;
        }
        return JSON.parseObject(out.toString("UTF-8"));
    }

    private String dataOf(JSONObject portReply, int expectedPort) throws IOException {
        assertEquals(portReply.toJSONString(), 200, portReply.getIntValue("code"));
        int port = portReply.getJSONObject("data").getIntValue("port");
        assertEquals(expectedPort, port);
        try (Socket data = new Socket("127.0.0.1", port)) {
            data.setSoTimeout(20000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            data.getInputStream().transferTo(out);
            return out.toString("UTF-8");
        }
    }

    private void assertDone() throws IOException {
        assertEquals("{\"msg\":\"Data transmission OK\",\"code\":226}", reply().toJSONString());
    }

    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
