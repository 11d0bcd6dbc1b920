/*
 * Small file helpers for pickers and temporary files. They turn an image Uri into a filesystem
 * path through the media store's DATA column, delete a file by path, and build a File inside a
 * temp directory on external storage.
 */
package com.dorderex.android.common;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtil {

    private static final String TEMP_DIR = "dorderex/temp";

    /**
     * 获取图片Uri对应的文件路径，找不到时返回null
     */
    public static String getPath(Activity activity, Uri uri) {
        // A file Uri already carries the path, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Uri contentUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            // 媒体库的文档ID形如 "image:123"
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            selection = MediaStore.Images.Media._ID + "=?";
            selectionArgs = new String[]{split[split.length - 1]};
        }
        String path = null;
        // For a plain content Uri the query targets the Uri itself with no selection and takes the
        // DATA column of its first row.
        Cursor cursor = activity.getContentResolver().query(contentUri,
                new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        // Null when the cursor is null or has no rows.
        return path;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String path) {
        // Reports failure through the return value: false when the file is absent or cannot be
        // deleted.
        return new File(path).delete();
    }

    /**
     * 获取临时目录下的文件，目录不存在时创建
     */
    public static File getFileForTemp(String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), TEMP_DIR);
        // mkdirs does nothing when the directory exists; the returned File itself is not created.
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
