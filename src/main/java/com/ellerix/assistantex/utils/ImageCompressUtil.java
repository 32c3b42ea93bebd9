/*
 * Shrinks encoded image bytes held in a ByteArrayOutputStream. compressByte passes data over 1024
 * KB to compress. compress reads the image bounds, picks a decode sample size with computeSize,
 * decodes, turns JPEG data upright and re-encodes at quality 60 into the same stream. compress
 * resets and closes the caller's stream, so after a successful call that stream holds the
 * re-encoded bytes rather than the input.
 */
package com.ellerix.assistantex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageCompressUtil {

    public static byte[] compressByte(ByteArrayOutputStream byteArrayOutputStream, boolean scaleHeightAndWidth) {
        byte[] byteArray = byteArrayOutputStream.toByteArray(); //不压缩数据

        // Integer division truncates, so compression starts only at 1025 KB (1,049,600 bytes) and
        // smaller input is returned unchanged. If compress throws, the uncompressed copy taken
        // above is returned.
        int kb = (byteArray.length/1024);
        if (kb > 1024) {
            try {
                byteArray = compress(byteArrayOutputStream,scaleHeightAndWidth);
            } catch (IOException e) {
                e.printStackTrace();
                MLog.i("tea"," ImageCompressUtil compressByte"+e.getMessage());
            }
        }
        return byteArray;
    }

    /**
     * Only the long and short sides matter, so argument order makes no difference. For example,
     * 4000x3000 has ratio 0.75 and a long side under 4990, giving 2. 3840x2160 has ratio 0.5625,
     * giving 3840/1280 = 3. A 6000x1000 strip takes the last branch and gives ceil(6000 / 7680) =
     * 1.
     */
    private static int computeSize(int height, int width) {
        int MAX_DECODING_PIXEL_SIZE = 1280;
        int sampleSize = 1;
        if (width % 2 == 1) {
            width += 1;
        }
        if (height % 2 == 1) {
            height += 1;
        }
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = ((float) shortSide / longSide);
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                sampleSize = 1;
            } else if (longSide < 4990) {
                sampleSize = 2;
            } else if (longSide > 4990 && longSide < 10240) {
                sampleSize = 4;
            } else {
                sampleSize = longSide / MAX_DECODING_PIXEL_SIZE == 0 ? 1 : longSide / MAX_DECODING_PIXEL_SIZE;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            sampleSize = longSide / MAX_DECODING_PIXEL_SIZE == 0 ? 1 : longSide / MAX_DECODING_PIXEL_SIZE;
        } else {
            // This equals ceil(shortSide / 1280), since longSide * scale is the short side.
            sampleSize = (int) Math.ceil(longSide / (MAX_DECODING_PIXEL_SIZE / (double) scale));
        }
        return sampleSize;
    }

    private static Bitmap rotatingImage(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static byte[] compress(ByteArrayOutputStream byteArrayOutputStream,boolean scaleHeightAndWidth ) throws IOException {
        int quality = 60;
        Bitmap bmp = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight without allocating pixels. The second
        // pass decodes at the computed sample size.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        byte[] inputData = byteArrayOutputStream.toByteArray();
        Log.i("tea"," "+inputData.length);
        BitmapFactory.decodeByteArray(inputData, 0, inputData.length, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        options.inJustDecodeBounds = false;
        options.inSampleSize = computeSize(outWidth, outHeight); //设置缩放比例

        bmp = BitmapFactory.decodeByteArray(inputData, 0, inputData.length, options);
        if (bmp == null) {
            throw new IOException("image data cannot be decoded");
        }
        if (Checker.SINGLE.isJPG(inputData)) {
            int orientation = Checker.SINGLE.getOrientation(inputData);
            bmp = rotatingImage(bmp, orientation);
        }
        // The reset comes only after decoding succeeded, so a failed decode leaves the caller's
        // data intact. PNG output ignores the quality value.
        byteArrayOutputStream.reset();
        //第一个参数 :图片压缩类型，PNG 或 JPEG
        //第二个参数 ：压缩质量
        //第三个参数 ：压缩输出的流
        if (scaleHeightAndWidth)
            bmp.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream);
        else
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);

        //调用recycle() 回收bitmap，
        bmp.recycle();
        byte[] bytes = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();

        return bytes;
    }
}
