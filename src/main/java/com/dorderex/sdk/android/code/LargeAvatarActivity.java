/*
 * Shows an avatar full screen in a zoomable view, closing on a tap. The small image given in the
 * "avatar" extra is loaded synchronously and shown first. Then a large version, from the same URL
 * with its "!default" suffix replaced by "!large", loads asynchronously into the same view.
 * Loading status is reported through setLoadingCompleted.
 */
package com.dorderex.sdk.android.code;

import android.graphics.Bitmap;
import android.view.View;

import com.example.circlefriends.myorfriendalbum.uk.co.senab.photoview.PhotoView;
import com.example.circlefriends.myorfriendalbum.uk.co.senab.photoview.PhotoViewAttacher;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 大头像显示页面
 */
public class LargeAvatarActivity extends DialogActivity implements
        PhotoViewAttacher.OnPhotoTapListener {
    private PhotoView ivAvatar;

    @Override
    protected boolean isResetSize() {
        return false;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dorderex_sdk_activity_large_avatar);

        ivAvatar = (PhotoView) findViewById(R.id.iv_large_avatar);

        final String url = getIntent().getStringExtra("avatar");
        String largeUrl = url;
        // For example "a.jpg!default" becomes "a.jpg!large", and any text after the marker is
        // dropped. Without the marker the same URL is loaded again. The extra must be present,
        // since contains on null throws.
        if (largeUrl.contains("!default")) {
            largeUrl = largeUrl.substring(0, largeUrl.indexOf("!default"))
                    + "!large";
        }

        // 优先显示小头像，不显示默认图片，当大头像加载完成后进行图片替换
        ivAvatar.setImageBitmap(getImageLoader().loadImageSync(url));

        ivAvatar.setOnPhotoTapListener(this);
        getImageLoader().displayImage(largeUrl, ivAvatar,
                new SimpleImageLoadingListener() {
                    // Loading is marked incomplete when the large image starts, and complete on
                    // both success and failure, so a failed load still ends the loading state.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoadingCompleted(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                            Bitmap loadedImage) {
                        setLoadingCompleted(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                            FailReason failReason) {
                        setLoadingCompleted(true);
                    }
                });
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        finish();
    }
}
