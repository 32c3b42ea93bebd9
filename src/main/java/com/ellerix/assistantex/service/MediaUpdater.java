package com.ellerix.assistantex.service;

import android.media.MediaScannerConnection;

import com.ellerix.assistantex.base.App;

/**
 * Tells the media scanner that a path has changed, so the media store follows the file system.
 */
public class MediaUpdater {

    public static void notifyFileChanged(String path) {
        MediaScannerConnection.scanFile(App.getContext(), new String[]{path}, null, null);
    }
}
