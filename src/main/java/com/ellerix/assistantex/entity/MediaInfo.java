/*
 * Holds a media row and builds JSON replies for media, image, video and audio queries. Paged
 * builders serialize one MediaManager page directly. The "all" builders split the full list into
 * chunks of 100, write each chunk as a JSON file under Downloads/DataRecovery, and return a JSON
 * array of small descriptors pointing at those files, so the reply stays short however large the
 * library is. Images and videos come from FileScanManager, and audio comes from MediaManager.
 */
package com.ellerix.assistantex.entity;

import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.manager.FileScanManager;
import com.ellerix.assistantex.manager.MediaManager;
import com.ellerix.assistantex.utils.Const;
import com.ellerix.assistantex.utils.MLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    public long id;
    public String path;
    public long size;
    public long dataAdded;
    public String MimeType;
    public String displayName;
    public String thumbPath;
    public String duration;

    /**
     * displayName is printed under the label fileName, and the numeric fields are quoted.
     */
    @Override
    public String toString() {
        return "MediaInfo{" +
                "id=" + id +
                ", path='" + path + '\'' +
                ", size='" + size + '\'' +
                ", dataAdded='" + dataAdded + '\'' +
                ", MimeType='" + MimeType + '\'' +
                ", fileName='" + displayName + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }

    public static String buildMediaFilesJson(int offset, int limit){
        ArrayList<MediaInfo> mediaInfos = MediaManager.getMediaFiles(App.getContext().getContentResolver(), offset, limit);
        return JSON.toJSONString(mediaInfos);
    }

    public static int getMediaFilesSize(){
        return MediaManager.getMediaFilesSize(App.getContext().getContentResolver());
    }

    public static String buildImageJson(int offset, int limit){
        ArrayList<MediaInfo> imageInfos = MediaManager.getImage(App.getContext().getContentResolver(), offset, limit);
        return JSON.toJSONString(imageInfos);
    }

    /**
     * With 250 images, items 0–99, 100–199 and 200–249 go to ImageFileData1.data through
     * ImageFileData3.data, and the result is an array of three descriptors. Any exception is
     * printed, and the text built so far is returned.
     */
    public static String buildAllImageJson(){

        StringBuilder result =new StringBuilder();
        try{

            List<MediaInfo> list = FileScanManager.getInstance().getAllImage();
            int size = list.size();
            int i = 1;//file index
            result.append("[");
            int j = 100; // max size is 100
            for(int start=0; start<size; start = start+j){

                // start advances by j, so this test always holds while j is 100. If j changed
                // alone, chunks whose start is not a multiple of 100 would be skipped.
                if(start % 100 == 0){
                    int end = start + j;
                    if(end > size) end = size;
                    // subList is a view of the scanned list, and it is serialized at once.
                    List<MediaInfo> sub_list = list.subList(start, end);
                    String json = JSON.toJSONString(sub_list);
                    String r = saveDataToFile(json, "ImageFileData"+i+".data", "getImage");
                    // separator before each written chunk entry but the first; a failed write gives none
                    if(!r.isEmpty() && result.length() > 1){
                        result.append(",");
                    }
                    result.append(r);
                    i++;
                }
            }
            result.append("]");

        }catch (Exception e){
            e.printStackTrace();
        }

        return result.toString();
    }

    public static int getImageSize(){
        return FileScanManager.getInstance().getImageSizeWithScan();
    }

    public static String buildVideoJson(int offset, int limit){
        ArrayList<MediaInfo> videoInfos = MediaManager.getVideo(App.getContext().getContentResolver(), offset, limit);
        return JSON.toJSONString(videoInfos);
    }

    /**
     * Works like buildAllImageJson but writes VideoFileData files. There is no try/catch, so
     * exceptions reach the caller.
     */
    public static String buildAllVideoJson(){
        List<MediaInfo> list = FileScanManager.getInstance().getAllVideo();
        int size = list.size();
        int i = 1;//file index
        StringBuilder result = new StringBuilder();
        result.append("[");
        int j = 100; // max size is 100
        for(int start=0; start<size; start = start+j){

            if(start % 100 == 0){
                int end = start + j;
                if(end > size) end = size;
                List<MediaInfo> sub_list = list.subList(start, end);
                String json = JSON.toJSONString(sub_list);
                String r = saveDataToFile(json, "VideoFileData"+i+".data", "getVideo");
                // separator before each written chunk entry but the first; a failed write gives none
                if(!r.isEmpty() && result.length() > 1){
                    result.append(",");
                }
                result.append(r);
                i++;
            }
        }
        result.append("]");
        return result.toString();
    }

    public static int getVideoSize(){
        return FileScanManager.getInstance().getVideoSizeWithScan();
    }

    public static String buildAudioJson(int offset, int limit){
        ArrayList<MediaInfo> audioInfos = MediaManager.getAudio(App.getContext().getContentResolver(), offset, limit);
        return JSON.toJSONString(audioInfos);
    }

    /**
     * Audio comes from MediaManager over the content resolver, and files are named AudioFileData.
     * A null list is treated as empty, giving "[]".
     */
    public static String buildAllAudioJson(){
        ArrayList<MediaInfo> list = MediaManager.getAllAudio(App.getContext().getContentResolver());
        int size = list == null ? 0 : list.size();
        int i = 1;//file index
        StringBuilder result = new StringBuilder();
        result.append("[");
        int j = 100; // max size is 100
        for(int start=0; start<size; start = start+j){

            if(start % 100 == 0){
                int end = start + j;
                if(end > size) end = size;
                List<MediaInfo> sub_list = list.subList(start, end);
                String json = JSON.toJSONString(sub_list);
                String r = saveDataToFile(json, "AudioFileData"+i+".data", "getAudio");
                // separator before each written chunk entry but the first; a failed write gives none
                if(!r.isEmpty() && result.length() > 1){
                    result.append(",");
                }
                result.append(r);
                i++;
            }
        }
        result.append("]");
        return result.toString();
    }

    public static int getAudioSize(){
        return MediaManager.getAudioSize(App.getContext().getContentResolver());
    }

    /**
     * Writes the content as UTF-8 to Downloads/DataRecovery/filename, deleting any existing file
     * first. If createNewFile fails, the file goes to the Downloads root instead, where
     * FileOutputStream creates or truncates it. On success the method returns a descriptor
     * carrying cmd "media", the Const.PORT.LIVE port, the action and the absolute path. It returns
     * an empty string on IOException, which the builders use to leave out that entry's separator.
     */
    private static String saveDataToFile(String content, String filename, String action) {
        String filePath = "";
        boolean is_done = false;

        InputStream input = null;
        FileOutputStream output = null;

        try {
            input = new ByteArrayInputStream(content.getBytes(Charset.forName("utf-8")));

            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DataRecovery";
            File file = new File(path, filename);
            file.getParentFile().mkdirs();
            if (file.exists()){
                file.delete();
            }
            if (!file.createNewFile()) {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                file = new File(path, filename);
            }
            filePath = file.getAbsolutePath();
            output = new FileOutputStream(file);

            byte[] buffer = new byte[2*1024]; // or other buffer size
            int read;
            boolean has_data = false;

            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                has_data = true;
            }

            // Empty content never enters the copy loop, so an empty file may remain on disk, but
            // no descriptor is returned.
            if (has_data) {
                MLog.i(output + "  write ok!");
                is_done = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (output != null) output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsondata = "";
        if (is_done) {
            jsondata = jsondata + "{\"cmd\": \"media\", \"port\": \"" + Const.PORT.LIVE + "\", \"action\" : \"";
            jsondata = jsondata + action ;
            jsondata = jsondata + "\", \"path\" :\"";
            jsondata = jsondata + filePath;
            jsondata = jsondata + "\"}";
        }
        return jsondata;
    }
}
