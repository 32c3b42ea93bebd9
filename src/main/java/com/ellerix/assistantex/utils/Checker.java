package com.ellerix.assistantex.utils;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Looks at image bytes: whether they are a JPEG, and how far its EXIF says to turn it.
 */
public enum Checker {
    SINGLE;

    public boolean isJPG(byte[] data) {
        return data != null && data.length > 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8;
    }

    /**
     * The rotation in degrees (0, 90, 180 or 270); 0 when the bytes carry no orientation.
     */
    public int getOrientation(byte[] data) {
        try {
            return new ExifInterface(new ByteArrayInputStream(data)).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
