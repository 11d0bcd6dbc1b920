/*
 * Loads the SDK's images through the shared Universal Image Loader and adds local bitmap helpers.
 * getImageLoader initializes the loader on first use. Every option set comes from getBuilder,
 * which uses one placeholder for loading, empty address and failure; the rounded variants add a
 * displayer whose radius is converted from dp by ScreenUtil.dip2px. imageDownload turns a loaded
 * image into a local file path, falling back to saveBitmap. The rest decode, scale, capture, save
 * and encode bitmaps, or start the gallery and crop screens whose results return through the
 * caller's onActivityResult.
 */
package com.dorderex.sdk.android.code.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.dorderex.android.common.FileUtil;
import com.dorderex.sdk.android.code.DordeRexSDK;
import com.dorderex.sdk.android.code.R;
import com.dorderex.sdk.android.code.model.NetworkError;
import com.dorderex.sdk.android.code.network.ErrorOperator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片加载（Universal Image Loader）、保存和裁剪
 */
public class ImageUtil {

    /**
     * 默认圆角半径（dp）
     */
    private static final int DEFAULT_RADIUS = 10;

    /**
     * 分享用图片的最大边长（像素）
     */
    private static final int SHARE_IMAGE_SIZE = 1024;

    /**
     * 第一次调用时用应用的Context初始化ImageLoader（默认带内存和磁盘缓存）
     */
    public static ImageLoader getImageLoader(Context context) {
        // ImageLoader is a process-wide singleton, so only the first caller's configuration takes
        // effect; later calls get the loader as it already is.
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    /**
     * 头像的默认选项
     */
    public static DisplayImageOptions getDefaultOptions(Context context) {
        return getDefaultOptions(context, R.drawable.dorderex_sdk_home_icon_default_user);
    }

    /**
     * @param defaultRes 加载中、地址为空和加载失败时显示的图片
     */
    public static DisplayImageOptions getDefaultOptions(Context context, int defaultRes) {
        return getBuilder(defaultRes, true).build();
    }

    /**
     * 游戏图标的圆角选项
     */
    public static DisplayImageOptions getRoundImageOptions(Context context) {
        return getRoundImageOptions(context, R.drawable.dorderex_sdk_bg_horizontal_item);
    }

    public static DisplayImageOptions getRoundImageOptions(Context context, int defaultRes) {
        return getRoundImageOptions(context, DEFAULT_RADIUS, defaultRes);
    }

    /**
     * @param radius 圆角半径（dp）
     */
    public static DisplayImageOptions getRoundImageOptions(Context context, int radius, int defaultRes) {
        // The radius is given in dp and converted to pixels for the current screen density before
        // it reaches RoundedBitmapDisplayer.
        return getBuilder(defaultRes, true)
                .displayer(new RoundedBitmapDisplayer(ScreenUtil.dip2px(context, radius)))
                .build();
    }

    /**
     * 不缓存的圆角选项，用于会变化的图片
     */
    public static DisplayImageOptions getRoundImageNoCacheOptions(Context context, int defaultRes) {
        return getBuilder(defaultRes, false)
                .displayer(new RoundedBitmapDisplayer(ScreenUtil.dip2px(context, DEFAULT_RADIUS)))
                .build();
    }

    private static DisplayImageOptions.Builder getBuilder(int defaultRes, boolean cache) {
        // One flag turns memory and disk caching on or off together. EXIF orientation is honoured
        // so rotated photos display upright.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .cacheInMemory(cache)
                .cacheOnDisk(cache)
                .considerExifParams(true);
    }

    public static void loadRoundedDrawable(Context context, Drawable drawable, ImageView imageView) {
        // Delegates with DEFAULT_RADIUS, which is 10 dp.
        loadRoundedDrawable(drawable, imageView, DEFAULT_RADIUS);
    }

    /**
     * @param radius 圆角半径（dp）
     */
    public static void loadRoundedDrawable(Drawable drawable, ImageView imageView, int radius) {
        Bitmap bitmap;
        // A BitmapDrawable's bitmap is used directly. Any other drawable is drawn into a new ARGB
        // bitmap at its intrinsic size, which must be positive in both directions or createBitmap
        // throws.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        // The final 0 is the RoundedDrawable margin, so the rounded image fills the view's bounds.
        imageView.setImageDrawable(new RoundedBitmapDisplayer.RoundedDrawable(bitmap,
                ScreenUtil.dip2px(imageView.getContext(), radius), 0));
    }

    /**
     * 异步下载图片到本地，回调onLoadingComplete(true, 本地路径, url)，失败时为(false, 错误json, url)
     */
    public static void imageDownload(Context context, String url, final DordeRexSDK.OnImageLoadingListener listener) {
        final ImageLoader loader = getImageLoader(context);
        // Disk caching is forced on here so the finished image normally has a cache file whose
        // path can be handed back.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
        loader.loadImage(url, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // 优先用磁盘缓存中的原文件，没有时把图片另存一份
                File file = DiskCacheUtils.findInCache(imageUri, loader.getDiskCache());
                String path = file != null ? file.getAbsolutePath() : saveBitmap(loadedImage);
                if (listener != null) {
                    if (path.isEmpty()) {
                        listener.onLoadingComplete(false,
                                ErrorOperator.returnErrorListener(NetworkError.CODE_OTHER_ERROR, "image not saved", null), imageUri);
                    } else {
                        listener.onLoadingComplete(true, path, imageUri);
                    }
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (listener != null) {
                    // Failure and cancellation use the same listener method as success, with false
                    // and an error JSON built by ErrorOperator using CODE_OTHER_ERROR.
                    listener.onLoadingComplete(false,
                            ErrorOperator.returnErrorListener(NetworkError.CODE_OTHER_ERROR, "image load failed: " + failReason.getType(), null),
                            imageUri);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (listener != null) {
                    listener.onLoadingComplete(false,
                            ErrorOperator.returnErrorListener(NetworkError.CODE_OTHER_ERROR, "image load cancelled", null), imageUri);
                }
            }
        });
    }

    /**
     * 按比例缩小本地图片，使最大边不超过SHARE_IMAGE_SIZE；文件不是图片时抛出异常
     */
    public static Bitmap compressPicture(Context context, String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth/outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        decodeFile(path, options);
        // When BitmapFactory cannot parse the file, it leaves the dimensions non-positive, so such
        // a file is rejected here before any pixel decode.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        // The sample size doubles until the longer side divided by it is at most 1024. For a
        // 4000x3000 photo: 4000/1=4000, 4000/2=2000, 4000/4=1000, so inSampleSize is 4 and the
        // bitmap comes out about 1000x750.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > SHARE_IMAGE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The second pass decodes pixels at that sample size; decodeStream can still return null
        // if the data is unreadable.
        return decodeFile(path, options);
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options options) throws IOException {
        // try-with-resources closes the stream even when decoding throws.
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * 截取view的画面
     */
    public static Bitmap shotScreen(View view) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把图片存为临时目录下的jpg文件，返回绝对路径，失败时返回""
     */
    public static String saveBitmap(Bitmap bitmap) {
        File file = FileUtil.getFileForTemp(System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Encodes as JPEG at quality 100. An IOException from opening or closing the stream
            // makes the method return "" instead of a path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 打开相册选择图片，结果在onActivityResult的Constant.PHOTO_REQUEST_GALLERY中返回
     */
    public static void selectPicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // ACTION_PICK on the external image collection lets the user choose one image; its URI
        // comes back as the result data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, Constant.PHOTO_REQUEST_GALLERY);
    }

    /**
     * 把uri的图片裁剪成1:1的300x300，写入outputUri，结果在Constant.PHOTO_REQUEST_CROP中返回
     */
    public static void cropPicture(Activity activity, Uri uri, Uri outputUri) {
        // The extras ask for a 1:1 crop scaled to 300x300. Because return-data is false, the JPEG
        // is written to outputUri and not returned inside the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        activity.startActivityForResult(intent, Constant.PHOTO_REQUEST_CROP);
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, float scale) {
        // Both axes scale by the same factor with filtering on, so a scale of 0.5 turns a 200x100
        // bitmap into 100x50.
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps detail, but JPEG has no alpha channel, so transparent areas
        // lose their transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
