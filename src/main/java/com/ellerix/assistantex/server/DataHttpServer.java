/*
 * Runs an embedded NanoHTTPD server through which a connected client reads and writes the phone's
 * files, contacts, call logs, SMS, MMS and media scan results, and starts or stops a transfer run
 * by HttpClientManager. serve routes on method and URI. POST carries transfer control or a JSON
 * command for HandleBodyData. PUT carries either a raw file or a gzipped protobuf batch that flows
 * through handleFileData, uncompress and handleUpload to one importer. GET serves progress,
 * thumbnails, downloads and scan results. Every path that arrives from the network goes through
 * insideStorage first, and SMS and MMS imports block in waitForResponse on a status shared through
 * AppinfoManager.
 */
package com.ellerix.assistantex.server;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.client.HttpClientManager;
import com.ellerix.assistantex.entity.AppInfo;
import com.ellerix.assistantex.entity.CallLogInfo;
import com.ellerix.assistantex.entity.MediaInfo;
import com.ellerix.assistantex.entity.TransferProgressBean;
import com.ellerix.assistantex.entity.contact.ContactInfo;
import com.ellerix.assistantex.entity.contact.RawBean;
import com.ellerix.assistantex.entity.response.JsonResp;
import com.ellerix.assistantex.entity.sms.MmsInfo;
import com.ellerix.assistantex.entity.sms.SmsInfo;
import com.ellerix.assistantex.manager.AppinfoManager;
import com.ellerix.assistantex.manager.CallLogManager;
import com.ellerix.assistantex.manager.ContactManager;
import com.ellerix.assistantex.manager.FileInfoManager;
import com.ellerix.assistantex.manager.FileScanManager;
import com.ellerix.assistantex.manager.SmsManager;
import com.ellerix.assistantex.manager.StorageInfoManager;
import com.ellerix.assistantex.manager.sms.MmsReceiver;
import com.ellerix.assistantex.manager.sms.SmsReceiver;
import com.ellerix.assistantex.proto.CallLogOuterClass;
import com.ellerix.assistantex.proto.ContactOuterClass;
import com.ellerix.assistantex.proto.SmsOuterClass;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.FileUtil;
import com.ellerix.assistantex.utils.MLog;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

/**
 * NanoHTTPD's default runner gives each client connection its own thread, so blocking calls inside
 * serve, such as the Glide get and waitForResponse, hold only that request's thread.
 */
public class DataHttpServer extends NanoHTTPD {
    private static final String TAG = MLog.LOG_TAG + "-" + DataHttpServer.class.getSimpleName();

    /**
     * Replies are JSON strings built by hand. ERROR_DATA is also the default body that serve
     * returns when no route produces one, so an unknown URI or a failed POST command still answers
     * with status OK.
     */
    private static final String ERROR_DATA =  "{\"result\" : \"error\"}";
    private static final String SUCCESS_DATA =  "{\"result\" : \"success\"}";
    /**
     * Fixed listening port passed to NanoHTTPD in the constructor.
     */
    private static final int PORT = 34435;

    /**
     * Requested as one set by the requestReadPermission action. The storage and phone-state
     * entries also appear in WRITE_PERMISSIONS, so granting either set covers file access.
     */
    public final static String[] READ_PERMISSIONS = new String[]{
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Requested as one set by requestWritePermission. It holds no SMS permission; SMS import goes
     * through the broadcast path in handleUploadSms instead.
     */
    public final static String[] WRITE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };



    /**
     * Binds PORT on all interfaces and starts listening at once, so constructing the object is
     * enough to begin serving. start throws IOException if the port is already taken, and the true
     * flag makes the listener a daemon thread.
     */
    public DataHttpServer()  throws IOException {
        super(PORT);
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    /**
     * Routes on method first and then on URI prefix with startsWith, so a URI such as /fileX also
     * reaches the /file branch. Any branch that does not return on its own falls through to the
     * final newFixedLengthResponse(body). There body is still ERROR_DATA unless the POST command
     * handler replaced it.
     */
    @Override
    public Response serve(IHTTPSession session) {
        Method method = session.getMethod();
        // parseBody fills this with the request's uploaded parts, keyed by form field name and
        // mapped to NanoHTTPD's temporary file paths. Only the /confirmTransfer branch reads a
        // part from it; the generic POST branch just logs the entries.
        Map<String, String> files = new HashMap<>();
        String body = ERROR_DATA;
        log("receive Http request, method = " + method);
        String uri = session.getUri();
        log("uri: " + uri);

        if (Method.POST.equals(method)) {
            final String startTransfer = "/confirmTransfer";
            final String stopTransfer = "/stopTransfer";
            if(uri != null){
                // /confirmTransfer expects a multipart upload with a part named fileMap.db. That
                // part is copied to a fixed file under the app's external files dir, and the copy,
                // not NanoHTTPD's temporary file, is what startTransfer receives.
                if(uri.startsWith(startTransfer)){
                    MLog.logI("Start transfer...");
                    try{
                        final Map<String, String> headers = session.getHeaders();
                        final String contentType = headers.get("content-type");
                        MLog.logI("contentType: " + contentType);

                        // Any running transfer is stopped before the map file at the same fixed
                        // path is deleted and replaced below.
                        HttpClientManager.getInstance().stopTransfer();

                        session.parseBody(files);
                        File outPutFile = new File(App.getContext().getExternalFilesDir("transfer"), "fileMap.db");
                        File parent = outPutFile.getParentFile();
                        //noinspection ResultOfMethodCallIgnored
                        parent.mkdirs();
                        if(outPutFile.exists()){
                            //noinspection ResultOfMethodCallIgnored
                            outPutFile.delete();
                        }
                        // If the request had no fileMap.db part, cachePath is null and new
                        // File(null) throws NullPointerException. The catch below turns that into
                        // a 500 reply carrying the exception's message.
                        String cachePath = files.get("fileMap.db");
                        MLog.logI("fileMap.db cache path: " + cachePath);
                        File fileMapFile = new File(cachePath);
                        MLog.logI("File["+ fileMapFile.getAbsolutePath() +"] exists: " + fileMapFile.exists());
                        if(FileUtil.copyFile(fileMapFile, outPutFile, App.getContext())){
                            // startTransfer reports failure by returning the Throwable rather than
                            // throwing it. Null means the transfer started and the client gets
                            // Success; otherwise the reply is a 500 with the exception's class
                            // name and message.
                            Throwable throwable = HttpClientManager.getInstance().startTransfer(outPutFile.getAbsolutePath());
                            if(throwable == null){
                                return newFixedLengthResponse("Success");
                            }
                            return newFixedLengthResponse(
                                    Status.INTERNAL_ERROR,
                                    MIME_PLAINTEXT,
                                    throwable.getClass().getSimpleName() + ": " + throwable.getMessage());
                        }
                        // Reached only when copyFile returns false; answered as a 400.
                        MLog.logI("confirm transfer failed!");
                        return newFixedLengthResponse(Status.BAD_REQUEST, MIME_PLAINTEXT, "Params error!");

                    }catch (Exception exception){
                        MLog.logE(exception.getMessage());
                        return newFixedLengthResponse(
                                Status.INTERNAL_ERROR,
                                MIME_PLAINTEXT,
                                exception.getMessage());
                    }
                }
                // Stops without checking whether a transfer is running, and always answers
                // Success.
                if(uri.startsWith(stopTransfer)){
                    MLog.logI("stop transfer!");
                    HttpClientManager.getInstance().stopTransfer();
                    return newFixedLengthResponse("Success");
                }
            }
            // Any other POST is a JSON command. After parseBody the command text is taken from the
            // query parameter string. Any exception while parsing or handling it is logged and
            // leaves body as ERROR_DATA.
            try {
            
                session.parseBody(files);
                String req = session.getQueryParameterString();
                MLog.i("request:" + req);
                for(String key : files.keySet()){
                    MLog.logI("key: " + key + ", value: " + files.get(key));
                }
                body = HandleBodyData(req);
                
                MLog.i("response:" + body);
            } catch (Exception e) {
                e.printStackTrace();
                MLog.i(e.getMessage());
                log("serve: " + e.getMessage());
            }
        } else if (Method.PUT.equals(method)) {
            // NanoHTTPD stores header names in lower case, which is why the custom headers are
            // looked up as remotepath, filename and type.
            Map<String, String> headers = session.getHeaders();
            log("headers: " + headers);
            String remotePath = headers.get("remotepath");
            String fileName = headers.get("filename");
            String length = headers.get("content-length");
            String type = headers.get("type");
            InputStream is = session.getInputStream();
            String content_type = headers.get("content-type");
            // A missing type, or type 25 or 26, means a raw file written as-is; any other type is
            // a gzipped protobuf batch for handleFileData. Example: a PUT with filename a.jpg and
            // no remotepath lands at the external cache dir plus /a.jpg. That is where
            // handleUploadContact later looks for contact photos, and the folder clearTmp empties.
            if (type == null || type.equals("25") || type.equals("26")) {
                if (fileName == null || length == null) {
                    log("data is null");
                    return newFixedLengthResponse(ERROR_DATA);
                }
                int len = Integer.parseInt(length);
                if(remotePath == null) {
                    remotePath = App.getContext().getExternalCacheDir().getAbsolutePath();
                    log("remote path: " + remotePath);
                }
                // insideStorage judges the canonical form of this joined path, with any ..
                // segments and links resolved, so the check applies to the file that would
                // actually be written.
                File dstFile = new File(remotePath + "/" + fileName);
                if (!insideStorage(dstFile)) {
                    return newFixedLengthResponse(ERROR_DATA);
                }
                FileOutputStream fos = null;
                try {
                    // An existing file is never overwritten. The reply is success with a file
                    // already exist message, so a repeated upload of the same name counts as done
                    // and its body is left unread.
                    if(!dstFile.exists()){
                        dstFile.createNewFile();
                        fos = new FileOutputStream(dstFile);
                    }else{
                        return newFixedLengthResponse("{\"result\" : \"success\", \"msg\" : \"file already exist\"}");
                    }

                    // Copies in reads of up to 4096 bytes until content-length bytes have arrived.
                    // Example: length 10000 takes reads of 4096, 4096 and 1808 when each read
                    // fills, leaving len at 0. If the stream ends first, the thrown IOException
                    // lands in the catch, which removes the file, and serve then falls through to
                    // ERROR_DATA.
                    byte[] buf = new byte[4096];
                    while (true) {
                        int readLen = is.read(buf);
                        if(readLen == -1){
                            throw new IOException("upload ended before content-length");
                        }
                        fos.write(buf, 0, readLen);
                        fos.flush();
                        len -= readLen;
                        if (len <= 0) {
                            break;
                        }
                    }
                    log("end data");
                    return newFixedLengthResponse(SUCCESS_DATA);

                } catch (IOException e) {
                    e.printStackTrace();
                    // A partial file would pass for the whole one on a retry.
                    //noinspection ResultOfMethodCallIgnored
                    dstFile.delete();
                } finally {
                    // Closes the stream whenever it was opened, on success and on failure alike;
                    // an error while closing is ignored.
                    if(fos != null){
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            } else {
                log("upload data");
                // For batch types the importer's JSON string becomes the reply, still with status
                // OK even when it is ERROR_DATA.
                return newFixedLengthResponse(handleFileData(is, type, length));
            }
        } else if (Method.GET.equals(method)) {
            // Progress polling. A null result means no transfer exists, and the client gets a 404
            // rather than an empty body.
            if(uri.startsWith("/getTransferProgress")){
                TransferProgressBean result = HttpClientManager.getInstance().getTransferProgress();
                if(result == null){
                    MLog.logE("get transfer progress result is null, maybe no process now!");
                    return newFixedLengthResponse(
                            Status.NOT_FOUND, MIME_PLAINTEXT,
                            "No transfer process!");
                }
                String progressJson = result.toJsonString();
                log("progressJson: " + progressJson);
                return newFixedLengthResponse(progressJson);

            }
            else if(uri.startsWith("/thumbnail")) {
                // Everything after /thumbnail/ is taken as the file path. It must pass
                // insideStorage or the reply is 403.
                String path = uri.substring("/thumbnail/".length());
                log("Get thumbnail, path = " + path);
                File imgFile = new File(path);
                if (!insideStorage(imgFile)) {
                    return newFixedLengthResponse(Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
                }
                try {
                    // Glide decodes the image with a 150 by 150 target, and get blocks this
                    // request's thread until decoding ends. A missing file or a decode failure
                    // surfaces as an exception and becomes a 404 with its message.
                    Bitmap bitmap = Glide.with(App.getContext())
                            .asBitmap()
                            .load(imgFile)
                            .submit(150, 150)
                            .get();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    //noinspection ConstantConditions
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] buffer = baos.toByteArray();
                    baos.close();
                    log("get thumbnail success");
                    return newFixedLengthResponse(Status.OK, "image/jpg", new ByteArrayInputStream(buffer), buffer.length) ;
                } catch (Exception e) {
                    MLog.logE(e);
                    return newFixedLengthResponse(Status.NOT_FOUND,
                            MIME_PLAINTEXT, e.getMessage());
                }
            } else if(uri.startsWith("/file")) {
                // Uses the same path convention as /thumbnail. The file is streamed with its
                // length from file.length and its MIME type from FileScanManager; a file that
                // cannot be opened gives a 404.
                String path = uri.substring("/file/".length());
                log("request download file[" + path + "], thread: " + Thread.currentThread().getName());
                final File file = new File(path);
                if (!insideStorage(file)) {
                    return newFixedLengthResponse(Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
                }
                try {
                    final FileInputStream fileInputStream = new FileInputStream(file);
                    return newFixedLengthResponse(Status.OK,
                            FileScanManager.getInstance().getMimeType(file), fileInputStream, file.length());
                } catch (FileNotFoundException e) {
                    MLog.logE("response file error: " + e.getClass() + " - " + e.getMessage());
                    return newFixedLengthResponse(Status.NOT_FOUND, MIME_PLAINTEXT, e.getMessage());
                }
            } else if (uri.startsWith("/getVersion")) {
                return newFixedLengthResponse(AppinfoManager.getVersionName());
            } else if (uri.startsWith("/image")) {
                // /image and /video return the same scan results as the getImageSize and
                // getVideoSize POST actions.
                log(ERROR_DATA);
                return newFixedLengthResponse(handleImageSize());
            } else if (uri.startsWith("/video")) {
                return newFixedLengthResponse(handleVideoSize());
            }
            // Any other GET URI is only logged and answered with the default ERROR_DATA.
            log("serve: " + uri);
        }

        return newFixedLengthResponse(body);
    }

    /**
     * Reads the body into one array sized from content-length, gunzips it, then hands the result
     * to handleUpload with the type header. Both headers are required. If the stream ends early
     * the loop stops, and the array, zero-filled past what arrived, still goes to uncompress.
     */
    private String handleFileData(InputStream is, String type, String length) {
        if (length == null || type == null) {
            return ERROR_DATA;
        }
        int len = Integer.parseInt(length);
        byte[] dstdata = new byte[len];
        byte[] inputData = new byte[4096];
        int readLen = 0;
        int reqlen = 0;
        try {
            while (true) {
                readLen = is.read(inputData);
                if(readLen == -1){
                    break;
                }
                System.arraycopy(inputData, 0, dstdata, reqlen, readLen);
                reqlen += readLen;
                len = len - readLen;
                if (len <= 0) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return ERROR_DATA;
        }
        log("handleFileData: req" + reqlen + ", len: " + length);

        byte[] realdata = uncompress(dstdata);
        if (realdata == null) {
            return ERROR_DATA;
        }

        return handleUpload(type, realdata);
    }

    /**
     * Inflates a gzip buffer into a new array. Null or empty input, and any IOException such as a
     * header that is not gzip, yield null, which handleFileData turns into ERROR_DATA.
     */
    private byte[] uncompress(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        GZIPInputStream zipIs = null;
        try {
            zipIs = new GZIPInputStream(is);
            byte[] buffer = new byte[1024 * 4];
            int readlen = 0;
            while ((readlen = zipIs.read(buffer)) > 0) {
                os.write(buffer, 0, readlen);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return os.toByteArray();
    }

    /**
     * Maps the numeric type header to an importer: 21 contacts, 22 call logs, 23 SMS, 24 MMS.
     * Other numbers return ERROR_DATA, and a non-numeric type makes parseInt throw
     * NumberFormatException. Types 25 and 26 never arrive here, because serve writes those as
     * files.
     */
    private String handleUpload(String type, byte[] data) {
        String body = ERROR_DATA;
        log("handleUpload: type = " + type);
        switch (Integer.parseInt(type)) {
            case 21:
                body = handleUploadContact(data);
                break;
            case 22:
                body = handleUploadCallLog(data);
                break;
            case 23:
                body = handleUploadSms(data);
                break;
            case 24:
                body = handleUploadMms(data);
                break;
            default:
                break;
        }
        return body;
    }

    /**
     * Converts a protobuf ContactArray into ContactInfo objects and inserts them in one batch
     * through ContactManager. The reply lists the returned ids as a JSON array under id. Starred
     * and deleted are copied, pinned is always 0, and each RawBean keeps its mime type plus
     * whichever of data1 to data14 its map holds.
     */
    private String handleUploadContact(byte[] data) {
        ContactOuterClass.ContactArray carray = null;
        try {
            carray = ContactOuterClass.ContactArray.parseFrom(data);
        } catch (IOException e) {
            e.printStackTrace();
            return ERROR_DATA;
        }
        if (carray == null) {
            return ERROR_DATA;
        }
        List<ContactInfo> cons = new ArrayList<>();
        for (int i = 0; i < carray.getContactCount(); i++) {
            ContactOuterClass.Contact con = carray.getContact(i);

            ContactInfo info = new ContactInfo();
            info.accountName = con.getAccountName();
            info.accountType = con.getAccountType();
            info.starred = (long) con.getStarred();
            info.deleted = (long) con.getDeleted();
            info.pinned = 0L;

            List<ContactOuterClass.RawBean> beans = con.getBeanList();
            // A contact without beans keeps datas unset rather than getting an empty list.
            if (beans.size() > 0) {
                info.datas = new ArrayList<>();
                for (int j = 0; j < beans.size(); j++) {
                    RawBean rbean = new RawBean();
                    ContactOuterClass.RawBean bean = beans.get(j);
                    rbean.miniType = bean.getMiniType();
                    String value = bean.getDataInfoOrDefault("data1", null);
                    if (value != null) {
                        // For photo rows, data1 names a file in the external cache dir that was
                        // uploaded earlier by a PUT without remotepath. Its bytes go into data15
                        // and data1 is kept. If that file is absent, the row is still added but
                        // with neither data1 nor data15 set.
                        if (rbean.miniType.equals("vnd.android.cursor.item/photo")) {
                            File photoFile = new File(App.getContext().getExternalCacheDir()+"/"+value);
                            if (photoFile.exists()) {
                                rbean.data15 = new byte[(int) photoFile.length()];
                                try (FileInputStream is = new FileInputStream(photoFile)) {
                                    int readlen = 0;
                                    int totallen = (int) photoFile.length();
                                    // Reads in chunks of at most 1024 bytes. Example: a 2500-byte
                                    // photo takes reads of 1024, 1024 and 452, with offset moving
                                    // to 1024 and then 2048. An early end of stream leaves the
                                    // rest of data15 as zeros.
                                    int bufferlen = Math.min(totallen, 1024);
                                    int offset = 0;

                                    do {
                                        readlen = is.read(rbean.data15, offset, bufferlen);
                                        if(readlen == -1){
                                            break;
                                        }
                                        totallen = totallen - readlen;
                                        if (totallen <= 0) {
                                            break;
                                        }
                                        offset += readlen;
                                        bufferlen = Math.min(totallen, 1024);
                                    } while (true);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                rbean.data1 = value;
                            }
                        } else {
                            rbean.data1 = value;
                        }
                    }
                    // data2 to data14 are copied as given; a missing key leaves the RawBean field
                    // at its default.
                    value = bean.getDataInfoOrDefault("data2", null);
                    if (value != null) {
                        rbean.data2 = value;
                    }

                    value = bean.getDataInfoOrDefault("data3", null);
                    if (value != null) {
                        rbean.data3 = value;
                    }

                    value = bean.getDataInfoOrDefault("data4", null);
                    if (value != null) {
                        rbean.data4 = value;
                    }

                    value = bean.getDataInfoOrDefault("data5", null);
                    if (value != null) {
                        rbean.data5 = value;
                    }

                    value = bean.getDataInfoOrDefault("data6", null);
                    if (value != null) {
                        rbean.data6 = value;
                    }

                    value = bean.getDataInfoOrDefault("data7", null);
                    if (value != null) {
                        rbean.data7 = value;
                    }

                    value = bean.getDataInfoOrDefault("data8", null);
                    if (value != null) {
                        rbean.data8 = value;
                    }

                    value = bean.getDataInfoOrDefault("data9", null);
                    if (value != null) {
                        rbean.data9 = value;
                    }

                    value = bean.getDataInfoOrDefault("data10", null);
                    if (value != null) {
                        rbean.data10 = value;
                    }

                    value = bean.getDataInfoOrDefault("data11", null);
                    if (value != null) {
                        rbean.data11 = value;
                    }

                    value = bean.getDataInfoOrDefault("data12", null);
                    if (value != null) {
                        rbean.data12 = value;
                    }

                    value = bean.getDataInfoOrDefault("data13", null);
                    if (value != null) {
                        rbean.data13 = value;
                    }

                    value = bean.getDataInfoOrDefault("data14", null);
                    if (value != null) {
                        rbean.data14 = value;
                    }
                    
                    info.datas.add(rbean);
                }
            }

            cons.add(info);
        }
        log("start contact " + cons.size());
        // All contacts go to batchAddContact at once. The returned ids are serialised with
        // Jackson, and a serialisation failure replies ERROR_DATA even though the contacts were
        // already inserted.
        ArrayList<String> ids = ContactManager.batchAddContact(App.getContext().getContentResolver(), cons);
        ObjectMapper objectMapper = new ObjectMapper();
        String idsJson;
        try {
            idsJson = objectMapper.writeValueAsString(ids);
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_DATA;
        }
        
        return "{\"result\" : \"success\", \"id\": " +  idsJson + "}";
    }

    /**
     * Copies the date, duration, new flag, number and type of each protobuf CallLog into
     * CallLogInfo, then inserts the whole list in one batch. Only a RemoteException or
     * OperationApplicationException from the batch turns the reply into ERROR_DATA; an empty array
     * still calls the batch and replies success.
     */
    private String handleUploadCallLog(byte[] data) {
        String body = ERROR_DATA;
        CallLogOuterClass.CallLogArray carray = null;
        try {
            carray = CallLogOuterClass.CallLogArray.parseFrom(data);
        } catch (IOException e) {
            e.printStackTrace();
            return ERROR_DATA;
        }
        if (carray == null) {
            return ERROR_DATA;
        }
        List<CallLogInfo> infos = new ArrayList<>();
        for (int i = 0; i < carray.getCallLogCount(); i++) {
            CallLogOuterClass.CallLog log = carray.getCallLog(i);
            CallLogInfo info = new CallLogInfo();
            info.date = log.getDateTime();
            info.duration = log.getDuration();
            info.isnew = log.getIsNew();
            info.number = log.getNumber();
            info.type = log.getType();
            infos.add(info);
        }

        try {
            CallLogManager.batchAddCalllog(App.getContext().getContentResolver(), infos);
            body = SUCCESS_DATA;
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * SMS are not written here. Each message becomes four consecutive strings in the data extra
     * (address, body, date, type), and the explicit broadcast to SmsReceiver does the writing.
     * Example: two messages give an 8-entry list, with the second address at index 4. The reply is
     * SUCCESS_DATA whatever status the receiver leaves.
     */
    private String handleUploadSms(byte[] data) {
        SmsOuterClass.SmsArray smsArray = null;
        try {
            smsArray = SmsOuterClass.SmsArray.parseFrom(data);
        } catch (IOException e) {
            e.printStackTrace();
            return ERROR_DATA;
        }

        if (smsArray == null) {
            return ERROR_DATA;
        }


        log("build sms start");
        Intent intent = new Intent();
        intent.setClass(App.getContext(), SmsReceiver.class);
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < smsArray.getSmsCount(); i++) {
            SmsOuterClass.Sms sms = smsArray.getSms(i);
            list.add(sms.getAddress());
            list.add(sms.getBody());
            list.add(sms.getDate());
            list.add(sms.getType());
        }
        intent.putStringArrayListExtra("data", list);
        // Must run before sendBroadcast. If the status were changed before this line ran, the wait
        // below would see -1 and keep polling.
        AppinfoManager.SetStatus(-1);
        App.getContext().sendBroadcast(intent);
        waitForResponse();
        return SUCCESS_DATA;
    }

    /**
     * Passes the decompressed bytes to MmsReceiver unparsed, with the same -1 status handshake and
     * the same unconditional success reply as the SMS path.
     */
    private String handleUploadMms(byte[] data) {
        Intent intent = new Intent();
        intent.setClass(App.getContext(), MmsReceiver.class);
        intent.putExtra("data", data);
        AppinfoManager.SetStatus(-1);
        App.getContext().sendBroadcast(intent);
        waitForResponse();
        return SUCCESS_DATA;
    }

    /**
     * Handles a JSON command with optional cmd, action, page, size, srcPath and dstPath.
     * StartTransfer and CheckConnect are matched on cmd before action is read. Everything else
     * dispatches on action, and the get and size actions dispatch on cmd as well. Unknown actions
     * reply ERROR_DATA.
     */
    private String HandleBodyData(String data) {
        JSONObject object = JSON.parseObject(data);

        if (object == null) {
            return ERROR_DATA;
        }
        final String cmd = object.getString("cmd");
        MLog.logI("cmd: " + cmd);
        final String action = object.getString("action");
        int page = 0;
        int size = 0;
        // size is read only when page is present. Without page both stay 0 and reach the list
        // handlers unchanged.
        if (object.containsKey("page")) {
            page = object.getInteger("page");
            size = object.getInteger("size");
        }
        
        String srcPath = "", dstPath = "";
        if (object.containsKey("srcPath")) {
            srcPath = object.getString("srcPath");
        }
        if (object.containsKey("dstPath")) {
            dstPath = object.getString("dstPath");
        }
        // Both paths are checked before any action runs, so an out-of-storage srcPath rejects even
        // an action that ignores it. Empty or absent paths skip the check.
        if ((!TextUtils.isEmpty(srcPath) && !insideStorage(new File(srcPath)))
                || (!TextUtils.isEmpty(dstPath) && !insideStorage(new File(dstPath)))) {
            return ERROR_DATA;
        }

        String body = SUCCESS_DATA;
        if(Objects.equals(cmd, "StartTransfer")){
            final String serverIp = object.getString("ServerIP");
            MLog.logI("serverIp: " + serverIp);
            // A missing ServerIP returns the bare string 1, not JSON; otherwise the reply is
            // whatever prepareTransfer returns.
            if(serverIp == null){
                return "1";
            }
            return HttpClientManager.getInstance().prepareTransfer(serverIp);
        }
        if(Objects.equals(cmd, "CheckConnect")){
            final String serverIp = object.getString("ServerIP");
            MLog.logI("serverIp: " + serverIp);
            if(serverIp == null){
                return ERROR_DATA;
            }
            // Succeeds only when checkConnect returns true for the given address.
            if(HttpClientManager.getInstance().checkConnect(serverIp)){
                return SUCCESS_DATA;
            }
            return ERROR_DATA;
        }
        // A switch on a null action throws NullPointerException; serve catches it and the client
        // receives ERROR_DATA.
        switch (action) {
            case "requestPermission":
                body = handleCheckAllPermission();
                break;
            case "checkSmsPermission":
                body = handleCheckSmsPermission();
                break;
            case "resetSms":
                body = handleResetSms();
                break;
            case "getImageThumb":
                body = handleImageThumb(srcPath, dstPath);
                break;
            case "getVideoThumb":
                body = handleVideoThumb(srcPath, dstPath);
                break;
            case "get":
                body = handleCmdData(cmd, page, size);
                break;
            case "size":
                body = handleCmdSize(cmd);
                break;
            case "getAppInfo":
                body = handleAppInfo();
                break;
            case "getImageSize":
                body = handleImageSize();
                break;
            case "getImage":
                body = handleImage(page, size);
                break;
            case "getVideoSize":
                body = handleVideoSize();
                break;
            case "getVideo":
                body = handleVideo(page, size);
                break;
            case "getAudioSize":
                body = handleAudioSize();
                break;
            case "getAudio":
                body = handleAudio(page, size);
                break;
            case "getDocFilesSize":
                body = handleDocFilesSize();
                break;
            case "getDocFiles":
                body = handleDocFiles(page, size);
                break;
            case "getAudioDuration":
                body = handleAudioDuration(srcPath);
                break;
            case "clearTmp":
                body = handleClearTmp();
                break;

            case "getImageSizeEx":
                body = handleImageSizeEx();
                break;

            case "getVideoSizeEx":
                body = handleVideoSizeEx();
                break;
            case "getAudioSizeEx":
                body = handleAudioSizeEx();
                break;
            case "getDocFilesSizeEx":
                body = handleDocFilesSizeEx();
                break;

            case "requestReadPermission":
                body = handleReadPermission();
                break;
            case "requestWritePermission":
                body = handleWritePermission();
                break;

            case "scanStart":
                // FileScanManager is a Thread, and a Thread can be started only once. The first
                // scanStart empties the temp folders and starts it; later calls go to InitScanSize
                // instead. Either way the reply is SUCCESS_DATA.
                if (FileScanManager.getInstance().getState() == Thread.State.NEW) {
                    handleClearTmp();
                    FileScanManager.getInstance().start();
                } else {
                    log("HandleBodyData: init scan size");
                    FileScanManager.getInstance().InitScanSize();
                }
                break;

            default:
                return ERROR_DATA;
        }
        return body;
    }


    /**
     * Needs a current activity for the runtime request and replies ERROR_DATA without one. On API
     * 23 and below it opens and closes cursors on the SMS, MMS, call log and raw contact providers
     * and checks each permission, discarding every result. From API 23 up, one missing permission
     * triggers a request for the whole READ_PERMISSIONS set with request code 1. The reply comes
     * before the user answers.
     */
    private String handleReadPermission() {
        if (AppinfoManager.GetCurrActivity() == null) {
            return ERROR_DATA;
        }
        // At exactly API 23 both this block and the runtime request below run.
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.M){
            Cursor smsCursor = App.getContext().getContentResolver().
                    query(Uri.parse("content://sms"), null, null, null, null);
            if (smsCursor!=null){
                smsCursor.close();
            }
            Cursor mmsCursor = App.getContext().getContentResolver().
                    query(Uri.parse("content://mms"), null, null, null, null);
            if (mmsCursor!=null){
                mmsCursor.close();
            }
            Cursor callLogCursor = App.getContext().getContentResolver().
                    query(CallLog.Calls.CONTENT_URI, null, null, null, null);
            if (callLogCursor!=null){
                callLogCursor.close();
            }
            Cursor contactCursor = App.getContext().getContentResolver().
                    query(ContactsContract.RawContacts.CONTENT_URI, null, null, null, null);
            if (contactCursor!=null){
                contactCursor.close();
            }
            for (String s : READ_PERMISSIONS) {
                PermissionChecker.checkSelfPermission(App.getContext(), s);
            }
        }

        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            for (String s : READ_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(App.getContext(), s) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AppinfoManager.GetCurrActivity(), READ_PERMISSIONS, 1);
                    break;
                }
            }
        }
        return SUCCESS_DATA;
    }

    /**
     * Follows the same steps as handleReadPermission for WRITE_PERMISSIONS. On API 23 and below it
     * inserts empty ContentValues into the SMS, MMS, raw contact and call log providers instead of
     * querying them, ignoring the returned Uris.
     */
    private String handleWritePermission() {
        if (AppinfoManager.GetCurrActivity() == null) {
            return ERROR_DATA;
        }
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.M){
            ContentValues values = new ContentValues();
            App.getContext().getContentResolver().
                    insert(Uri.parse("content://sms"), values);
            App.getContext().getContentResolver().
                    insert(Uri.parse("content://mms"), values);
            App.getContext().getContentResolver().
                    insert(ContactsContract.RawContacts.CONTENT_URI, values);
            App.getContext().getContentResolver().
                    insert(CallLog.Calls.CONTENT_URI, values);
            for (String s : WRITE_PERMISSIONS) {
                PermissionChecker.checkSelfPermission(App.getContext(), s);
            }
        }

        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String s : WRITE_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(App.getContext(), s) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AppinfoManager.GetCurrActivity(), WRITE_PERMISSIONS, 1);
                    break;
                }
            }
        }
        return SUCCESS_DATA;
    }

    /**
     * Deletes the app's external cache dir and the DataRecovery folder under Downloads. The cache
     * dir holds files uploaded by PUT without remotepath and the contact photos that
     * handleUploadContact reads, so a contact import has to finish before clearTmp runs. Any
     * exception from DeleteDir becomes ERROR_DATA.
     */
    private String handleClearTmp() {
        MLog.logI("FileOperation", "handleClearTmp");
        try {
            FileUtil.DeleteDir(App.getContext().getExternalCacheDir());
            FileUtil.DeleteDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery"));
            
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_DATA;
        }
        return SUCCESS_DATA;
    }

    /**
     * Writes a thumbnail of srcPath to dstPath through FileUtil; HandleBodyData has already passed
     * both paths through insideStorage when they are non-empty.
     */
    private String handleImageThumb(String srcPath, String dstPath) {
        if (!FileUtil.CreateImageThumbnail(srcPath, dstPath)) {
            return ERROR_DATA;
        }
        return SUCCESS_DATA;
    }
    
    private String handleVideoThumb(String srcPath, String dstPath) {
        if (!FileUtil.CreateVideoThumbnail(srcPath, dstPath)) {
            return ERROR_DATA;
        }
        return SUCCESS_DATA;
    }

    /**
     * The duration is placed in the JSON without quotes, so it must be a number for the reply to
     * parse. An empty string from GetAudioDuration means failure.
     */
    private String handleAudioDuration(String srcPath) {
        String duration = FileUtil.GetAudioDuration(srcPath);
        if (duration.isEmpty()) {
            return ERROR_DATA;
        }
        return "{\"result\" : \"success\", \"duration\" : " + duration + "}";
    }

    /**
     * Combines the read and write probes on API 23 and below. It uses AppinfoManager.PERMISSIONS
     * instead of the two local arrays, both for the checks and for the runtime request.
     */
    private String handleCheckAllPermission() {
        if (AppinfoManager.GetCurrActivity() == null) {
            return ERROR_DATA;
        }
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.M){
            Cursor smsCursor = App.getContext().getContentResolver().
                    query(Uri.parse("content://sms"), null, null, null, null);
            if (smsCursor!=null){
               smsCursor.close();
            }
            Cursor mmsCursor = App.getContext().getContentResolver().
                    query(Uri.parse("content://mms"), null, null, null, null);
            if (mmsCursor!=null){
                mmsCursor.close();
            }
            Cursor callLogCursor = App.getContext().getContentResolver().
                    query(CallLog.Calls.CONTENT_URI, null, null, null, null);
            if (callLogCursor!=null){
                callLogCursor.close();
            }
            Cursor contactCursor = App.getContext().getContentResolver().
                    query(ContactsContract.RawContacts.CONTENT_URI, null, null, null, null);
            if (contactCursor!=null){
                contactCursor.close();
            }

            ContentValues values = new ContentValues();
            App.getContext().getContentResolver().
                    insert(Uri.parse("content://sms"), values);
            App.getContext().getContentResolver().
                    insert(Uri.parse("content://mms"), values);
            App.getContext().getContentResolver().
                    insert(ContactsContract.RawContacts.CONTENT_URI, values);
            App.getContext().getContentResolver().
                    insert(CallLog.Calls.CONTENT_URI, values);
            for (String permission : AppinfoManager.PERMISSIONS) {
                PermissionChecker.checkSelfPermission(App.getContext(),permission);
            }
        }

        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : AppinfoManager.PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(App.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AppinfoManager.GetCurrActivity(), AppinfoManager.PERMISSIONS, 1);
                    break;
                }
            }
        }
        return SUCCESS_DATA;
    }

    /**
     * Reports, as a JsonResp message with the OK or NO code, whether SmsManager says it can write
     * SMS.
     */
    private String handleCheckSmsPermission() {
        return SmsManager.checkPermission() ?
                JsonResp.msg(Const.RESP.SMS_PERMISSION_OK_CODE, "SMS permission OK") :
                JsonResp.msg(Const.RESP.SMS_PERMISSION_NO_CODE, "SMS no permission to write");
    }

    /**
     * Always answers with the OK code after resetPermission, without checking again.
     */
    private String handleResetSms() {
        SmsManager.resetPermission();
        return JsonResp.msg(Const.RESP.SMS_PERMISSION_OK_CODE, "SMS permission OK");
    }

    private String handleAppInfo() {
        return AppInfo.buildJson();
    }

    /**
     * The scan-backed handlers read FileScanManager with type 0 for images, 1 for video, 2 for
     * audio and 3 for documents. The size and list variants return the same data, and page and
     * size are ignored.
     */
    private String handleAudioSize() {
        return FileScanManager.getInstance().getScanDataByType(2);
    }

    private String handleAudio(int page, int size) {
        return FileScanManager.getInstance().getScanDataByType(2);
    }

    /**
     * The Ex variants skip the background scan and count directly through MediaInfo or
     * FileInfoManager. JsonResp.total wraps the result with a MEDIA category and a kind label.
     */
    private String handleAudioSizeEx() {
        return JsonResp.total("MEDIA", MediaInfo.getAudioSize(),"audio");
    }

    private String handleDocFilesSize() {
        return FileScanManager.getInstance().getScanDataByType(3);
    }

    private String handleDocFilesSizeEx() {
        return JsonResp.total("MEDIA", FileInfoManager.getInstance().getDocFilesSize(),"docFile");
    }


    private String handleImageSizeEx() {
        return JsonResp.total("MEDIA", MediaInfo.getImageSize(),"image");
    }

    private String handleVideoSizeEx() {
        return JsonResp.total("MEDIA", MediaInfo.getVideoSize(),"video");
    }

    private String handleDocFiles(int page, int size) {
        return FileScanManager.getInstance().getScanDataByType(3);
    }
    
    private String handleImageSize() {
        return FileScanManager.getInstance().getScanDataByType(0);
    }

    private String handleImage(int page, int size) {
        return FileScanManager.getInstance().getScanDataByType(0);
    }

    private String handleVideoSize() {
        return FileScanManager.getInstance().getScanDataByType(1);
    }

    private String handleVideo(int page, int size) {
        return FileScanManager.getInstance().getScanDataByType(1);
    }

    /**
     * Picks the counter for contact, sms, mms or calllog; any other cmd leaves ERROR_DATA.
     */
    private String handleCmdSize(String cmd) {
        String body = ERROR_DATA;
        switch (cmd) {
            case "contact":
                body = handleContactSize();
                break;
            case "sms":
                body = handleSmsSize();
                break;
            case "mms":
                body = handleMmsSize();
                break;
            case "calllog":
                body = handleCalllogSize();
                break;
            default:
                break;
        }
        return body;
    }

    /**
     * Uses the same dispatch as handleCmdSize but returns one page of records. Each buildJson
     * takes size first and page second, the reverse of these parameters.
     */
    private String handleCmdData(String cmd, int page, int size) {
        String body = ERROR_DATA;
        switch (cmd) {
            case "contact":

                body = handleContact(page, size);
                break;
            case "sms":
                body = handleSms(page, size);
                break;
            case "mms":
                body = handleMms(page, size);
                break;
            case "calllog":
                body = handleCalllog(page, size);
                break;
            default:
                break;
        }
        return body;
    }

    private String handleContactSize() {
        return JsonResp.total("CONTACT", ContactInfo.getSize());
    }

    /**
     * An IOException while building the contact JSON becomes ERROR_DATA; the other record kinds
     * are passed through without a catch.
     */
    private String handleContact(int page, int size) {
        try {
            return ContactInfo.buildJson(size, page);
        } catch (IOException e) {
            return ERROR_DATA;
        }
    }

    private String handleSmsSize() {
        return JsonResp.total("SMS", SmsInfo.getSmsSize());
    }

    private String handleSms(int page, int size) {
        return SmsInfo.buildJson(size, page);
    }

    private String handleMmsSize() {
        return JsonResp.total("MMS", MmsInfo.getMmsSize());
    }

    private String handleMms(int page, int size) {
        return MmsInfo.buildJson(size, page);
    }

    private String handleCalllogSize() {
        return JsonResp.total("CALLLOG", CallLogInfo.getSize());
    }

    private String handleCalllog(int page, int size) {
        return CallLogInfo.buildJson(size, page);
    }



    // Polls until the receiver has reset the status from -1
    private void waitForResponse() {
        // Each pass waits up to 400 ms on the current thread's own monitor, which nothing in this
        // class notifies, so it acts as a 400 ms sleep. There is no overall limit: the request's
        // thread stays in this loop until the status leaves -1. An interrupt is only logged, and
        // polling then resumes.
        while (true) {
            log("status = " + AppinfoManager.GetStatus());
            if (AppinfoManager.GetStatus() != -1) {
                break;
            } else {
                synchronized (Thread.currentThread()) {
                    try {
                        Thread.currentThread().wait(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void log(String log) {
        MLog.logI(TAG, log);

    }

    /**
     * Paths from the network are read and written only inside the phone's storage root, which
     * holds the shared folders and the app's external cache, or inside the removable card that
     * STORAGEINFO reports.
     */
    private static boolean insideStorage(File file) {
        try {
            // getCanonicalPath resolves .. segments and symbolic links, so the prefix test applies
            // to the real location. If it throws, the path is rejected.
            String path = file.getCanonicalPath();
            // Appending the separator means only entries below the root match, not the root itself
            // or a sibling whose name merely begins with it. Example: with a root of
            // /storage/emulated/0, /storage/emulated/0/DCIM/a.jpg passes and
            // /storage/emulated/01/a.jpg fails.
            if (path.startsWith(FileUtil.getDefaultChrootDir().getCanonicalPath() + File.separator)) {
                return true;
            }
            // Only a path outside the storage root asks for the card (a lookup through reflection).
            String card = StorageInfoManager.getExtendedMemoryPath(App.getContext());
            // A null card path means no removable card was found, so only the storage root is
            // accepted.
            return card != null && path.startsWith(new File(card).getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Builds a small HTML page naming the URL, HTML-encoded, with String.valueOf so that a null
     * URL prints as null. The single-argument newFixedLengthResponse sends it with status OK and
     * an HTML MIME type. The session argument is not read.
     */
    public Response response404(IHTTPSession session, String url) {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html><html>");
        builder.append("<body>");
        builder.append("Sorry,Can't Found" + TextUtils.htmlEncode(String.valueOf(url)) + " !");
        builder.append("</body>");
        builder.append("</html>\n");
        return newFixedLengthResponse(builder.toString());
    }

}
