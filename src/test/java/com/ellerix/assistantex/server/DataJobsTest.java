package com.ellerix.assistantex.server;

import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.proto.CallLogOuterClass;
import com.ellerix.assistantex.proto.ContactOuterClass;
import com.ellerix.assistantex.proto.MmsOuterClass;
import com.ellerix.assistantex.proto.SmsOuterClass;
import com.ellerix.assistantex.service.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.GZIPOutputStream;

import host.AppHost;

import static com.ellerix.assistantex.server.HttpCalls.ERROR;
import static com.ellerix.assistantex.server.HttpCalls.SUCCESS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Read and restore of contacts, call log, SMS and MMS through DataHttpServer on 127.0.0.1:34435,
 * on the stand-ins for the phone's providers that AppHost registers.
 */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    private final ExecutorService client = Executors.newSingleThreadExecutor();
    private MainService service;

    @Before
    public void setUp() {
        service = AppHost.start();
    }

    @After
    public void tearDown() {
        service.onDestroy();
        client.shutdownNow();
    }

    @Test
    public void contactsRestoredReadBackAsTheyWentIn() throws Exception {
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        assertEquals(SUCCESS, putFile("ann.jpg", photo));
        ContactOuterClass.ContactArray contacts = ContactOuterClass.ContactArray.newBuilder()
                .addContact(ContactOuterClass.Contact.newBuilder()
                        .setAccountName("ann@example.com").setAccountType("com.example").setStarred(1)
                        .addBean(ContactOuterClass.RawBean.newBuilder().setMiniType("vnd.android.cursor.item/name")
                                .putDataInfo("data1", "Ann May Lee").putDataInfo("data2", "Ann").putDataInfo("data3", "Lee")
                                .putDataInfo("data5", "May"))
                        .addBean(ContactOuterClass.RawBean.newBuilder().setMiniType("vnd.android.cursor.item/phone_v2")
                                .putDataInfo("data1", "555-0100").putDataInfo("data2", "2"))
                        .addBean(ContactOuterClass.RawBean.newBuilder().setMiniType("vnd.android.cursor.item/photo")
                                .putDataInfo("data1", "ann.jpg")))
                .addContact(ContactOuterClass.Contact.newBuilder().setAccountName("bob@example.com")
                        .setAccountType("com.example")
                        .addBean(ContactOuterClass.RawBean.newBuilder().setMiniType("vnd.android.cursor.item/name")
                                .putDataInfo("data1", "Bob")))
                .build();

        assertEquals("{\"result\" : \"success\", \"id\": [\"1\",\"2\"]}", restore(21, contacts.toByteArray()));
        assertEquals(2, total("contact"));
        JSONArray page = JSON.parseArray(post("{\"action\":\"get\",\"cmd\":\"contact\",\"page\":1,\"size\":1}"));
        assertEquals(1, page.size());
        JSONObject ann = page.getJSONObject(0);
        assertEquals("ann@example.com", ann.getString("accountName"));
        assertEquals("com.example", ann.getString("accountType"));
        assertEquals(1, ann.getIntValue("starred"));
        assertEquals("A", ann.getString("phoneLabel"));
        JSONArray datas = ann.getJSONArray("datas");
        JSONObject name = datas.getJSONObject(0);
        assertEquals("Ann May Lee|Ann|Lee|May", name.getString("data1") + "|" + name.getString("data2") + "|"
                + name.getString("data3") + "|" + name.getString("data5"));
        assertEquals("555-0100|2", datas.getJSONObject(1).getString("data1") + "|" + datas.getJSONObject(1).getString("data2"));
        assertArrayEquals(photo, Files.readAllBytes(new File(datas.getJSONObject(2).getString("data1")).toPath()));
        JSONObject bob = JSON.parseArray(post("{\"action\":\"get\",\"cmd\":\"contact\",\"page\":2,\"size\":1}")).getJSONObject(0);
        assertEquals("Bob", bob.getJSONArray("datas").getJSONObject(0).getString("display_name"));
        assertEquals("null", post("{\"action\":\"get\",\"cmd\":\"contact\",\"page\":3,\"size\":1}"));
    }

    @Test
    public void callLogRestoredReadBackNewestFirst() throws Exception {
        CallLogOuterClass.CallLogArray calls = CallLogOuterClass.CallLogArray.newBuilder()
                .addCallLog(CallLogOuterClass.CallLog.newBuilder().setNumber("555-0100").setDateTime("1700000000000")
                        .setDuration("61").setType("1").setIsNew("0"))
                .addCallLog(CallLogOuterClass.CallLog.newBuilder().setNumber("555-0199").setDateTime("1700000900000")
                        .setDuration("0").setType("3").setIsNew("1"))
                .build();

        assertEquals(SUCCESS, restore(22, calls.toByteArray()));
        assertEquals(2, total("calllog"));
        JSONArray page = JSON.parseArray(post("{\"action\":\"get\",\"cmd\":\"calllog\",\"page\":1,\"size\":20}"));
        assertEquals(2, page.size());
        JSONObject last = page.getJSONObject(0);
        assertEquals("555-0199|1700000900000|0|3|1", last.getString("number") + "|" + last.getString("date") + "|"
                + last.getString("duration") + "|" + last.getString("type") + "|" + last.getString("isnew"));
        assertEquals("555-0100", page.getJSONObject(1).getString("number"));
        assertEquals("null", post("{\"action\":\"get\",\"cmd\":\"calllog\",\"page\":2,\"size\":20}"));
    }

    @Test
    public void smsRestoredThroughSmsReceiverReadBackPaged() throws Exception {
        SmsOuterClass.SmsArray sms = SmsOuterClass.SmsArray.newBuilder()
                .addSms(SmsOuterClass.Sms.newBuilder().setAddress("555-0100").setBody("first").setDate("1700000000000").setType("1"))
                .addSms(SmsOuterClass.Sms.newBuilder().setAddress("555-0100").setBody("second").setDate("1700000060000").setType("2"))
                .addSms(SmsOuterClass.Sms.newBuilder().setAddress("555-0199").setBody("other").setDate("1700000030000").setType("1"))
                .build();

        assertEquals(SUCCESS, restore(23, sms.toByteArray()));
        assertEquals(3, total("sms"));
        JSONArray page = JSON.parseArray(post("{\"action\":\"get\",\"cmd\":\"sms\",\"page\":1,\"size\":2}"));
        assertEquals(2, page.size());
        JSONObject newest = page.getJSONObject(0);
        assertEquals("555-0100|second|1700000060000|2", newest.getString("address") + "|" + newest.getString("body")
                + "|" + newest.getString("date") + "|" + newest.getString("type"));
        assertEquals("other", page.getJSONObject(1).getString("body"));
        JSONArray rest = JSON.parseArray(post("{\"action\":\"get\",\"cmd\":\"sms\",\"page\":2,\"size\":2}"));
        assertEquals("first", rest.getJSONObject(0).getString("body"));
        assertEquals(newest.getString("threadid"), rest.getJSONObject(0).getString("threadid"));
    }

    @Test
    public void mmsRestoredThroughMmsReceiverReadBackWithParts() throws Exception {
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 9, 8, 7};
        assertEquals(SUCCESS, putFile("photo.jpg", image));
        MmsOuterClass.MmsArray mms = MmsOuterClass.MmsArray.newBuilder()
                .addMms(MmsOuterClass.Mms.newBuilder().setAddress("555-0100").setDate("1700000000").setType("132").setRead("1")
                        .addPartInfo(MmsOuterClass.PartInfo.newBuilder().setPartType("text/plain").setText("hello").setName(""))
                        .addPartInfo(MmsOuterClass.PartInfo.newBuilder().setPartType("image/jpeg")
                                .setName("/storage/emulated/0/Android/data/cache/photo.jpg")))
                .build();

        assertEquals(SUCCESS, restore(24, mms.toByteArray()));
        assertEquals(1, total("mms"));
        JSONObject message = JSON.parseArray(post("{\"action\":\"get\",\"cmd\":\"mms\",\"page\":1,\"size\":20}")).getJSONObject(0);
        assertEquals("555-0100|1700000000|132|1", message.getString("address") + "|" + message.getString("date") + "|"
                + message.getString("type") + "|" + message.getString("read"));
        StringBuilder text = new StringBuilder();
        byte[] copied = null;
        for (Object part : message.getJSONArray("parts")) {
            JSONObject p = (JSONObject) part;
            if (p.getString("parttype").equals("text/plain")) {
                text.append(p.getString("text"));
            } else if (p.getString("parttype").equals("image/jpeg")) {
                File file = new File(p.getString("path"));
                assertEquals(App.getContext().getExternalCacheDir(), file.getParentFile());
                assertEquals(true, file.getName().endsWith("_photo.jpg"));
                copied = Files.readAllBytes(file.toPath());
            }
        }
        assertEquals("hello", text.toString());
        assertArrayEquals(image, copied);
        // The received message's address row names its sender (137)
        try (Cursor addr = App.getContext().getContentResolver().query(
                Uri.parse("content://mms/" + message.getIntValue("id") + "/addr"), new String[]{"type"}, null, null, null)) {
            assertEquals(true, addr.moveToFirst());
            assertEquals(137, addr.getInt(0));
        }
    }

    @Test
    public void bodyThatIsNotGzippedProtobufAnswersErrorAndRestoresNothing() throws Exception {
        byte[] notProtobuf = {0, 1, 2, 3};
        assertEquals(ERROR, restore(21, notProtobuf));
        assertEquals(ERROR, restore(22, notProtobuf));
        assertEquals(ERROR, restore(23, notProtobuf));
        assertEquals(0, total("contact") + total("calllog") + total("sms"));
        assertEquals(ERROR, post("{\"action\":\"size\",\"cmd\":\"photos\"}"));
    }

    private int total(String cmd) throws Exception {
        JSONObject answer = JSON.parseObject(post("{\"action\":\"size\",\"cmd\":\"" + cmd + "\"}"));
        assertEquals(226, answer.getIntValue("code"));
        return answer.getJSONObject("data").getIntValue("totalSize");
    }

    private String post(String json) throws Exception {
        return request("POST", Map.of("Content-Type", "application/x-www-form-urlencoded"),
                json.getBytes(StandardCharsets.UTF_8));
    }

    /** PUT of a gzip'd protobuf array as the PC sends it for a restore. */
    private String restore(int type, byte[] array) throws Exception {
        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        try (GZIPOutputStream os = new GZIPOutputStream(gzip)) {
            os.write(array);
        }
        return request("PUT", Map.of("type", String.valueOf(type)), gzip.toByteArray());
    }

    /** PUT of a file into the external cache dir, as the PC sends photos and MMS parts. */
    private String putFile(String name, byte[] bytes) throws Exception {
        return request("PUT", Map.of("filename", name), bytes);
    }

    /** Sends from another thread while this (main) thread runs the looper that delivers broadcasts. */
    private String request(String method, Map<String, String> headers, byte[] body) throws Exception {
        Future<String> answer = client.submit(() -> HttpCalls.call(method, "/", headers, body).text());
        while (!answer.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }
}
