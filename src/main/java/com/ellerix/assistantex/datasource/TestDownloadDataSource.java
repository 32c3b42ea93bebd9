/*
 * Supplies a fixed in-memory list of five sample DownloadFileInfo entries through a lazily created
 * singleton, for code that needs download items without reading the transfer database. The
 * constructor fills the list once. getData hands out that same mutable list, so every caller
 * shares it and sees any change another caller makes.
 */
package com.ellerix.assistantex.datasource;

import com.ellerix.assistantex.entity.DownloadFileInfo;

import java.util.ArrayList;
import java.util.List;

public class TestDownloadDataSource {
    private static volatile TestDownloadDataSource instance;
    private List<DownloadFileInfo> data = new ArrayList<>();

    /**
     * Double-checked locking: the volatile field ensures the second null check, made inside the
     * class lock, sees a fully built object, so concurrent first calls create only one instance.
     */
    public static TestDownloadDataSource getInstance() {
        if(instance == null) {
            synchronized (TestDownloadDataSource.class) {
                if(instance == null) {
                    instance = new TestDownloadDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is package-private, so code in this package can build further instances
     * besides the singleton, each with its own copy of the samples.
     */
    TestDownloadDataSource() {
        data.add(newItem("迈克尔杰克逊 就是这样高清版.mp4", "/storage/emulated/0/DCIM/001/迈克尔杰克逊 就是这样高清版.mp4", 1698661529000L));
        data.add(newItem("迈克尔 1280x720高清版.mp4", "/storage/emulated/0/DCIM/001/迈克尔 1280x720高清版.mp4", 1698661529000L));
        data.add(newItem("迈克尔杰克逊 高清版.mp4", "/storage/emulated/0/DCIM/AnyRecover/迈克尔杰克逊 高清版.mp4", 1698818737000L));
        data.add(newItem("迈克尔.mp4", "/storage/emulated/0/DCIM/001/迈克尔.mp4", 1703151974000L));
        data.add(newItem("迈克尔杰克逊 就是这样BD中字1280x720高清版.mp4", "/storage/emulated/0/DCIM/VoxBox/迈克尔杰克逊 就是这样BD中字1280x720高清版.mp4", 1703151974000L));
    }

    private DownloadFileInfo newItem(String file_name, String remote_path, long modify_time) {
        DownloadFileInfo fileInfo = new DownloadFileInfo();
        fileInfo.file_name = file_name;
        fileInfo.remote_path = remote_path;
        fileInfo.modify_time = modify_time;
        // Every sample entry gets the same file_type, 4.
        fileInfo.file_type = 4;
        return fileInfo;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<DownloadFileInfo> getData() {
        return data;
    }
}
