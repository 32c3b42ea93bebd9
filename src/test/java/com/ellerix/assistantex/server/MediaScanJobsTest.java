package com.ellerix.assistantex.server;

import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.manager.FileScanManager;
import com.ellerix.assistantex.service.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.AppHost;

import static com.ellerix.assistantex.server.HttpCalls.get;
import static com.ellerix.assistantex.server.HttpCalls.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The media scan through DataHttpServer: one batch descriptor per call, the batch files under
 * Download/DataRecovery, then "scan finish"; and the counting calls.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaScanJobsTest {
    private static final String FINISH = "{\"result\" : \"scan finish\"}";

    private MainService service;
    private File root;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The scanner is made once per app process; each test starts the app afresh.
        Field instance = FileScanManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        service = AppHost.start();
        root = Environment.getExternalStorageDirectory();
    }

    @After
    public void tearDown() {
        service.onDestroy();
    }

    @Test
    public void scanHandsOutOneBatchPerTypeThenFinish() throws Exception {
        File image = place("DCIM/pic.png");
        File video = place("Movies/clip.mp4");
        File audio = place("Music/tone.wav");
        File doc = place("Documents/notes.pdf");

        assertEquals("{\"result\" : \"success\"}", post("{\"action\":\"scanStart\"}"));
        String images = post("{\"action\":\"getImage\"}");
        for (long end = System.currentTimeMillis() + 20000; images.equals("[]") && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            images = post("{\"action\":\"getImage\"}");
        }
        assertBatch(images, "getImage", image);
        assertBatch(get("/video").text(), "getVideo", video);
        assertBatch(post("{\"action\":\"getAudioSize\"}"), "getAudio", audio);
        assertBatch(post("{\"action\":\"getDocFiles\"}"), "getDoc", doc);
        assertEquals(FINISH, get("/image").text());
        assertEquals(FINISH, post("{\"action\":\"getVideoSize\"}"));
        assertEquals(FINISH, post("{\"action\":\"getAudio\"}"));
        assertEquals(FINISH, post("{\"action\":\"getDocFilesSize\"}"));
    }

    @Test
    public void countsOfImagesVideosAndDocuments() throws Exception {
        place("DCIM/a.jpg");
        place("DCIM/b.png");
        place("DCIM/Camera/2024/01/15/trip/c.png");
        place("Movies/clip.mp4");
        place("Movies/Camera/2024/01/15/trip/clip2.mp4");
        place("Documents/notes.pdf");
        place("Documents/list.txt");
        place("Music/song.mp3");

        assertEquals(3, total(post("{\"action\":\"getImageSizeEx\"}"), "image"));
        assertEquals(2, total(post("{\"action\":\"getVideoSizeEx\"}"), "video"));
        assertEquals(2, total(post("{\"action\":\"getDocFilesSizeEx\"}"), "docFile"));
        assertEquals(1, total(post("{\"action\":\"getAudioSizeEx\"}"), "audio"));
    }

    private File place(String path) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static void assertBatch(String answer, String action, File expected) throws IOException {
        JSONObject descriptor = JSON.parseArray(answer).getJSONObject(0);
        assertEquals(action, descriptor.getString("action"));
        assertEquals("1257", descriptor.getString("port"));
        File batch = new File(descriptor.getString("path"));
        File dataRecovery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DataRecovery");
        assertEquals(dataRecovery, batch.getParentFile());
        JSONArray entries = JSON.parseArray(new String(Files.readAllBytes(batch.toPath()), StandardCharsets.UTF_8));
        assertEquals(1, entries.size());
        assertEquals(expected.getPath(), entries.getJSONObject(0).getString("path"));
        assertEquals(expected.getName(), entries.getJSONObject(0).getString("displayName"));
        assertEquals(expected.length(), entries.getJSONObject(0).getLongValue("size"));
        assertTrue(entries.getJSONObject(0).containsKey("MimeType"));
    }

    private static int total(String answer, String type) {
        JSONObject data = JSON.parseObject(answer).getJSONObject("data");
        assertEquals(type, data.getString("type"));
        return data.getIntValue("totalSize");
    }
}
