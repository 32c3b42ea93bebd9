package com.ellerix.assistantex.server;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.client.HttpClientManager;
import com.ellerix.assistantex.entity.TransferProgressBean;
import com.ellerix.assistantex.service.MainService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import host.AppHost;
import peer.PeerPhone;

import static com.ellerix.assistantex.server.HttpCalls.get;
import static com.ellerix.assistantex.server.HttpCalls.post;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Phone-to-phone transfer. The peer is another phone running the same server on port 34435; as
 * two servers cannot share that port here, the download from a peer runs against the stand-in
 * peer (stubs/peer) with the app's server down, and /confirmTransfer names the app itself as peer.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {
    private static final long MODIFIED = 1600000000000L;

    private final HttpClientManager manager = HttpClientManager.getInstance();
    private PeerPhone peer;
    private MainService service;

    @After
    public void tearDown() {
        manager.stopTransfer();
        if (peer != null) {
            peer.stop();
        }
        if (service != null) {
            service.onDestroy();
        }
    }

    @Test
    public void filesDownloadedFromThePeerWithTheirModifyTimes() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File peerRoot = new File(RuntimeEnvironment.getApplication().getFilesDir(), "peer");
        File photo = new File(root, "DCIM/trip.jpg");
        File song = new File(root, "Music/song.mp3");
        byte[] photoBytes = onPeer(peerRoot, photo, "photo bytes");
        byte[] songBytes = onPeer(peerRoot, song, "song bytes");

        assertFalse(manager.checkConnect("127.0.0.1"));
        assertEquals("1", manager.prepareTransfer("127.0.0.1"));
        peer = new PeerPhone(peerRoot);
        assertTrue(manager.checkConnect("127.0.0.1"));
        assertEquals("0", manager.prepareTransfer("127.0.0.1"));
        File map = fileMap(photo, song);
        assertNull(manager.startTransfer(map.getPath()));

        JSONObject progress = waitFinished(() -> manager.getTransferProgress().toJsonString());
        assertEquals(2, progress.getIntValue("successCount"));
        assertEquals(0, progress.getIntValue("failedCount"));
        manager.stopTransfer();
        SQLiteDatabase records = SQLiteDatabase.openDatabase(map.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(2, DatabaseUtils.longForQuery(records, "SELECT count(*) FROM transfer_record WHERE errCode = 0", null));
        records.close();
        assertArrayEquals(photoBytes, Files.readAllBytes(photo.toPath()));
        assertArrayEquals(songBytes, Files.readAllBytes(song.toPath()));
        assertEquals(MODIFIED, photo.lastModified());
        assertEquals(MODIFIED, song.lastModified());
    }

    @Test
    public void secondStartWhileATransferRunsAndStop() throws Exception {
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        File peerRoot = new File(RuntimeEnvironment.getApplication().getFilesDir(), "peer");
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/long.mp4");
        onPeer(peerRoot, video, "video bytes");
        peer = new PeerPhone(peerRoot) {
            @Override
            public Response serve(IHTTPSession session) {
                if (session.getUri().startsWith("/file/")) {
                    asked.countDown();
                    try {
                        release.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException ignored) {
                    }
                }
                return super.serve(session);
            }
        };
        try {
            assertEquals("0", manager.prepareTransfer("127.0.0.1"));
            assertNull(manager.startTransfer(fileMap(video).getPath()));
            assertTrue(asked.await(10, TimeUnit.SECONDS));

            assertEquals("2", manager.prepareTransfer("127.0.0.1"));
            assertEquals(TransferProgressBean.STATUS_PROCESSING,
                    JSON.parseObject(manager.getTransferProgress().toJsonString()).getIntValue("status"));
            manager.stopTransfer();
            assertNull(manager.getTransferProgress());
        } finally {
            release.countDown();
        }
    }

    @Test
    public void confirmTransferThroughTheServerThenStop() throws Exception {
        service = AppHost.start();
        File root = Environment.getExternalStorageDirectory();
        File present = new File(root, "DCIM/here.jpg");
        present.getParentFile().mkdirs();
        Files.write(present.toPath(), "here".getBytes(StandardCharsets.UTF_8));
        File missing = new File(root, "DCIM/gone.jpg");

        assertEquals("{\"result\" : \"success\"}", post("{\"cmd\":\"CheckConnect\",\"ServerIP\":\"127.0.0.1\"}"));
        assertEquals("0", post("{\"cmd\":\"StartTransfer\",\"ServerIP\":\"127.0.0.1\"}"));
        HttpCalls.Answer confirm = HttpCalls.call("POST", "/confirmTransfer",
                Map.of("Content-Type", "multipart/form-data; boundary=XyZ"), multipart(fileMap(present, missing)));
        assertEquals("Success", confirm.text());

        JSONObject progress = waitFinished(() -> get("/getTransferProgress").text());
        assertEquals(1, progress.getIntValue("successCount"));
        assertEquals(1, progress.getIntValue("failedCount"));
        assertFalse(missing.exists());

        assertEquals("Success", HttpCalls.call("POST", "/stopTransfer", null, new byte[0]).text());
        HttpCalls.Answer none = get("/getTransferProgress");
        assertEquals(404, none.code);
        assertEquals("No transfer process!", none.text());
    }

    private interface Poll {
        String progress() throws IOException;
    }

    private static JSONObject waitFinished(Poll poll) throws Exception {
        JSONObject progress = JSON.parseObject(poll.progress());
        for (long end = System.currentTimeMillis() + 20000;
             progress.getIntValue("status") != TransferProgressBean.STATUS_FINISH && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            progress = JSON.parseObject(poll.progress());
        }
        assertEquals(TransferProgressBean.STATUS_FINISH, progress.getIntValue("status"));
        assertEquals(1.0, progress.getDoubleValue("progress"), 0);
        return progress;
    }

    private static byte[] onPeer(File peerRoot, File path, String content) throws IOException {
        File file = new File(peerRoot, path.getPath());
        file.getParentFile().mkdirs();
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    /** The file map the PC hands over: table media_info (remote_path, modify_time). */
    private static File fileMap(File... files) {
        File db = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fileMap" + System.nanoTime() + ".db");
        SQLiteDatabase map = SQLiteDatabase.openOrCreateDatabase(db, null);
        map.execSQL("CREATE TABLE media_info(remote_path TEXT, modify_time INTEGER)");
        for (File file : files) {
            map.execSQL("INSERT INTO media_info VALUES(?, ?)", new Object[]{file.getPath(), MODIFIED});
        }
        map.close();
        return db;
    }

    private static byte[] multipart(File fileMap) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"fileMap.db\"; filename=\"fileMap.db\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(Files.readAllBytes(fileMap.toPath()));
        body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
        return body.toByteArray();
    }
}
