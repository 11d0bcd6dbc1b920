/*
 * Builds and sends one gRPC call per instance, chosen by a RequestMethod whose name must match one
 * of the zero-argument private methods declared here. execute scans its own arguments for a
 * progress flag or listener and hands this object to a ConnectTask. onRequest receives the
 * blocking stub, stores it, and reflectively invokes the matching method. Each method reads game
 * id, channel id, access token and language from the shared IOperator, fills a generated request
 * message, often serializing an inner form into a generic RPC envelope tagged with a protocol
 * constant, and returns the stub's response unchanged. Constructor params feed those forms by
 * position, so their order and boxed types must match each method's casts.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IHttpOperator;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.network.ConnectTask;
import com.dorderex.sdk.android.code.network.RequestMethod;
import com.dorderex.sdk.android.code.util.Constant.ProtoConstant;
import com.dorderex.sdk.android.code.util.Util;

import gated.AgentServiceGrpc;
import gated.nano.Gated;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the state for exactly one request: the method name and its positional params are fixed at
 * construction, and the stub arrives later through onRequest.
 */
abstract class DefaultHttpOperator extends IHttpOperator {

    private IOperator iOperator;
    private Context mContext;
    /**
     * Null until onRequest assigns it, so every private request method depends on being reached
     * through onRequest rather than called directly.
     */
    private AgentServiceGrpc.AgentServiceBlockingStub blockingStub;
    private RequestMethod requestMethod;
    /**
     * Read by index with casts such as (int) and (double), which unbox and throw
     * ClassCastException when the caller passed a different boxed type, for example an Integer
     * where a Double is expected. With no varargs the array is empty, and any index read throws
     * ArrayIndexOutOfBoundsException.
     */
    private Object[] requestParams;

    /**
     * The context is captured once here and later used only for device id and app version lookups.
     */
    public DefaultHttpOperator(IOperator iOperator, RequestMethod method, Object... params) {
        this.iOperator = iOperator;
        this.mContext = iOperator.getContext();
        this.requestMethod = method;
        this.requestParams = params;
    }

    /**
     * These params are separate from the constructor's request params and only steer the
     * connection. Each element is checked in order and a later match overrides an earlier one. For
     * example, execute(operator, false) first takes the flag from the operator's config and then
     * forces it to false. A null array or no listener leaves the listener null.
     */
    public void execute(Object... params) {
        boolean isShowProgress = false;
        IConnectListener.OnConnectDefaultListener listener = null;
        if (params != null) {
            for (Object obj : params) {
                if (obj instanceof Boolean) {
                    isShowProgress = (boolean) obj;
                } else if (obj instanceof IOperator) {
                    isShowProgress = ((IOperator) obj).getConfig().isShowProgress();
                } else if (obj instanceof IConnectListener.OnConnectDefaultListener) {
                    listener = (IConnectListener.OnConnectDefaultListener) obj;
                }
            }
        }
        // The request method's name doubles as the connection name, so the same string identifies
        // both the task and the reflective target.
        new ConnectTask(iOperator, this).isShowProgress(isShowProgress).setConnectName(requestMethod.getName()).execute(listener);
    }

    /**
     * The non-blocking stub is ignored. The stub is stored before run so the reflected method can
     * use it, and any exception from building or sending the request propagates to the caller.
     */
    @Override
    public Object onRequest(AgentServiceGrpc.AgentServiceBlockingStub blockingStub, AgentServiceGrpc.AgentServiceStub stub) throws Exception {
        this.blockingStub = blockingStub;
        return run();
    }

    /**
     * Invokes the private method whose name matches the request method.
     */
    private Object run() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Resolving the class by its own name always yields DefaultHttpOperator rather than the
        // runtime subclass, so only methods declared in this class can be found.
        Class<?> cls = Class.forName(DefaultHttpOperator.class.getName());
        // No parameter types are given, so only zero-argument methods match; helpers taking a
        // score cannot be targets, and an unknown name throws NoSuchMethodException. Calling a
        // private method works because the reflective call is made from inside the declaring
        // class.
        Method method = cls.getDeclaredMethod(requestMethod.getName());
        // Exceptions thrown inside the target method arrive wrapped in InvocationTargetException.
        return method.invoke(this);
    }

    /**
     * Sends the envelope with no payload; game id, token and protocol carry the whole request.
     */
    private Object refreshUserInfo() {
        Gated.RPCRequest request = getRPCRequest(ProtoConstant.PROTO_GET_USER_INFO);
        Gated.RPCResponse response = blockingStub.rPC(request);
        return response;
    }

    private Object refreshSimpleUserInfo() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_SIMPLE_USER_INFO);
        // The form is sent empty; only its serialized bytes are attached as the payload.
        Agentd.CLSimplifiedUserBase request = new Agentd.CLSimplifiedUserBase();
        rpcrequest.payload = Agentd.CLSimplifiedUserBase.toByteArray(request);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object queryUserMessage() {
        Gated.RPCRequest request = getRPCRequest(ProtoConstant.PROTO_QUERY_USER);
        Agentd.CLUserView form = new Agentd.CLUserView();
        // requestParams[0] must be a boxed Integer holding the uid to look up.
        form.uid = (int) requestParams[0];
        request.payload = Agentd.CLUserView.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(request);
        return response;
    }

    private Object refreshToken() {
        // Uses the cached UserInfo's uid and refresh token, so a user must already be loaded; a
        // null info fails at the first field access.
        UserInfo info = iOperator.getUserInfo();
        Gated.TokenRefreshRequest request = new Gated.TokenRefreshRequest();
        request.game = iOperator.getConfig().getGameId();
        request.channelId = iOperator.getConfig().getChannelId();
        request.uid = info.uid;
        request.refreshToken = info.refreshToken;
        request.lang = iOperator.getAttribute().getLanguageCode();
        // The os field is set to the fixed value 2, the same value every request that carries os
        // in this class sends.
        request.os = 2;
        request.version = BuildConfig.VERSION_NAME;
        request.imei = Util.getDeviceId(mContext);
        Gated.TokenRefreshResponse response = blockingStub.accountTokenRefresh(request);
        return response;
    }

    private Object guestLogin() {
        // Authenticates with the game secret and device id instead of an access token, since no
        // user session is assumed here.
        Gated.GuestRequest request = new Gated.GuestRequest();
        request.game = iOperator.getConfig().getGameId();
        request.clientSecret = iOperator.getConfig().getGameSecret();
        request.imei = Util.getDeviceId(mContext);
        request.lang = iOperator.getAttribute().getLanguageCode();
        request.os = 2;
        request.version = BuildConfig.VERSION_NAME;
        request.channelId =  iOperator.getConfig().getChannelId();
        Gated.AccountResponse response = blockingStub.guestLink(request);
        return response;
    }

    private Object consumeCoin() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_CONSUME_COIN);
        Agentd.CLConsumeCredit form = new Agentd.CLConsumeCredit();
        // requestParams[0] is the credit as an Integer. The note goes through String.valueOf, so a
        // null note is sent as the text "null".
        form.credit = (int) requestParams[0];
        form.note = String.valueOf(requestParams[1]);
        rpcrequest.payload = Agentd.CAChallengeHistory.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object setKV() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_SET_VALUE);
        Agentd.CAValueSetForm form = new Agentd.CAValueSetForm();
        form.property = String.valueOf(requestParams[0]);
        form.value = String.valueOf(requestParams[1]);
        // The strategy is fixed at 0 for every set; the caller cannot choose it.
        form.strategy = 0;
        rpcrequest.payload = Agentd.CAValueSetForm.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getKV() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_VALUE);
        Agentd.CAValueGetForm form = new Agentd.CAValueGetForm();
        // The property key is stringified, so any object's toString can serve as the key.
        form.property = String.valueOf(requestParams[0]);
        rpcrequest.payload = Agentd.CAValueGetForm.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getMailList() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_MESSAGE);
        Agentd.CAMailListForm form = new Agentd.CAMailListForm();
        // Starts the list from the mail id stored under "max_mail_id", with 0 when absent, so the
        // first fetch begins from zero.
        form.fromMailId = (int) iOperator.getAttribute().get("max_mail_id", 0);
        rpcrequest.payload = Agentd.CAMailListForm.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getMailDetail() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_MESSAGE_DETAIL);
        Agentd.CAMailGetForm form = new Agentd.CAMailGetForm();
        // requestParams[0] is the mail id as an Integer; the same one-param shape applies to the
        // attachment request below.
        form.mailId = (int) requestParams[0];
        rpcrequest.payload = Agentd.CAMailGetForm.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getMailAttachment() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_ATTACHMENT);
        Agentd.CAMailAttachmentAchieveForm form = new Agentd.CAMailAttachmentAchieveForm();
        form.mailId = (int) requestParams[0];
        rpcrequest.payload = Agentd.CAMailAttachmentAchieveForm.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getRewardsAndRankList() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_RANKING_AND_REWARD);
        // The form carries no fields; only the protocol tag distinguishes this request.
        Agentd.CLGetRewardsAndRankList form = new Agentd.CLGetRewardsAndRankList();
        rpcrequest.payload = Agentd.CLGetRewardsAndRankList.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getRankingList() {
        // No payload is attached; the envelope alone is sent.
        Gated.RPCRequest request = getRPCRequest(ProtoConstant.PROTO_GET_RANKING);
        Gated.RPCResponse response = blockingStub.rPC(request);
        return response;
    }

    private Object queryRankingReward() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_RANK_REWARD);
        Agentd.CLRankRewardList form = new Agentd.CLRankRewardList();
        // requestParams[0] is the rank as an Integer.
        form.rank = (int) requestParams[0];
        rpcrequest.payload = Agentd.CLRankRewardList.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object drawRankReward() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_ALL_AWARD);
        // An empty form is serialized, so the request claims rewards without naming any specific
        // one.
        Agentd.CAAllAwardAchieveForm form = new Agentd.CAAllAwardAchieveForm();
        rpcrequest.payload = Agentd.CAAllAwardAchieveForm.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object inviteChallenge() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_INVITE_CHALLENGE);
        Agentd.CAChallengeInvite form = new Agentd.CAChallengeInvite();
        // Expects three params in order: challengee id as Integer, stake as Integer, then a
        // manifesto stringified with String.valueOf.
        form.challengee = (int) requestParams[0];
        form.stake = (int) requestParams[1];
        form.manifesto = String.valueOf(requestParams[2]);
        rpcrequest.payload = Agentd.CAChallengeInvite.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object acceptChallenge() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_ACCEPT_CHALLENGE);
        Agentd.CAChallengeAccept form = new Agentd.CAChallengeAccept();
        // requestParams[0] is the challenge id as an Integer.
        form.challengeId = (int) requestParams[0];
        rpcrequest.payload = Agentd.CAChallengeAccept.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getChallengeList() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_CHALLENGE);
        Agentd.CAChallengeHistory form = new Agentd.CAChallengeHistory();
        // leastChallengeId is always 0 here, so each call requests the history from the same
        // starting point.
        form.leastChallengeId = 0;
        rpcrequest.payload = Agentd.CAChallengeHistory.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getChallengeRecord() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_CHALLENGE_INFO);
        Agentd.CLChallengeInfoGet form = new Agentd.CLChallengeInfoGet();
        // requestParams[0] is the challenge id whose record is fetched.
        form.challengeId = (int) requestParams[0];
        rpcrequest.payload = Agentd.CLChallengeInfoGet.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getPlayedList() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_CHALLENGE_INTERACT);
        // No fields are set on this form before it is serialized.
        Agentd.CLChallengeInteractHistory form = new Agentd.CLChallengeInteractHistory();
        rpcrequest.payload = Agentd.CAChallengeHistory.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object findNear() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_FIND_NEAR);
        Agentd.CLFindNear form = new Agentd.CLFindNear();
        Agentd.Coordinate coordinate = new Agentd.Coordinate();
        // Latitude then longitude must be passed as boxed Doubles; an Integer or Float here throws
        // ClassCastException.
        coordinate.latitude = (double) requestParams[0];
        coordinate.longitude = (double) requestParams[1];
        form.coordinate = coordinate;
        rpcrequest.payload = Agentd.CLFindNear.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object shake() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_SHAKE);
        Agentd.CLShake form = new Agentd.CLShake();
        Agentd.Coordinate coordinate = new Agentd.Coordinate();
        // Same coordinate convention as findNear: params[0] latitude, params[1] longitude, both
        // Doubles.
        coordinate.latitude = (double) requestParams[0];
        coordinate.longitude = (double) requestParams[1];
        form.coordinate = coordinate;
        rpcrequest.payload = Agentd.CLShake.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object hasShakeReward() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_HAS_SHAKE);
        // The form is sent empty; the server answers from the session named by the token.
        Agentd.CLHasShakeReward form = new Agentd.CLHasShakeReward();
        rpcrequest.payload = Agentd.CLHasShakeReward.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object accountVerify() {
        // Checks an account name using the game secret rather than an access token, so it can run
        // before login.
        Gated.AccountNameVerifyReq form = new Gated.AccountNameVerifyReq();
        form.accountname = String.valueOf(requestParams[0]);
        form.appId = iOperator.getConfig().getGameId();
        form.appSecret = iOperator.getConfig().getGameSecret();
        form.lang = iOperator.getAttribute().getLanguageCode();
        form.channelId = iOperator.getConfig().getChannelId();
        Gated.AccountNameVerifyRes response = blockingStub.accountNameVerify(form);
        return response;
    }

    private Object nicknameVerify() {
        Gated.NicknameVerifyReq form = new Gated.NicknameVerifyReq();
        // Unlike accountVerify, this sends the access token, so it needs an existing session.
        form.nickname = String.valueOf(requestParams[0]);
        form.appId = iOperator.getConfig().getGameId();
        form.token = iOperator.getAttribute().getAccessToken();
        Gated.NicknameVerifyResp response = blockingStub.nicknameVerify(form);
        return response;
    }

    private Object registered() {
        // Expects ten params in this order: avatar, avatar extension, raw avatar bytes, platform,
        // account, password, nickname, gender, identity name, identity id.
        String localAvatar = String.valueOf(requestParams[0]);
        String localAvatarExt = String.valueOf(requestParams[1]);
        byte[] avatarRaw = (byte[]) requestParams[2];
        int platform = (int) requestParams[3];
        String account = String.valueOf(requestParams[4]);
        String passwd = String.valueOf(requestParams[5]);
        String nickName = (String) requestParams[6];
        int gender = (int) requestParams[7];
        String idname = (String) requestParams[8];
        String idno = (String) requestParams[9];
        Gated.AccountRegisterReq form = new Gated.AccountRegisterReq();
        // The optional avatar fields are only set when present, so absent values stay at the
        // message defaults.
        if (!TextUtils.isEmpty(localAvatar)) form.avatar = localAvatar;
        if (!TextUtils.isEmpty(localAvatarExt)) form.avatarExt = localAvatarExt;
        if (avatarRaw != null && avatarRaw.length > 0) form.avatarRaw = avatarRaw;
        form.platform = platform;
        form.accountname = account;
        // The password is MD5-hashed only when platform equals 1; for any other platform it is
        // sent exactly as given.
        if (platform == 1) passwd = Util.getMD5(String.valueOf(passwd));
        form.passwd = passwd;
        form.nickname = nickName;
        form.gender = gender;
        form.identityName = idname;
        form.identityId = idno;
        form.imei = Util.getDeviceId(mContext);
        form.gameid = iOperator.getConfig().getGameId();
        form.lang = iOperator.getAttribute().getLanguageCode();
        form.version = BuildConfig.VERSION_NAME;
        form.os = 2;
        form.token = iOperator.getAttribute().getAccessToken();
        Gated.AccountRegisterResp response = blockingStub.accountRegister(form);
        return response;
    }

    private Object preregistered() {
        Gated.CAPreregisterReq form = new Gated.CAPreregisterReq();
        // The username is cast, not stringified, so a null stays null.
        form.username = (String) requestParams[0];
        form.appId = iOperator.getConfig().getGameId();
        form.token = iOperator.getAttribute().getAccessToken();
        Gated.CAPreregisterResp response = blockingStub.cAPreregister(form);
        return response;
    }

    private Object login() {
        Gated.CALoginRequest request = new Gated.CALoginRequest();
        request.appId = iOperator.getConfig().getGameId();
        request.accessToken = iOperator.getAttribute().getAccessToken();
        request.user = String.valueOf(requestParams[0]);
        // The password is always MD5-hashed before sending, whatever the platform.
        request.passwd = Util.getMD5(String.valueOf(requestParams[1]));
        request.os = 2;
        request.imei = Util.getDeviceId(mContext);
        request.lang = iOperator.getAttribute().getLanguageCode();
        request.version = BuildConfig.VERSION_NAME;
        Gated.CALoginResponse response = blockingStub.cALogin(request);
        return response;
    }

    private Object sinaAuth() {
        Gated.WBAuthRequest wbAuthRequest = new Gated.WBAuthRequest();
        wbAuthRequest.appId = iOperator.getConfig().getGameId();
        wbAuthRequest.accessToken = iOperator.getAttribute().getAccessToken();
        // params[0] is the third-party authorization code and params[1] its user id, both
        // stringified.
        wbAuthRequest.wbcode = String.valueOf(requestParams[0]);
        wbAuthRequest.userid = String.valueOf(requestParams[1]);
        wbAuthRequest.os = 2;
        wbAuthRequest.imei = Util.getDeviceId(mContext);
        wbAuthRequest.lang = iOperator.getAttribute().getLanguageCode();
        wbAuthRequest.version = BuildConfig.VERSION_NAME;
        Gated.WBAuthResponse response = blockingStub.weiboAuth(wbAuthRequest);
        return response;
    }

    private Object facebookAuth() {
        Gated.FBAuthRequest fbAuthRequest = new Gated.FBAuthRequest();
        fbAuthRequest.appId = iOperator.getConfig().getGameId();
        fbAuthRequest.accessToken = iOperator.getAttribute().getAccessToken();
        // Same shape as sinaAuth: code first, user id second, sent alongside the device and
        // language fields.
        fbAuthRequest.code = String.valueOf(requestParams[0]);
        fbAuthRequest.userid = String.valueOf(requestParams[1]);
        fbAuthRequest.os = 2;
        fbAuthRequest.imei = Util.getDeviceId(mContext);
        fbAuthRequest.lang = iOperator.getAttribute().getLanguageCode();
        fbAuthRequest.version = BuildConfig.VERSION_NAME;
        Gated.FBAuthResponse response = blockingStub.facebookAuth(fbAuthRequest);
        return response;
    }

    /**
     * 更新用户信息接口
     */
    private Object updateUserInfo() {
        // Expects six params: image, avatar extension, raw avatar bytes, nickname, gender as
        // Integer, signature as String.
        String img = String.valueOf(requestParams[0]);
        String localAvatarExt = String.valueOf(requestParams[1]);
        byte[] avatarRaw = (byte[]) requestParams[2];
        String nick = String.valueOf(requestParams[3]);
        int gender = (int) requestParams[4];
        String signature = (String) requestParams[5];
        Gated.UpdateUserProfileReq request = new Gated.UpdateUserProfileReq();
        request.gameid = iOperator.getConfig().getGameId();
        request.token = iOperator.getAttribute().getAccessToken();
        // Only non-empty strings, non-empty byte arrays and a non-zero gender are copied, so
        // passing empty values leaves those profile fields untouched.
        if (!TextUtils.isEmpty(nick)) request.nick = nick;
        if (gender != 0) request.gender = gender;
        if (!TextUtils.isEmpty(img)) request.imgdata = img;
        if (!TextUtils.isEmpty(localAvatarExt)) request.avatarExt = localAvatarExt;
        if (avatarRaw != null && avatarRaw.length > 0) request.avatarRaw = avatarRaw;
        // The signature is always sent, and its string must be non-null because equals is called
        // on it next.
        request.signature = signature;
        // Compares against the cached user's signature. For example, cached "hi" and new "hi"
        // gives sigChanged false, while new "hello" gives true.
        request.sigChanged = !(signature.equals(iOperator.getUserInfo().signature));
        Gated.UpdateUserProfileResp response = blockingStub.userProfile(request);
        return response;
    }

    private Object getRecommendGameList() {
        Gated.RecommendedGamesReq request = new Gated.RecommendedGamesReq();
        request.appId = iOperator.getConfig().getGameId();
        request.appSecret = iOperator.getConfig().getGameSecret();
        request.channelId = iOperator.getConfig().getChannelId();
        request.lang = iOperator.getAttribute().getLanguageCode();
        request.version = BuildConfig.VERSION_NAME;
        // params[0] is the number of games requested, as an Integer.
        int need = (int) requestParams[0];
        request.need = need;
        // Parsing via toString accepts either a Boolean or a String; only text equal to "true",
        // ignoring case, enables the filter.
        boolean isFilters = Boolean.parseBoolean(requestParams[1].toString());
        if (isFilters) {
            // The filter is a one-element array holding this game's own id.
            int[] includedGames = new int[1];
            includedGames[0] = iOperator.getConfig().getGameId();
            request.filter = includedGames;
        }
        Gated.RecommendedGamesResp response = blockingStub.recommendedGames(request);
        return response;
    }

    private Object submitScore() {
        Gated.RPCRequest request = null;
        // The score param must be a boxed Integer.
        int score = (int) requestParams[0];
        // The challenge state in the scratch object picks the builder: normal play, an invited
        // challenge, or an accepted one. For example, STATE_CHALLENGER routes the score through
        // challengeRequest with the current challenge id.
        switch (iOperator.getScratch().getChallengeState()) {
            case DordeRexSDK.STATE_NORMAL:
                request = normalRequest(score);
                break;
            case DordeRexSDK.STATE_CHALLENGER:
                request = challengeRequest(score);
                break;
            case DordeRexSDK.STATE_BE_CHALLENGER:
                request = beChallengeRequest(score);
                break;
        }
        Gated.RPCResponse response = blockingStub.rPC(request);
        return response;
    }

    private Gated.RPCRequest normalRequest(int score) {
        Gated.RPCRequest request = getRPCRequest(ProtoConstant.PROTO_SUBMIT_SCORE);
        Agentd.CAScoreSubmitForm form = new Agentd.CAScoreSubmitForm();
        form.score = score;
        // Mission infos are attached only when the list exists; an empty list yields an empty
        // array.
        if (iOperator.getMonsterMission().getMissionInfos() != null) {
            int listSize = iOperator.getMonsterMission().getMissionInfos().size();
            form.missionInfoList = iOperator.getMonsterMission().getMissionInfos().toArray(new Agentd.MissionInfo[listSize]);
        }
        request.payload = Agentd.CAScoreSubmitForm.toByteArray(form);
        return request;
    }

    private Gated.RPCRequest challengeRequest(int score) {
        Gated.RPCRequest request = getRPCRequest(ProtoConstant.PROTO_SUBMIT_INVITE_CHALLENGE_SCORE);
        Agentd.CLChallengeInviteScoreSubmit form = new Agentd.CLChallengeInviteScoreSubmit();
        // The challenge id comes from the scratch state, not from the request params, so it must
        // be set before submitting.
        form.challengeId = iOperator.getScratch().getCurrChallengeId();
        form.score = score;
        if (iOperator.getMonsterMission().getMissionInfos() != null) {
            int listSize = iOperator.getMonsterMission().getMissionInfos().size();
            form.missionList = iOperator.getMonsterMission().getMissionInfos().toArray(new Agentd.MissionInfo[listSize]);
        }
        request.payload = Agentd.CLChallengeInviteScoreSubmit.toByteArray(form);
        return request;
    }

    private Gated.RPCRequest beChallengeRequest(int score) {
        Gated.RPCRequest request = getRPCRequest(ProtoConstant.PROTO_SUBMIT_ACCEPT_CHALLENGE_SCORE);
        Agentd.CAChallengeScoreSubmit form = new Agentd.CAChallengeScoreSubmit();
        // Same as challengeRequest but under the accept-challenge protocol and form type.
        form.challengeId = iOperator.getScratch().getCurrChallengeId();
        form.score = score;
        if (iOperator.getMonsterMission().getMissionInfos() != null) {
            int listSize = iOperator.getMonsterMission().getMissionInfos().size();
            form.missionList = iOperator.getMonsterMission().getMissionInfos().toArray(new Agentd.MissionInfo[listSize]);
        }
        request.payload = Agentd.CAChallengeScoreSubmit.toByteArray(form);
        return request;
    }

    /**
     * Every envelope-based request starts here with game id, access token and protocol. The
     * payload is left unset, so callers that skip it send the envelope alone.
     */
    private Gated.RPCRequest getRPCRequest(int protocol) {
        Gated.RPCRequest request = new Gated.RPCRequest();
        request.gameid = iOperator.getConfig().getGameId();
        request.token = iOperator.getAttribute().getAccessToken();
        request.proto = protocol;
        return request;
    }

    // 复活相关

    private Object isUsedFreeRevive() {
        // Asks whether the free revive has been used; the form carries no fields.
        Gated.RPCRequest rpcRequest = getRPCRequest(ProtoConstant.PROTO_HAS_RESPAWN_CHANCE);
        Agentd.CLIsFreeReviveUsed form = new Agentd.CLIsFreeReviveUsed();
        rpcRequest.payload = Agentd.CLIsFreeReviveUsed.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcRequest);
        return response;
    }

    private Object useFreeRevive() {
        // Marks the free revive as used with an empty form; only the protocol differs from the
        // query above.
        Gated.RPCRequest rpcRequest = getRPCRequest(ProtoConstant.PROTO_MARK_RESPAWN_CHANCE);
        Agentd.CLMarkFreeReviveUsed form = new Agentd.CLMarkFreeReviveUsed();
        rpcRequest.payload = Agentd.CLMarkFreeReviveUsed.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcRequest);
        return response;
    }

    // 头像上传相关

    private Object getUploadSign() {
        // Needs only game id and access token to request an upload signature.
        Gated.AvatarUploadSignReq form = new Gated.AvatarUploadSignReq();
        form.appId = iOperator.getConfig().getGameId();
        form.token = iOperator.getAttribute().getAccessToken();
        Gated.AvatarUploadSignResp response = blockingStub.avatarUploadSign(form);
        return response;
    }

    private Object netDelayTest() {
        Gated.NetDelayReq request = new Gated.NetDelayReq();
        // Casting the millisecond clock to int keeps its low 32 bits, which may be negative, and
        // abs flips the sign. For example, a clock of 4294967297 ms becomes 1.
        request.ms = Math.abs((int) System.currentTimeMillis());
        Gated.NetDelayResp response = blockingStub.netDelay(request);
        return response;
    }

    private Object getAd() {
        Gated.GetADReq request = new Gated.GetADReq();
        request.imei = Util.getDeviceId(mContext);
        request.lang = iOperator.getAttribute().getLanguageCode();
        request.appId = iOperator.getConfig().getGameId();
        request.token = iOperator.getAttribute().getAccessToken();
        // params[0] is the ad category and must be a String or null.
        request.category = (String) requestParams[0];
        request.channel = iOperator.getConfig().getChannelId();
        Gated.ADResp response = blockingStub.getAD(request);
        return response;
    }

    private Object onAppStart() {
        Gated.AppStartEventReq request = new Gated.AppStartEventReq();
        request.gameId = iOperator.getConfig().getGameId();
        request.channelId = iOperator.getConfig().getChannelId();
        // Reads the uid from cached user info but the refresh token from attributes, so both
        // sources must be populated.
        request.uid = iOperator.getUserInfo().uid;
        request.version = BuildConfig.VERSION_NAME;
        request.appVersion = Util.getVersionName(mContext);
        request.appBuild = String.valueOf(Util.getVersion(mContext));
        request.imei = Util.getDeviceId(mContext);
        // The device name is the manufacturer and model joined by one space.
        request.mobileName = Build.MANUFACTURER + " " + Build.MODEL;
        request.refreshToken = iOperator.getAttribute().getRefreshToken();
        request.lang = iOperator.getAttribute().getLanguageCode();
        request.os = 2;
        Gated.AppStartEventResp response = blockingStub.appStartEvent(request);
        return response;
    }

    private Object logout() {
        Gated.UserLogoutReq request = new Gated.UserLogoutReq();
        request.gameid = iOperator.getConfig().getGameId();
        // Sends the cached user's uid together with the token being logged out.
        request.uid = iOperator.getUserInfo().uid;
        request.token = iOperator.getAttribute().getAccessToken();
        request.lang = iOperator.getAttribute().getLanguageCode();
        request.imei = Util.getDeviceId(mContext);
        Gated.UserLogoutResp response = blockingStub.userLogout(request);
        return response;
    }

    private Object getMonster() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_MONSTER);
        Agentd.CLMonsterFoundAndPersonalInfo form = new Agentd.CLMonsterFoundAndPersonalInfo();
        Agentd.Coordinate coordinate = new Agentd.Coordinate();
        // Latitude and longitude as Doubles, as in findNear.
        coordinate.latitude = (double) requestParams[0];
        coordinate.longitude = (double) requestParams[1];
        form.coordinate = coordinate;
        rpcrequest.payload = Agentd.CLMonsterFoundAndPersonalInfo.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getMonsterDetail() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_MONSTER_DETAIL);
        Agentd.CLMonsterDetail form = new Agentd.CLMonsterDetail();
        // params[0] is the monster id as an Integer.
        form.mid = (int) requestParams[0];
        rpcrequest.payload = Agentd.CLMonsterDetail.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;
    }

    private Object getMonsterMission() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_MONSTER_MISSION);
        Agentd.CLMonsterPartOccupy form = new Agentd.CLMonsterPartOccupy();
        // Expects the monster id as Integer and the mission as a String, and also sends the game
        // id inside the form.
        form.mid = (int) requestParams[0];
        form.gameid = iOperator.getConfig().getGameId();
        form.mission = (String) requestParams[1];
        rpcrequest.payload = Agentd.CLMonsterPartOccupy.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;

    }

    private Object getMonsterReward() {
        Gated.RPCRequest rpcrequest = getRPCRequest(ProtoConstant.PROTO_GET_MONSTER_REWARD);
        Agentd.CLMonsterRewardAchieve form = new Agentd.CLMonsterRewardAchieve();
        // params[0] is the monster id whose reward is claimed.
        form.mid = (int) requestParams[0];
        rpcrequest.payload = Agentd.CLMonsterRewardAchieve.toByteArray(form);
        Gated.RPCResponse response = blockingStub.rPC(rpcrequest);
        return response;

    }
}
