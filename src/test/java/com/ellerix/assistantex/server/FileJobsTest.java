package com.ellerix.assistantex.server;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.service.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import host.AppHost;

import static com.ellerix.assistantex.server.HttpCalls.ERROR;
import static com.ellerix.assistantex.server.HttpCalls.SUCCESS;
import static com.ellerix.assistantex.server.HttpCalls.get;
import static com.ellerix.assistantex.server.HttpCalls.post;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * File upload and download, thumbnails, media durations and clearing of the scratch folders through
 * DataHttpServer on 127.0.0.1:34435. Where a phone would decode video and audio, the frames and
 * metadata are registered with Robolectric's MediaMetadataRetriever.
 */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    private MainService service;
    private File root;

    @Before
    public void setUp() {
        service = AppHost.start();
        root = Environment.getExternalStorageDirectory();
    }

    @After
    public void tearDown() {
        service.onDestroy();
    }

    @Test
    public void putFileThenDownloadIt() throws IOException {
        byte[] text = "hello from the pc\n".getBytes(StandardCharsets.UTF_8);
        Map<String, String> headers = Map.of("filename", "note.txt", "remotepath", root.getPath());
        assertEquals(SUCCESS, HttpCalls.call("PUT", "/", headers, text).text());
        assertArrayEquals(text, Files.readAllBytes(new File(root, "note.txt").toPath()));
        assertEquals("{\"result\" : \"success\", \"msg\" : \"file already exist\"}",
                HttpCalls.call("PUT", "/", headers, "other".getBytes(StandardCharsets.UTF_8)).text());

        HttpCalls.Answer file = get("/file/" + root.getPath() + "/note.txt");
        assertEquals(200, file.code);
        assertEquals("text/plain", file.type);
        assertArrayEquals(text, file.body);
        assertEquals(404, get("/file/" + root.getPath() + "/none.txt").code);
    }

    @Test
    public void uploadCutShortLeavesNoFileSoTheRetryWritesIt() throws IOException {
        try (Socket put = new Socket("127.0.0.1", 34435)) {
            put.setSoTimeout(20000);
            put.getOutputStream().write(("PUT / HTTP/1.1\r\nfilename: cut.txt\r\nremotepath: " + root.getPath()
                    + "\r\nContent-Length: 100\r\nConnection: close\r\n\r\nonly ten b").getBytes(StandardCharsets.UTF_8));
            put.shutdownOutput();
            assertTrue(new String(put.getInputStream().readAllBytes(), StandardCharsets.UTF_8).endsWith(ERROR));
        }
        assertFalse(new File(root, "cut.txt").exists());
        byte[] text = "the whole file".getBytes(StandardCharsets.UTF_8);
        assertEquals(SUCCESS, HttpCalls.call("PUT", "/", Map.of("filename", "cut.txt", "remotepath", root.getPath()), text).text());
        assertArrayEquals(text, Files.readAllBytes(new File(root, "cut.txt").toPath()));
    }

    @Test
    public void pathsOutsideTheStorageRootAreRefused() throws IOException {
        File privateDir = App.getContext().getFilesDir();
        File secret = new File(privateDir, "secret.txt");
        Files.write(secret.toPath(), "private".getBytes(StandardCharsets.UTF_8));
        assertEquals(403, get("/file/" + secret.getPath()).code);
        File picture = picture("pic.png", 40, 30);
        File privatePicture = new File(privateDir, "pic.png");
        Files.copy(picture.toPath(), privatePicture.toPath());
        assertEquals(403, get("/thumbnail/" + privatePicture.getPath()).code);
        assertEquals(ERROR, post(thumbRequest("getImageThumb", picture, new File(privateDir, "t.jpg"))));
        assertFalse(new File(privateDir, "t.jpg").exists());
        Map<String, String> headers = Map.of("filename", "put.txt", "remotepath", privateDir.getPath());
        assertEquals(ERROR, HttpCalls.call("PUT", "/", headers, new byte[]{1}).text());
        assertFalse(new File(privateDir, "put.txt").exists());
    }

    @Test
    public void thumbnailOfAnImageIsAJpegFittedTo150() throws IOException {
        File picture = picture("pic.png", 400, 300);
        HttpCalls.Answer thumb = get("/thumbnail/" + picture.getPath());
        assertEquals(200, thumb.code);
        assertEquals("image/jpg", thumb.type);
        BufferedImage jpeg = ImageIO.read(new ByteArrayInputStream(thumb.body));
        assertEquals(150, Math.min(jpeg.getWidth(), jpeg.getHeight()));

        File text = new File(root, "plain.txt");
        Files.write(text.toPath(), "no image".getBytes(StandardCharsets.UTF_8));
        assertEquals(404, get("/thumbnail/" + text.getPath()).code);
    }

    @Test
    public void imageAndVideoThumbnailFilesAndAudioDuration() throws IOException {
        File picture = picture("pic.png", 400, 300);
        File imageThumb = new File(root, "pic_thumb.jpg");
        assertEquals(SUCCESS, post(thumbRequest("getImageThumb", picture, imageThumb)));
        assertSquareJpeg(imageThumb);

        File video = new File(root, "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // Robolectric looks up the frame of getFrameAtTime() under time key 1
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, BitmapFactory.decodeFile(picture.getPath()));
        File videoThumb = new File(root, "clip_thumb.jpg");
        assertEquals(SUCCESS, post(thumbRequest("getVideoThumb", video, videoThumb)));
        assertSquareJpeg(videoThumb);

        File audio = new File(root, "song.mp3");
        Files.write(audio.toPath(), new byte[]{'I', 'D', '3'});
        ShadowMediaMetadataRetriever.addMetadata(audio.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "61000");
        assertEquals("{\"result\" : \"success\", \"duration\" : 61000}",
                post("{\"action\":\"getAudioDuration\",\"srcPath\":\"" + audio.getPath() + "\"}"));
    }

    @Test
    public void thumbnailAndDurationErrors() throws IOException {
        File text = new File(root, "plain.txt");
        Files.write(text.toPath(), "no media".getBytes(StandardCharsets.UTF_8));
        assertEquals(ERROR, post(thumbRequest("getImageThumb", text, new File(root, "a.jpg"))));
        assertEquals(ERROR, post(thumbRequest("getVideoThumb", text, new File(root, "b.jpg"))));
        assertEquals(ERROR, post("{\"action\":\"getAudioDuration\",\"srcPath\":\"" + text.getPath() + "\"}"));
    }

    @Test
    public void clearTmpEmptiesCacheAndDataRecovery() throws IOException {
        File cache = new File(App.getContext().getExternalCacheDir(), "part/upload.bin");
        File dataRecovery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DataRecovery");
        File batch = new File(dataRecovery, "ImageFileData0.data");
        assertTrue(cache.getParentFile().mkdirs());
        Files.write(cache.toPath(), new byte[]{1});
        Files.write(batch.toPath(), new byte[]{2});

        assertEquals(SUCCESS, post("{\"action\":\"clearTmp\"}"));
        assertEquals(0, App.getContext().getExternalCacheDir().list().length);
        assertEquals(0, dataRecovery.list().length);
    }

    private File picture(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8);
            }
        }
        File file = new File(root, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static String thumbRequest(String action, File src, File dst) {
        return "{\"action\":\"" + action + "\",\"srcPath\":\"" + src.getPath() + "\",\"dstPath\":\"" + dst.getPath() + "\"}";
    }

    private static void assertSquareJpeg(File file) throws IOException {
        BufferedImage jpeg = ImageIO.read(file);
        assertEquals(150, jpeg.getWidth());
        assertEquals(150, jpeg.getHeight());
    }
}
