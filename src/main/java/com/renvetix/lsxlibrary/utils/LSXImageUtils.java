/*
 * Loads images into ImageViews with Glide and compresses photos into new JPEG files. The public
 * compressImages starts a worker thread. It reads only the bounds, picks a sample size from a 1440
 * by 2560 limit, and decodes the bitmap. The private overload lowers JPEG quality until the buffer
 * is at most 200 KB and decodes it again. It then rotates the bitmap by the source's EXIF
 * orientation through toTurn when needed. saveBitmapFile writes the result under
 * LSXPublicUtils.getImagePath. It reports onCompleted or onCompressError through runOnUiThread, so
 * listener calls arrive on the UI thread while decoding and I/O stay on the worker.
 */
package com.renvetix.lsxlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.my_interface.LSXOnCompressImageListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class LSXImageUtils {

    /**
     * Glide加载图片
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        // centerCrop fills the view and crops the overflow. nopic shows while loading and when
        // loading fails.
        Glide.with(context)
                .load(path)
                .error(R.mipmap.nopic)
                .dontAnimate()
                .placeholder(R.mipmap.nopic)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 采用显示全部高度的方式
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadImageFixCenter(Context context, String path, ImageView imageView) {
        // fitCenter scales the whole image to fit inside the view, leaving empty bands instead of
        // cropping.
        Glide.with(context)
                .load(path)
                .error(R.mipmap.nopic)
                .dontAnimate()
                .placeholder(R.mipmap.nopic)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 压缩图片
     *
     * @param srcPath
     */
    public static void compressImages(final Activity mContext, final String srcPath, final LSXOnCompressImageListener compressListener) {
        // Decoding, compression, rotation and the file write all run on this new thread. Only
        // listener calls go back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                //只读边,不读内容
                newOpts.inJustDecodeBounds = true;
                //获取照片像素大小
                BitmapFactory.decodeFile(srcPath, newOpts);
                //取出图片高宽
                int width = newOpts.outWidth;
                // An unreadable file leaves both sizes at -1. be then stays 1 and the full decode
                // returns null, so compress throws in the overload and the failure ends in
                // onCompressError.
                int height = newOpts.outHeight;
                //默认像素大小
                float hh = 2560f;
                // Wide or square images are limited by width to 1440, and tall ones by height to
                // 2560.
                float ww = 1440f;
                //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
                int be = 1;//be=1表示不缩放
                //如果宽度大的话根据宽度固定大小缩放
                if (width >= height && width > ww) {
                    // The cast truncates. For example, 4000x3000 gives 4000 / 1440 = 2.77, so be
                    // is 2. A portrait 3000x4000 gives 4000 / 2560 = 1.56, so be is 1 and there is
                    // no downsampling.
                    be = (int) (newOpts.outWidth / ww);
                    //如果高度高的话根据高度固定大小缩放
                } else if (width < height && height > hh) {
                    be = (int) (newOpts.outHeight / hh);
                }
                //设置缩放比例，这里是整数，比如2，表示压缩为原来的1/2，3就表示原来的1/3.
                if (be <= 0) {
                    be = 1;
                }
                // A sample size of 2 decodes at half of each dimension, a quarter of the pixels.
                newOpts.inSampleSize = be;
                //重新读入照片，注意此时只读内容
                newOpts.inJustDecodeBounds = false;
                //根据设置的大小来缩放。
                Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
                //调用方法压缩图片
                compressImages(mContext, srcPath, bitmap, compressListener);
            }
        }).start();
    }

    /**
     * 压缩图片质量
     *
     * @param image
     */
    private static void compressImages(final Activity activity, String srcPath, Bitmap image, final LSXOnCompressImageListener compressListener) {
        try {
            //质量压缩
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality starts at 100 and drops by 10 while the buffer exceeds 200 KB. It stops at
            // 10 at the latest, even if the buffer is still larger.
            int options = 100;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // The size is compared in whole KB. 205000 bytes gives 200, which is not over 200, so
            // the loop ends.
            while (baos.toByteArray().length / 1024 > 200) {
                baos.reset();
                options -= 10;
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                if(options<=10){
                    break;
                }
            }
            // The 200 KB bound holds for this in-memory buffer only. saveBitmapFile encodes the
            // decoded bitmap again at quality 100.
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
            // The angle comes from the original file, because the decoded bitmap carries no EXIF
            // data.
            int degree = readPictureDegree(srcPath);
            if(degree>0){
                toTurn(activity,bitmap,degree,compressListener);
            }else{
                saveBitmapFile(activity,bitmap,compressListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (compressListener != null) {
                        compressListener.onCompressError(e.toString());
                    }
                }
            });
        }
    }

    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    private static int readPictureDegree(String path) {
        // Returns 0 when EXIF cannot be read and for every orientation other than the three
        // rotations, including mirrored ones.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing orientation tag counts as normal and yields 0.
            int tag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (tag) {
                // 顺时针旋转90
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                // 顺时针旋转180
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                // 逆时针旋转90
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转照片
     * @param bitmap
     */
    public static void toTurn(Activity activity,Bitmap bitmap,int degree,LSXOnCompressImageListener listener) {
        // File I/O happens on the calling thread. Only the listener call is posted to the
        // activity's UI thread.
        Matrix m = new Matrix();
        m.postRotate(degree);
        // A 90 or 270 degree rotation swaps width and height, and the last argument turns on
        // filtering.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        saveBitmapFile(activity,rotated,listener);
    }

    private static void saveBitmapFile(final Activity activity, Bitmap bitmap, final LSXOnCompressImageListener compressListener){
        // The name is the current epoch milliseconds plus ".jpg", appended directly to
        // getImagePath with no separator added.
        final String imgUri = LSXPublicUtils.getImagePath(activity)+new Date().getTime()+".jpg";
        File file=new File(imgUri);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // Written at full quality. The listener receives imgUri, a file path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (compressListener != null) {
                        compressListener.onCompleted(imgUri);
                    }
                }
            });
        } catch (final IOException e) {
            e.printStackTrace();
            // On success the stream is already closed above. Here it is closed if opening,
            // compress or flush threw, and a second failure is ignored.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (compressListener != null) {
                        compressListener.onCompressError(e.toString());
                    }
                }
            });
        }
    }
}
