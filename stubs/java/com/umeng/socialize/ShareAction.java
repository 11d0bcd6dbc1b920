/*
 * Either share() sends the content built by the with methods to one platform, or open() lists
 * displayList and sends the tapped entry's content; a platform only titles the chooser.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/** Stand-in for Umeng's share action and board: shares through Android's share sheet (ACTION_SEND). */
public class ShareAction {
    private final Activity activity;
    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private SHARE_MEDIA[] displayList;
    private ShareContent[] contentList;
    private ShareBoardlistener boardListener;
    private UMShareListener[] listenerList;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setContentList(ShareContent... list) {
        contentList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        listenerList = listeners;
        return this;
    }

    /**
     * Shows the board. A tap goes to the board callback when one is set, otherwise the content
     * at the same index is shared to that platform; leaving the board cancels.
     */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].toString();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (boardListener != null) {
                            // The SnsPlatform passed is new and empty here, unlike Umeng's, which
                            // describes the tapped entry.
                            boardListener.onclick(new SnsPlatform(), displayList[which]);
                        } else {
                            send(displayList[which], contentList[which], listenerList);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        for (UMShareListener l : listenerList) {
                            l.onCancel(null);
                        }
                    }
                })
                .show();
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        content.mTitle = title;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        content.mTargetUrl = url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        content.mMedia = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void share() {
        send(platform, content, new UMShareListener[]{callback});
    }

    /**
     * Opens the share sheet with title as subject, text plus the link (when the text lacks it),
     * and the image as stream; the result reaches the listeners on the main thread.
     */
    private void send(final SHARE_MEDIA media, ShareContent c, final UMShareListener[] listeners) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        String text = c.mText == null ? "" : c.mText;
        if (!TextUtils.isEmpty(c.mTargetUrl) && !text.contains(c.mTargetUrl)) {
            text = text.isEmpty() ? c.mTargetUrl : text + "\n" + c.mTargetUrl;
        }
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(c.mTitle)) {
            send.putExtra(Intent.EXTRA_SUBJECT, c.mTitle);
        }
        Uri image = c.mMedia.toUri();
        if (image != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, image);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Throwable error = null;
        try {
            activity.startActivity(Intent.createChooser(send, media.toString()));
        } catch (ActivityNotFoundException e) {
            error = e;
        }
        final Throwable t = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (UMShareListener l : listeners) {
                    if (t == null) {
                        // onResult fires once the chooser opens, whether or not anything is sent;
                        // Umeng reports it only after the platform confirms the share.
                        l.onResult(media);
                    } else {
                        l.onError(media, t);
                    }
                }
            }
        });
    }
}
