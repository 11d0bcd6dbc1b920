/*
 * The UI layer. It opens and closes the rank, challenge, LBS, main, login and register pages, runs
 * sharing and SSO result handling, shows ads and recommended games, and logs out. Show methods
 * take the host Activity, while hide methods take none. IPresenter exposes matching methods, for
 * example shareToOneSocial alongside share2TargetPlatform here.
 */
package com.dorderex.sdk.android.code.base;

import android.app.Activity;
import android.content.Intent;

import com.dorderex.sdk.android.code.DordeRexSDK;

public interface IView {
    void showDefaultRank(Activity activity);

    void hideDefaultRank();

    void showDefaultChallenge(Activity activity, final String type);

    void hideDefaultChallenge();

    /**
     * The image argument is named imagePath here, while IPresenter.sharePicture passes one named
     * imageUrl.
     */
    void sharePicture(Activity activity, String title, String imagePath, DordeRexSDK.OnShareListener onShareListener);
    void shareToSocial(Activity activity, String url, String title, String content, DordeRexSDK.OnShareListener onShareListener);

    void share2TargetPlatform(Activity activity, String platform, String url, String title, String content, DordeRexSDK.OnShareListener onShareListener);

    void showLBS(Activity activity, int pageId);

    void hideLBS();

    void onSSOActivityResult(int requestCode, int resultCode, Intent intent);

    void showRecommendGame(Activity activity);

    void showAd(Activity activity, String position);

    void showMain(Activity activity);

    void hideMain();

    void showLogin(Activity activity);

    void hideLogin();

    void showRegister(Activity activity);

    void hideRegister();

    /**
     * Logout here takes no callback, unlike IAttribute.logout, which reports through an
     * OnConnectListener.
     */
    void logout();
}
