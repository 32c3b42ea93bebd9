package com.ellerix.assistantex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    /**
     * Copies length bytes, or fewer if a read returns 0 or -1, which ends the loop without error.
     * The last chunk gets a buffer of exactly the remaining size: for 5000 bytes, that is 2048,
     * 2048, then 904.
     */
    public static void write2OS(long length, OutputStream os, InputStream is) throws IOException {
        long writtenTotal = 0;
        byte[] buf = new byte[2048];
        while (length != writtenTotal) {
            int n;
            if (length - writtenTotal > buf.length) {
                n = is.read(buf, 0, buf.length);
            } else {
                buf = new byte[Long.valueOf(length - writtenTotal).intValue()];
                n = is.read(buf, 0, buf.length);
            }
            if (n > 0) {
                os.write(buf, 0, n);
                writtenTotal += n;
            } else {
                break;
            }
        }
    }

    /**
     * Copies until end of stream. Neither stream is flushed or closed here.
     */
    public static void write2IS(OutputStream os, InputStream is) throws IOException {
        int n;
        byte[] buf = new byte[2048];
        while ((n = is.read(buf, 0, buf.length)) != -1)
            os.write(buf, 0, n);
    }
}
