// Stand-in for PhotoView's attacher; only its tap callback is used.
package com.example.circlefriends.myorfriendalbum.uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
