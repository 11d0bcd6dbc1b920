/*
 * Wraps the Umeng social library to run third-party login and sharing from an Activity. Login
 * takes two steps: thirdPartyLogin asks for OAuth, and on success the auth listener calls
 * getUserInfo, whose completion merges the OAuth map into the profile map and passes it to the
 * registered OnGetUserInfoCompletedListener. Sharing either opens a share board built by
 * getDisplayList and getShareContentList, or shares straight to one SHARE_MEDIA through
 * thirdPartyShare. getDisplayList sets the shared allAppNotInstalled flag, which later board
 * clicks read, so each board must be built before its click callback runs. Activity results must
 * be forwarded through onSSOActivityResult.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.network.ErrorOperator;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.ResBox;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.LoadingDialog;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 微信、QQ、微博分享
 */

class ThirdPartyManager {
    private final String TAG = getClass().getSimpleName();

    /**
     * Negative markers that getAuthListener uses to choose what onComplete does: PLATFORM_AUTH
     * chains into getUserInfo, and GET_USER_INFO delivers the merged map to
     * mGetUserInfoCompletedListener.
     */
    private static final int PLATFORM_AUTH = -1;
    private static final int GET_USER_INFO = -2;

    /**
     * Created lazily by getInstance. The Context from the first call is kept in mContext, and the
     * contexts of all later calls are ignored.
     */
    private static ThirdPartyManager thirdPartyManager;

    private Context mContext;
    private UMShareAPI mShareAPI;
    /**
     * Progress dialog for the login steps. Each showDialog replaces this reference, so
     * dismissDialog closes only the most recent one.
     */
    private LoadingDialog loadingDialog;
    private OnGetUserInfoCompletedListener mGetUserInfoCompletedListener;

    /**
     * getDisplayList resets this on every board build, and getDefaultEmptyShareList sets it when
     * none of the checked apps is installed. Board click handlers read it to decide whether to
     * warn instead of sharing.
     */
    private boolean allAppNotInstalled = false;

    /**
     * Registers the platform keys, then sets the library's global redirect URL in Config.
     */
    private ThirdPartyManager(Context context) {
        this.mContext = context;

        mShareAPI = UMShareAPI.get(context);

        this.initPlatform();
        Config.REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
    }

    /**
     * WEIXIN keys are registered here only if its app is installed. getDisplayList registers them
     * again each time it finds the app, so an app installed after startup is configured on the
     * next share board.
     */
    private void initPlatform() {
        if (Util.isInstalled(mContext, SHARE_MEDIA.WEIXIN)) {
            setPlatformConfig(SHARE_MEDIA.WEIXIN, "wechat_app_id", "wechat_app_secret");
        }
        setPlatformConfig(SHARE_MEDIA.SINA, "sina_app_id", "sina_app_secret");
        setPlatformConfig(SHARE_MEDIA.QQ, "qq_app_id", "qq_app_id");
        setPlatformConfig(SHARE_MEDIA.TWITTER, "twitter_app_id", "twitter_app_key");
    }

    /**
     * id and key are resource names that ResBox resolves, not the values themselves. Any exception
     * is logged and swallowed, which leaves that platform unconfigured. Platforms without a case
     * fall to default and do nothing.
     */
    private void setPlatformConfig(SHARE_MEDIA platform, String id, String key) {
        try {
            switch (platform) {
                case WEIXIN:
                    PlatformConfig.setWeixin(ResBox.getString(mContext, id), ResBox.getString(mContext, key));
                    break;
                case SINA:
                    PlatformConfig.setSinaWeibo(ResBox.getString(mContext, id), ResBox.getString(mContext, key));
                    break;
                case QQ:
                    PlatformConfig.setQQZone(ResBox.getString(mContext, id), ResBox.getString(mContext, key));
                    break;
                case TWITTER:
                    PlatformConfig.setTwitter(ResBox.getString(mContext, id), ResBox.getString(mContext, key));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("未设置" + platform + "平台参数");
        }
    }


    /**
     * Not synchronized. Every later call returns the instance built with the first caller's
     * context.
     */
    public static ThirdPartyManager getInstance(Context context) {
        if (thirdPartyManager == null) {
            thirdPartyManager = new ThirdPartyManager(context);
        }
        return thirdPartyManager;
    }

    /**
     * 跳转进度框
     */
    private void showDialog(Activity activity, SHARE_MEDIA platform) {
        // FACEBOOK gets no progress dialog, and loadingDialog keeps its previous value.
        if (platform == SHARE_MEDIA.FACEBOOK) return;
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    /**
     * 关闭进度条
     */
    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 微博授权登录
     */
    public synchronized void loginWeibo(Activity activity) {
        thirdPartyLogin(activity, SHARE_MEDIA.SINA);
    }

    /**
     * Facebook authorize
     *
     * @param activity activity
     */
    public synchronized void loginFacebook(Activity activity) {
        thirdPartyLogin(activity, SHARE_MEDIA.FACEBOOK);
    }

    /**
     * The dialog is shown before OAuth starts and is closed by whichever auth-listener callback
     * fires. A separate LoadingDialog is also assigned to the library's Config.dialog.
     */
    private void thirdPartyLogin(Activity activity, SHARE_MEDIA platform) {
        // 跳转进度条
        showDialog(activity, platform);
        Config.dialog = new LoadingDialog(activity);
        // 授权
        mShareAPI.doOauthVerify(activity, platform, getAuthListener(activity, PLATFORM_AUTH, null));
    }


    /**
     * Second login step, reached only from the auth listener's onComplete. map is the OAuth
     * result, carried into the next listener so it can be merged with the profile data.
     */
    private void getUserInfo(Activity activity, SHARE_MEDIA platform, Map<String, String> map) {
        showDialog(activity, platform);
        mShareAPI.getPlatformInfo(activity, platform, getAuthListener(activity, GET_USER_INFO, map));
    }

    /**
     * doSomething picks the step this listener serves. m_map is null for the auth step and holds
     * the OAuth map for the user-info step.
     */
    private UMAuthListener getAuthListener(final Activity activity, final int doSomething, final Map<String, String> m_map) {
        return new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                dismissDialog();
                if (doSomething == PLATFORM_AUTH) {
                    // The map received from auth becomes m_map of the user-info listener.
                    getUserInfo(activity, platform, map);
                } else {
                    if (mGetUserInfoCompletedListener != null) {
                        // OAuth values are copied over the profile map, so a key present in both
                        // ends up with the OAuth value. With no listener set, the result is
                        // dropped.
                        map.putAll(m_map);
                        mGetUserInfoCompletedListener.onCompleted(platform, map);
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                dismissDialog();
                // The message carries the action code and, when present, the exception message.
                // For example, action 1 with message "timeout" gives "login error:1,timeout".
                String msg = "login error:" + action;
                if (throwable != null) {
                    msg += "," + throwable.getMessage();
                }
                ToastUtil.showCAToast(mContext, ErrorOperator.returnErrorListener(10086, msg, null));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // Cancelling only closes the dialog. The user-info listener is not called.
                dismissDialog();
            }
        };
    }

    /**
     * 分享
     *
     * @param title     分享标题
     * @param content   分享内容
     * @param imageUrl  图片uri 用于显示图片的URI，它可以是一个网络URI，也可以是一个本地URI.
     * @param targetUrl 目标链接
     * @param listener  回调
     */
    public void share(Activity activity, String title, String content, String imageUrl, String
            targetUrl, final DordeRexSDK.OnShareListener listener) {
        // Delegates with a null Bitmap, so getUMImage takes the image from imageUrl.
        share(activity, title, content, imageUrl, null,
                targetUrl, listener);
    }

    /*
    分享Bitmap
     */
    public void share(final Activity activity, Bitmap bm, final DordeRexSDK.OnShareListener listener, ShareBoardlistener shareBoardlistener) {
        // The board is always built as a picture share, so QZONE is never offered, and every
        // content uses empty title, text and URL together with the bitmap.
        Config.dialog = new LoadingDialog(activity);
        Config.dialog.show();

        SHARE_MEDIA[] displaylist = getDisplayList(activity, true);
        ShareContent[] shareContents = getShareContentList(displaylist, "", "", "", bm, "");

        final ShareAction shareAction = new ShareAction(activity).setDisplayList(displaylist).setContentList(shareContents);//配置平台及分享内容
        // Board clicks go straight to thirdPartyShare after the caller's shareBoardlistener is
        // told. On a board with no installed apps, clicks go through
        // setAllAppNotInstalledShareboardClick instead, and shareBoardlistener is not called.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (allAppNotInstalled) {
                    setAllAppNotInstalledShareboardClick(true, share_media, activity, "", "", "", bm, "", listener);
                } else {
                    if (shareBoardlistener != null) {
                        shareBoardlistener.onclick(snsPlatform, share_media);
                    }
                    thirdPartyShare(activity, share_media, "", "", "", bm, "", listener);
                }
            }
        });
        Config.dialog.dismiss();
        shareAction
                .setListenerList(getUMShareListener(listener)) //设置友盟分享回调监听
                .open();
    }

    /**
     * 分享
     *
     * @param title       分享标题
     * @param content     分享内容
     * @param imageUrl    图片uri 用于显示图片的URI，它可以是一个网络URI，也可以是一个本地URI.
     * @param bm          Bitmap
     * @param targetUrl   目标链接
     * @param listener    回调
     */
    public void share(final Activity activity, String title, String content, String imageUrl, Bitmap bm, String
            targetUrl, final DordeRexSDK.OnShareListener listener) {
        Config.dialog = new LoadingDialog(activity);
        Config.dialog.show();
        // True only when title, content and targetUrl are all empty, with null counting as empty.
        // It drops QZONE from the board and widens which clicks warn about a missing client.
        final boolean isSharePicture = isSharePicture(title, content, targetUrl);

        SHARE_MEDIA[] displaylist = getDisplayList(activity, isSharePicture);
        ShareContent[] shareContents = getShareContentList(displaylist, title, content, imageUrl, bm, targetUrl);

        final ShareAction shareAction = new ShareAction(activity).setDisplayList(displaylist).setContentList(shareContents);//配置平台及分享内容
        // A custom click handler is needed only for the no-app board. Otherwise the click is left
        // to ShareAction with the display and content lists set above.
        if (allAppNotInstalled) {
            shareAction.setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    setAllAppNotInstalledShareboardClick(isSharePicture, share_media, activity, title, content, imageUrl, bm, targetUrl, listener);
                }
            });
        }
        Config.dialog.dismiss();
        shareAction
                .setListenerList(getUMShareListener(listener)) //设置友盟分享回调监听
                .open();
    }

    /**
     * Decides per clicked platform whether to warn about a missing client or share anyway. Picture
     * shares also warn for QQ and SINA, and every share warns for WEIXIN_CIRCLE, WEIXIN, FACEBOOK
     * and TWITTER. Each warning also reports failure to the listener. Any other platform is shared
     * through thirdPartyShare.
     */
    private void setAllAppNotInstalledShareboardClick(boolean isSharePicture, SHARE_MEDIA share_media, Activity activity, String title, String content, String imageUrl, Bitmap bm, String targetUrl, DordeRexSDK.OnShareListener listener) {

        String tip = "Please install the %s client";
        // The tip is Chinese when the stored language starts with "zh", and English otherwise.
        if (UserPreferences.getLanguage(mContext).startsWith("zh")) {
            tip = "请安装%s客户端";
        }
        if (isSharePicture) {
            if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.SINA) {
                ToastUtil.showCAToast(mContext, String.format(tip, share_media));
                listener.onFailed("share error: no client");
                // Returns so the warning is not followed by the general check below.
                return;
            }
        }
        if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.FACEBOOK || share_media == SHARE_MEDIA.TWITTER) {
            // WEIXIN_CIRCLE is reported under the WEIXIN name. The enum's string form fills the %s
            // in the tip.
            ToastUtil.showCAToast(mContext, String.format(tip, share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? SHARE_MEDIA.WEIXIN : share_media));
            listener.onFailed("share error: no client");
        } else {
            thirdPartyShare(activity, share_media, title, content, imageUrl, bm, targetUrl, listener);
        }
    }


    /**
     * Builds the board from installed apps in the fixed order of defaultList. QZONE and
     * WEIXIN_CIRCLE are never checked on their own; they are added right after QQ (non-picture
     * shares only) and after WEIXIN. Example: with WEIXIN and QQ installed and a text share, the
     * result is WEIXIN, WEIXIN_CIRCLE, QQ, QZONE.
     */
    private SHARE_MEDIA[] getDisplayList(Activity activity, boolean isSharePicture) {
        // Reset on each call so the flag from an earlier board does not carry over into this one.
        allAppNotInstalled = false;
        SHARE_MEDIA[] defaultList = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.TWITTER, SHARE_MEDIA.FACEBOOK};

        List<SHARE_MEDIA> installList = new ArrayList<>();

        for (int i = 0; i < defaultList.length; i++) {

            if (defaultList[i] == SHARE_MEDIA.QZONE || defaultList[i] == SHARE_MEDIA.WEIXIN_CIRCLE)
                continue;

            if (Util.isInstalled(activity, defaultList[i])) {

                installList.add(defaultList[i]);

                if (defaultList[i] == SHARE_MEDIA.QQ && !isSharePicture) {
                    installList.add(SHARE_MEDIA.QZONE);
                } else if (defaultList[i] == SHARE_MEDIA.WEIXIN) {
                    installList.add(SHARE_MEDIA.WEIXIN_CIRCLE);

                    // Registers the WEIXIN keys now, in case initPlatform skipped them because the
                    // app was missing at startup.
                    setPlatformConfig(SHARE_MEDIA.WEIXIN, "wechat_app_id", "wechat_app_secret");
                }
            }
        }
        // With nothing installed, a fixed fallback list is shown instead of an empty board, and
        // allAppNotInstalled is set.
        if (installList.size() == 0) {
            installList = getDefaultEmptyShareList(activity, installList);
        }
        return installList.toArray(new SHARE_MEDIA[installList.size()]);
    }

    /**
     * Marks the board as a no-app board and appends a fixed list chosen by getLang. 0 gives
     * TWITTER, FACEBOOK, WEIXIN, WEIXIN_CIRCLE; any other value gives WEIXIN, WEIXIN_CIRCLE, SINA,
     * QQ.
     */
    private List<SHARE_MEDIA> getDefaultEmptyShareList(Activity activity, List<SHARE_MEDIA> installList) {
        allAppNotInstalled = true;
        if (UserPreferences.getLang(activity) == 0) {
            installList.add(SHARE_MEDIA.TWITTER);
            installList.add(SHARE_MEDIA.FACEBOOK);
            installList.add(SHARE_MEDIA.WEIXIN);
            installList.add(SHARE_MEDIA.WEIXIN_CIRCLE);

        } else {
            installList.add(SHARE_MEDIA.WEIXIN);
            installList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            installList.add(SHARE_MEDIA.SINA);
            installList.add(SHARE_MEDIA.QQ);
        }
        return installList;
    }

    /**
     * Returns one content per board entry, aligned by index with displaylist. SINA and TWITTER get
     * content, a space and targetUrl as text. WEIXIN_CIRCLE uses content as its title as well.
     * With the empty strings that the Bitmap share passes, the SINA text is a single space.
     */
    private ShareContent[] getShareContentList(SHARE_MEDIA[] displaylist, String title, String content, String imageUrl, Bitmap bm, String targetUrl) {

        ShareContent sinaShareContent = new ShareContent();
        sinaShareContent.mText = content + " " + targetUrl;
        sinaShareContent.mMedia = getUMImage(imageUrl, bm);

        ShareContent twitterShareContent = new ShareContent();
        twitterShareContent.mText = content + " " + targetUrl;
        twitterShareContent.mMedia = getUMImage(imageUrl, bm);
        twitterShareContent.mTargetUrl = targetUrl;

        ShareContent wechatCircleContent = new ShareContent();
        wechatCircleContent.mTitle = content;
        wechatCircleContent.mText = content;
        wechatCircleContent.mMedia = getUMImage(imageUrl, bm);
        wechatCircleContent.mTargetUrl = targetUrl;

        ShareContent defaultShareContent = getDefaultShareContent(title, content, imageUrl, bm, targetUrl);

        // Entries that share a platform type share the same object. Every platform outside the
        // three special cases points at defaultShareContent.
        ShareContent[] shareContents = new ShareContent[displaylist.length];
        for (int i = 0; i < displaylist.length; i++) {
            if (displaylist[i] == SHARE_MEDIA.SINA) {
                shareContents[i] = sinaShareContent;
            } else if (displaylist[i] == SHARE_MEDIA.TWITTER) {
                shareContents[i] = twitterShareContent;
            } else if (displaylist[i] == SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareContents[i] = wechatCircleContent;
            } else {
                shareContents[i] = defaultShareContent;
            }

        }
        return shareContents;
    }

    /**
     * Plain mapping of each argument into one content, with the image chosen by getUMImage.
     */
    private ShareContent getDefaultShareContent(String title, String content, String imageUrl, Bitmap bm, String targetUrl) {
        ShareContent shareContent = new ShareContent();
        shareContent.mTitle = title;
        shareContent.mText = content;
        shareContent.mMedia = getUMImage(imageUrl, bm);
        shareContent.mTargetUrl = targetUrl;
        return shareContent;
    }

    private boolean isSharePicture(String title, String content, String targetUrl) {
        return TextUtils.isEmpty(content) && TextUtils.isEmpty(title) && TextUtils.isEmpty(targetUrl);
    }


    /**
     * Third partyShare
     *
     * @param platform DordeRexSDK.Platform
     * @param title    title
     * @param content  content
     * @param imageUrl image url
     * @param listener listener
     */
    public void thirdPartyShare(final Activity activity, final DordeRexSDK.Platform platform, String title, String content, String imageUrl, String targetUrl, final DordeRexSDK.OnShareListener listener) {
        // DEFAULT opens the share board. Any other value is mapped to one SHARE_MEDIA and shared
        // directly, and getMediaByPlatformName throws for a value it does not map.
        if (platform == DordeRexSDK.Platform.DEFAULT) {
            share(activity, title, content, imageUrl, targetUrl, listener);

        } else {
            thirdPartyShare(activity, getMediaByPlatformName(platform), title, content, imageUrl, targetUrl, listener);
        }
    }

    /**
     * thirdPartyShare, no ShareContent
     *
     * @param platform SHARE_MEDIA
     * @param title    title
     * @param content  content
     * @param imageUrl image url
     * @param listener listener
     */
    public void thirdPartyShare(final Activity activity, final SHARE_MEDIA platform, String title, String content, String imageUrl, String targetUrl, final DordeRexSDK.OnShareListener listener) {
        // Delegates with a null Bitmap, so the image comes from imageUrl.
        thirdPartyShare(activity, platform, title, content, imageUrl, null, targetUrl, listener);
    }


    public void thirdPartyShare(final Activity activity, final SHARE_MEDIA platform, String title, String content, String imageUrl, Bitmap bitmap, String targetUrl, final DordeRexSDK.OnShareListener listener) {

        // A null platform returns silently, with no listener callback.
        if (platform == null) return;

        Config.dialog = new LoadingDialog(activity);

        ShareAction shareAction = new ShareAction(activity);

        // Text shaping matches getShareContentList. SINA gets only the combined text, with no
        // title or target URL; TWITTER also gets the title and target URL.
        if (platform == SHARE_MEDIA.SINA) {
            shareAction.withText(content + " " + targetUrl);
        } else if (platform == SHARE_MEDIA.TWITTER) {
            shareAction.withTitle(title).withText(content + " " + targetUrl).withTargetUrl(targetUrl);
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareAction.withTitle(content).withText(content).withTargetUrl(targetUrl);
        } else {
            shareAction.withTitle(title).withText(content).withTargetUrl(targetUrl);
        }

        // The image is attached for every platform. See getUMImage for how it is chosen.
        shareAction.withMedia(getUMImage(imageUrl, bitmap));

        // Shares at once without a board, so allAppNotInstalled plays no part here.
        shareAction.setPlatform(platform).setCallback(getUMShareListener(listener)).share();

    }

    /**
     * Adapts the library callbacks to OnShareListener. A null listener turns every callback into a
     * no-op.
     */
    private UMShareListener getUMShareListener(final DordeRexSDK.OnShareListener listener) {

        UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // For example, a Throwable with message "denied" produces "share error:denied".
                String msg = "share error";
                if (t != null) {
                    msg += ":" + t.getMessage();
                }
                if (listener != null) {
                    listener.onFailed(msg);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        };
        return shareListener;
    }

    /**
     * A Bitmap takes priority over imageUrl. A URL starting with "http", which includes https, is
     * passed as is. Anything else is treated as a local path and compressed by ImageUtil, and if
     * that throws, the app icon's bitmap is used. imageUrl must not be null when bitmap is null,
     * because startsWith is called on it.
     */
    private UMImage getUMImage(String imageUrl, Bitmap bitmap) {
        UMImage image;
        if (bitmap != null) {
            image = new UMImage(mContext, bitmap);
        } else if (imageUrl.startsWith("http")) {
            image = new UMImage(mContext, imageUrl);
        } else {
            try {
                image = new UMImage(mContext, ImageUtil.compressPicture(mContext, imageUrl));
            } catch (Exception e) {
                image = new UMImage(mContext, ((BitmapDrawable) Util.getAppIcon(mContext)).getBitmap());
            }
        }
        return image;
    }

    /**
     * 第三方登录授权、分享回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    public void onSSOActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the host Activity's onActivityResult so the library can finish login
        // and share flows. Exceptions are printed and dropped.
        try {
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logout() {

    }

    /**
     * Only one listener is kept, and a later call replaces it. Without one, the merged user-info
     * map from the login flow is discarded.
     */
    public void setOnGetUserInfoCompletedListener(OnGetUserInfoCompletedListener listener) {
        mGetUserInfoCompletedListener = listener;
    }

    /**
     * Receives the platform and the profile map with the OAuth values merged in.
     */
    public interface OnGetUserInfoCompletedListener {
        void onCompleted(SHARE_MEDIA platform, Map<String, String> map);
    }


    /**
     * SDK SHARE_MEDIA inside
     *
     * @param platform DordeRexSDK.Platform
     * @return SHARE_MEDIA
     */
    public static SHARE_MEDIA getMediaByPlatformName(DordeRexSDK.Platform platform) {
        // Maps each SDK Platform to its SHARE_MEDIA one to one. DEFAULT has no case and throws, so
        // callers such as thirdPartyShare handle it before calling here.
        SHARE_MEDIA result = null;
        switch (platform) {
            case WECHAT:
                result = SHARE_MEDIA.WEIXIN;
                break;
            case WECHAT_CIRCLE:
                result = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case SINA:
                result = SHARE_MEDIA.SINA;
                break;
            case QQ:
                result = SHARE_MEDIA.QQ;
                break;
            case QZONE:
                result = SHARE_MEDIA.QZONE;
                break;
            case TWITTER:
                result = SHARE_MEDIA.TWITTER;
                break;
            case FACEBOOK:
                result = SHARE_MEDIA.FACEBOOK;
                break;
            default:
                throw new IllegalArgumentException("Unknown Platform");
        }
        return result;
    }
}
