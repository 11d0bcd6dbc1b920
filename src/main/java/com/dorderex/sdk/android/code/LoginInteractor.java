/*
 * Runs account login, account registration and Weibo or Facebook authorization through
 * RequestManager, then completes the login. Account login and registration first pass through
 * loggedHandler, which sends the real request only once guestLoggedHandler succeeds. On success,
 * the account, a hash of the password and the platform are saved to the operator's attributes. The
 * session is then updated, user info is refreshed, the captured activity moves to HomeActivity,
 * and a login-state broadcast is sent. A third-party result with state 1 goes instead to
 * PerfectInformationActivity. Errors go to the error listener when one is set, otherwise they are
 * shown as a toast.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.Intent;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.Util;

import gated.nano.Gated;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录与注册
 */
class LoginInteractor {
    interface OnLoginCompletedListener{
        void onLoginCompleted();
    }

    interface OnLoginErrorListener{
        void onError(String errorStr);
    }

    /**
     * A Weibo avatar URL containing this text is replaced with an empty string.
     */
    private static final String SINA_DEFAULT_AVATAR = "sinaimg.cn/default/images/default_avatar";
    private IOperator iOperator;
    private OnLoginCompletedListener mListener;
    private OnLoginErrorListener mErrorListener;
    private Activity mActivity;

    public LoginInteractor(IOperator operator){
        this.iOperator = operator;
        // The activity is captured once, when the interactor is built, and all later navigation
        // and broadcasts use that instance.
        mActivity = operator.getCurrentActivity();
    }

    /**
     * 注册
     * @param platform 注册平台
     * @param account 帐号号
     * @param password 密码
     * @param nickname 昵称
     * @param sex 性别 0 男 1 女
     * @param avatarExt 头像扩展名称
     * @param avatarRaw 头像裸数据
     */
    public void registeredByCA(final int platform, final String account, final String password, final String nickname,
                               final int sex, final String avatarExt, final byte[] avatarRaw,
                               final String avatar, final String identityName, final String identityId,
                               final Boolean...showParam){
        // showParam is forwarded both to the registration request and to the later user-info
        // refresh.
        loggedHandler(new IConnectListener.OnLoggedListener() {
            @Override
            public void onLogged() {
                RequestManager.registered(iOperator, avatar, avatarExt, avatarRaw, platform, account, password, nickname,
                        sex, identityName, identityId, new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object response) {
                        // 保存到本地，下次直接登录
                        saveUserInfo(account, password, platform);
                        // State 0 marks a registration in the broadcast, while login and
                        // authorization pass 1.
                        refreshUser(((Gated.AccountRegisterResp)response).session, 0, ((Gated.AccountRegisterResp)response).credit, showParam);
                    }

                    @Override
                    public void onError(String errorStr) {
                        authError(errorStr);
                    }
                }, showParam);
            }
        });
    }

    /**
     * 处理第三方登录返回信息
     * @param platform 平台类型 2、微博 3、facebook
     * @param map 返回信息
     */
    public void thirdPartyAuth(int platform, Map<String, String> map){
        // Expects keys "uid" and "access_token". Any platform other than 2 or 3 matches no case
        // and does nothing.
        String id = map.get("uid");
        String token = map.get("access_token");
        String url;
        String nickname;
        int sex = 0;
        switch (platform){
            case 2:
                String result = map.get("result");
                // For Weibo, the profile is a JSON string under "result", and name, avatar_large
                // and gender are read from it.
                nickname = JsonUtils.getJsonValueByKey(result, "name");
                url = JsonUtils.getJsonValueByKey(result, "avatar_large");
                if(url.contains(SINA_DEFAULT_AVATAR)){
                    url = "";
                }
                // "m" gives 2, and anything else gives 1. toPerfectInformationPage then turns 2
                // into sex extra 0 and any other value into 1.
                if(JsonUtils.getJsonValueByKey(result, "gender").equals("m")){
                    sex = 2;
                }else {
                    sex =1;
                }
                sinaAuth(token, id, nickname, url, sex);
                break;
            case 3:
                // Facebook values come straight from the map. sex stays 0, which
                // toPerfectInformationPage turns into extra 1.
                nickname = map.get("name");
                url = map.get("profilePictureUri");
                faceBookAuth(token, id, nickname, url, sex);
                break;
        }
    }

    /**
     * 新浪登录
     * @param token 令牌
     * @param id uid
     * @param nickname 昵称
     * @param url 头像链接
     * @param sex 性别
     */
    private void sinaAuth(final String token, final String id, final String nickname, final String url, final int sex){
        // Unlike login and registration, this request is not wrapped in loggedHandler.
        RequestManager.wBAuth(iOperator, token, id, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                Gated.WBAuthResponse wbAuthResponse = (Gated.WBAuthResponse)response;
                // Platform 2 is passed along, and realName becomes the isIdentity flag.
                authSuccess(wbAuthResponse.state, 2, token, id, wbAuthResponse.session,
                        wbAuthResponse.credit, nickname, url, sex, wbAuthResponse.sign, wbAuthResponse.realName);
            }

            @Override
            public void onError(String errorStr) {
                authError(errorStr);
            }
        });
    }

    /**
     * facebook登录
     * @param token 令牌
     * @param id uid
     * @param nickname 昵称
     * @param url 头像链接
     * @param sex 性别
     */
    private void faceBookAuth(final String token, final String id, final String nickname, final String url, final int sex){
        RequestManager.fBAuth(iOperator, token, id, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                Gated.FBAuthResponse fbAuthResponse = (Gated.FBAuthResponse)response;
                // Platform 3 is passed along, and realName becomes the isIdentity flag.
                authSuccess(fbAuthResponse.state, 3, token, id, fbAuthResponse.session, fbAuthResponse.credit,
                        nickname, url, sex, fbAuthResponse.sign, fbAuthResponse.realName);
            }

            @Override
            public void onError(String errorStr) {
                authError(errorStr);
            }
        });
    }

    /**
     * 登录
     * @param account 帐号
     * @param password 密码
     */
    public void login(final String account, final String password){
        // The account login request is only sent after the guest step in loggedHandler succeeds.
        loggedHandler(new IConnectListener.OnLoggedListener() {
            @Override
            public void onLogged() {
                RequestManager.login(iOperator, account, password, new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object response) {
                        Gated.CALoginResponse res = (Gated.CALoginResponse)response;
                        // Account logins are saved with platform 1.
                        saveUserInfo(account, password, 1);
                        // No showParam is passed, so getUserInfo shows with its default of true.
                        refreshUser(res.session, 1, res.credit);
                    }

                    @Override
                    public void onError(String errorStr) {
                        authError(errorStr);
                    }
                });
            }
        });
    }

    /**
     * 授权成功
     * @param status 为1时跳转到完善信息界面，否则直接登录
     * @param platform 平台类型
     * @param accessToken 令牌
     * @param userId uid
     * @param session 用于唯一标示用户的一次登录状态
     * @param nickname 昵称
     * @param url 头像地址
     * @param sex 性别
     */
    private void authSuccess(int status, int platform, String accessToken, String userId, Gated.MSGAccount session,
                             int credit, String nickname, String url, int sex, Gated.MAvatarUploadSign sign, boolean isIdentity){
        // Status 1 sets the upload sign, if one was returned, and opens the completion page
        // without saving anything. Any other status logs the user in directly.
        if(status == 1){
            if(sign != null) UploadImageManager.create(iOperator).setUploadSign(sign.sign);
            toPerfectInformationPage(platform, userId, accessToken, nickname, url, sex, isIdentity);
        } else {
            // For third-party logins the uid is stored as the account and the access token goes
            // through the password hash.
            saveUserInfo(userId, accessToken, platform);
            refreshUser(session, 1, credit);
        }
    }

    private void authError(String errorStr){
        // Either the error listener or a toast handles the error, never both.
        if(mErrorListener != null ){
            mErrorListener.onError(errorStr);
        }else {
            iOperator.showToast(errorStr);
        }
    }

    /**
     * 登录前处理
     */
    private void loggedHandler(final IConnectListener.OnLoggedListener loggedListener) {
        // The same listener is passed to guestLoggedHandler and is also called here on success,
        // after a null check.
        RequestManager.guestLoggedHandler(iOperator, loggedListener, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                if(loggedListener != null){
                    loggedListener.onLogged();
                }
            }

            @Override
            public void onError(String errorStr) {
                authError(errorStr);
            }
        });
    }

    /**
     * 异常回调
     */
    public void setOnLoginErrorListener(OnLoginErrorListener listener){
        this.mErrorListener = listener;
    }

    /**
     * 保存用户信息到本地，以后直接进行登录操作
     */
    private void saveUserInfo(String account, String password, int platform){
        iOperator.getAttribute().set("account", account);
        // Only the hash from Util.getPasswordHash is stored, never the plain password.
        iOperator.getAttribute().set("password", Util.getPasswordHash(password));
        iOperator.getAttribute().set("login_platform", platform);
    }

    /**
     * 刷新用户
     */
    private void refreshUser(Gated.MSGAccount session, int state, int credit, Boolean...showParam){
        // The session is stored before the user-info refresh is requested.
        iOperator.getAttribute().updateSession(session);
        getUserInfo(credit, state, showParam);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(final int credit, final int state, Boolean...showParam){
        boolean show;
        // Only the first showParam is read. With none given, show defaults to true.
        if(showParam == null || showParam.length == 0){
            show = true;
        }else {
            show = showParam[0];
        }
        RequestManager.refreshUserInfo(iOperator, show, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                // HomeActivity refreshes in place and shows the merged dialog with credit. Any
                // other DialogActivity calls finish(HomeActivity.class) and then starts
                // HomeActivity with a "credit" extra. An activity that is not a DialogActivity
                // skips navigation, but the listener and broadcast still run.
                if(mActivity instanceof DialogActivity){
                    if(mActivity instanceof HomeActivity){
                        ((HomeActivity)mActivity).refreshPage();
                        ((HomeActivity)mActivity).showMergedDialog(credit);
                    }else {
                        if(mActivity instanceof PerfectInformationActivity){
                            ((PerfectInformationActivity)mActivity).setLoadingCompleted(true);
                        }
                        // 关闭其他界面，跳转到首页
                        ((DialogActivity)mActivity).finish(HomeActivity.class);
                        Intent intent = new Intent(mActivity, HomeActivity.class);
                        intent.putExtra("credit", credit);
                        mActivity.startActivity(intent);
                    }
                }
                // The completion listener runs before the broadcast.
                if(mListener != null){
                    mListener.onLoginCompleted();
                }
                sendLoginBroadcast(state);
            }

            @Override
            public void onError(String errorStr) {
                // Refresh failures bypass the error listener and always show a toast.
                if(mActivity instanceof PerfectInformationActivity){
                    ((PerfectInformationActivity)mActivity).setLoadingCompleted(true);
                }
                iOperator.showToast(errorStr);
            }
        });
    }

    /**
     * 登录成功后发送登录广播消息
     */
    private void sendLoginBroadcast(int state){
        // The extras carry "state": 1 after a login or authorization, 0 after a registration.
        DordeRexAction.CAMessage msg = new DordeRexAction.CAMessage();
        Map<String,Object> extras = new HashMap<>();
        extras.put("state", state);
        msg.action = DordeRexAction.ACTION_LOGIN_STATE_CHANGED;
        msg.extras = extras;
        DordeRexAction.sendMessage(mActivity, msg);
    }

    /**
     * 登录完成回调
     */
    public void setOnLoginCompletedListener(OnLoginCompletedListener listener){
        this.mListener = listener;
    }

    /**
     * 跳转到完善信息界面
     */
    private void toPerfectInformationPage(int platform, String account, String password, String nickname, String url,
                                          int sex, boolean isIdentity){
        // When the host is a DialogActivity, finish is called with the PerfectInformationActivity
        // class before that page is started.
        if(mActivity instanceof DialogActivity){
            ((DialogActivity)mActivity).finish(PerfectInformationActivity.class);
        }
        Intent intent = new Intent();
        intent.setClass(mActivity, PerfectInformationActivity.class);
        // For third-party logins, "account" carries the uid and "password" carries the access
        // token.
        intent.putExtra("account", account);
        intent.putExtra("password",password);
        intent.putExtra("platform",platform);
        intent.putExtra("nickname",nickname);
        intent.putExtra("avatar",url);
        // Example: Weibo gender "m" becomes sex 2 here, which is sent as extra 0.
        if(sex == 2){//男
            intent.putExtra("sex",0);
        }else {
            intent.putExtra("sex",1);
        }
        intent.putExtra("identity_verify",isIdentity);
        mActivity.startActivity(intent);
    }
}
