package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/** Stand-in for Umeng's share image: a bitmap or an image URL, handed on as a Uri when shared. */
public class UMImage {
    private final Context context;
    private Bitmap bitmap;
    private String url;

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * The image as a Uri another app can read: a bitmap is saved to the media store first. Null
     * when that fails.
     */
    public Uri toUri() {
        if (url != null) {
            return Uri.parse(url);
        }
        String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
        return saved == null ? null : Uri.parse(saved);
    }
}
