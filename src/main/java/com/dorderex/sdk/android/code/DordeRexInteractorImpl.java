/*
 * Implements the SDK's interactor calls by turning each one into a network request, either through
 * RequestManager helpers or an inline DefaultHttpOperator, then turning the protobuf-nano reply
 * into a JSON string for the caller's listener. Many calls first check login or guest status on
 * the operator and answer locally without a request. Failures go back through the error helpers
 * inherited from AbsImpl. Score submissions are handed to a SubmitScoreInteractor built in the
 * constructor. State shared between calls lives in the operator: its attribute store keeps the
 * coin balance and the highest challenge id seen, and default-page calls draw their UI through
 * UITools.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd.ACAllAward;
import agentd.nano.Agentd.ACChallengeAccept;
import agentd.nano.Agentd.ACChallengeHistory;
import agentd.nano.Agentd.ACChallengeInvite;
import agentd.nano.Agentd.ACRankList;
import agentd.nano.Agentd.ACValue;
import agentd.nano.Agentd.LCChallengeInfoGet;
import agentd.nano.Agentd.LCChallengeInteract;
import agentd.nano.Agentd.LCConsumeCredit;
import agentd.nano.Agentd.LCFreeReviveUsed;
import agentd.nano.Agentd.LCMarkFreeReviveUsed;
import agentd.nano.Agentd.LCRankRewardList;
import agentd.nano.Agentd.LCRewardsAndRankList;
import agentd.nano.Agentd.LCSimplifiedUserBase;
import agentd.nano.Agentd.LCUserProfile;

import android.app.Activity;
import android.text.TextUtils;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IConnectListener.DefaultJsonCallback;
import com.dorderex.sdk.android.code.base.IConnectListener.OnChallengeInviteSubmitConnectListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnGetKVListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnGetRankingBetterRewardListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnSetKVListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnSubmitScoreCompletedListener;
import com.dorderex.sdk.android.code.base.IInteractor;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.BetterRankReward;
import com.dorderex.sdk.android.code.model.ChallengeResult.ChallengeIdList;
import com.dorderex.sdk.android.code.model.CurrentRankReward;
import com.dorderex.sdk.android.code.model.Rewards;
import com.dorderex.sdk.android.code.network.RequestMethod;

import gated.nano.Gated.RPCResponse;
import gated.nano.Gated.RecommendedGamesResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method is asynchronous: it returns at once and reports through its listener, and
 * several also give no answer when the listener is null.
 */
class DordeRexInteractorImpl extends AbsImpl implements IInteractor {
    /**
     * Holds the rank, plain and challenge score submissions; created once per instance and never
     * replaced.
     */
    private SubmitScoreInteractor scoreInteractor;

    /**
     * The score interactor is built only after super has stored the operator, because it gets this
     * instance and may reach the operator through it.
     */
    public DordeRexInteractorImpl(IOperator iOperator) {
        super(iOperator);
        scoreInteractor = SubmitScoreInteractor.create(this);
    }

    /**
     * Always answers with the same JSON shape, whether or not the user is logged in, so callers
     * can parse one format.
     */
    @Override
    public void updateSimpleUserInfo(final IConnectListener.DefaultJsonCallback listener) {
        // When not logged in, a newly constructed LCSimplifiedUserBase is serialized instead, so
        // its fields hold their defaults rather than server data.
        if (!iOperator.isLogged()) {
            LCSimplifiedUserBase simplifiedUserBase = new LCSimplifiedUserBase();
            if (listener != null) {
                listener.onSuccess(
                        JsonUtils.toFieldNamingJson(simplifiedUserBase, new String[]{"hasChallengeMsg"}, new String[]{"hasChallengeMSG"}));
            }
            return;
        }
        // On success the result is cast to LCSimplifiedUserBase, and the same name pair
        // (hasChallengeMsg with hasChallengeMSG) is passed to the JSON conversion as in the
        // offline branch.
        RequestManager.updateSimpleUserInfo(getOperator(), getOperator().getConfig().isShowProgress(), new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(final Object result) {
                LCSimplifiedUserBase simplifiedUserBase = (LCSimplifiedUserBase) result;
                if (listener != null) {
                    listener.onSuccess(
                            JsonUtils.toFieldNamingJson(simplifiedUserBase, new String[]{"hasChallengeMsg"}, new String[]{"hasChallengeMSG"}));
                }
            }

            @Override
            public void onError(final String errorStr) {
                if (listener != null) {
                    setDefaultErrorListener(errorStr, listener);
                }
            }
        });
    }

    /**
     * Fetches the profile of the given uid, not of the current user, once login is confirmed; the
     * reply is serialized with toExclusionJson.
     */
    @Override
    public void queryUserMessage(int uid, final IConnectListener.DefaultJsonCallback listener) {
        if (!getOperator().isLogged()) {
            returnUnLoggedListener(listener);
            return;
        }
        RequestManager
                .queryUserMessage(getOperator(), uid, getOperator().getConfig().isShowProgress(),
                        new IConnectListener.OnConnectListener() {
                            @Override
                            public void onSuccess(final Object result) {
                                if (listener != null) {
                                    listener.onSuccess(JsonUtils.toExclusionJson((LCUserProfile) result));
                                }
                            }

                            @Override
                            public void onError(final String errorStr) {
                                if (listener != null) {
                                    setDefaultErrorListener(errorStr, listener);
                                }
                            }
                        });
    }

    /**
     * Spends coins on an item; the local balance is checked first, then the server settles the
     * spend and returns the new credit.
     */
    @Override
    public void consumeCoin(int coin, String itemId, final IConnectListener.DefaultJsonCallback listener) {
        // Uses the cached credit in getUserInfo, so a request that would overdraw never reaches
        // the network; for example, coin 50 with credit 30 yields error 10020 at once.
        if (coin > iOperator.getUserInfo().credit) {
            setErrorListener(10020,
                    getOperator().getRes().getString("dorderex_sdk_not_enough_coin"), listener);
            return;
        }
        // The anonymous subclass carries the method and its arguments (coin, itemId); only
        // onComplete is supplied here, and execute at the end starts it.
        DefaultHttpOperator defaultHttpOperator = new DefaultHttpOperator(getOperator(),
                RequestMethod.CONSUME_COIN, coin, itemId) {
            @Override
            public void onComplete(final Object result) {
                // The mission task is restarted on every completion, success or failure, unless
                // the game is already over.
                if (!DordeRexInteractorImpl.this.iOperator.getMonsterMission().isGameOver()) {
                    DordeRexInteractorImpl.this.iOperator.getMonsterMission().startMissionTask();
                }
                // A null result or one with success false falls to the else branch, so both are
                // handled as failure.
                if (result != null && ((RPCResponse) result).success) {
                    LCConsumeCredit lcConsumeCredit = DordeRexInteractorImpl.this
                            .getMessageNano(((RPCResponse) result).payload, LCConsumeCredit.class, listener);
                    if (lcConsumeCredit != null) {
                        // The coin attribute is set to the credit the server returns, not to the
                        // old balance minus coin, so the local value follows the server.
                        DordeRexInteractorImpl.this.getOperator().getAttribute().setCoin(lcConsumeCredit.credit);
                        if (listener != null) {
                            listener.onSuccess(JsonUtils.toExclusionJson(lcConsumeCredit));
                        }
                    }
                } else {
                    // On failure the cached user info is refreshed without a progress display and
                    // without a listener, so a later local credit check uses fresh data, and the
                    // error is then passed on.
                    RequestManager.updateSimpleUserInfo(DordeRexInteractorImpl.this.getOperator(), false, null);
                    RequestManager.returnError((RPCResponse) result, listener);
                }
            }
        };
        defaultHttpOperator.execute(this, listener);
    }

    /**
     * Reports through a two-argument listener: a boolean telling whether a list is available, plus
     * the JSON.
     */
    @Override
    public void getRankingList(final Activity activity, final IConnectListener.OnGetRankListConnectListener listener) {
        if (!getOperator().isLogged()) {
            // Logged-out callers get (false, ""), the same answer as when the server result is a
            // String.
            if (listener != null) {
                listener.onSuccess(false, "");
            }
            return;
        }
        RequestManager
                .getRankingList(getOperator(), getOperator().getConfig().isShowProgress(), new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(final Object result) {
                        // A String result is shown as a toast and reported as (false, ""); only a
                        // non-String result is cast to ACRankList.
                        if (result instanceof String) {// 未开通
                            getOperator().showToast((String) result);
                            if (listener != null) {
                                listener.onSuccess(false, "");
                            }
                            Log.d("\u7528\u6237\u672a\u5f00\u699c");
                            return;
                        }
                        // A null rank list produces no callback at all.
                        ACRankList rankList = (ACRankList) result;
                        if (rankList != null) {
                            // The two arrays pair isGuest with guest by position and are handed to
                            // the JSON conversion.
                            String[] tips = new String[]{"isGuest"};
                            String[] newTips = new String[]{"guest"};
                            if (listener != null) {
                                listener.onSuccess(true, JsonUtils.toFieldNamingJson(rankList, tips, newTips));
                            }
                        }
                    }

                    @Override
                    public void onError(final String errorStr) {
                        if (listener != null) {
                            setDefaultErrorListener(errorStr, listener);
                        }
                    }
                });
    }

    /**
     * 获取排行榜以及奖励内容
     * @param activity  打开默认页面所需参数
     * @param isUsedDefaultPage 是否使用默认UI
     * @param listener 使用自定义UI时传入
     */
    @Override
    public void getRankingListAndReward(final Activity activity, final boolean isUsedDefaultPage,
            final IConnectListener.DefaultJsonCallback listener) {
        // Returns early with no callback when the default page is requested but not allowed;
        // isLegitimate has already shown the toast.
        if (!isLegitimate(isUsedDefaultPage, activity)) {
            return;
        }
    	// The default page always shows progress; otherwise the config decides.
    	boolean isShowProgress = isUsedDefaultPage ? true : getOperator().getConfig().isShowProgress();
        RequestManager.getRankListAndReward(getOperator(), isShowProgress, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(final Object result) {
                // The default rank UI is shown first, and then the listener still gets the JSON
                // built from a Rewards wrapper around the same result.
                if (isUsedDefaultPage) {
                    UITools.showDefaultRank(getOperator(), (LCRewardsAndRankList) result);
                }
                String[] nameS = new String[]{"isGuest"};
                String[] resultNameS = new String[]{"guest"};
                if (listener != null) {
                    listener.onSuccess(
                            JsonUtils.toFieldNamingJson(new Rewards((LCRewardsAndRankList) result), nameS, resultNameS));
                }
            }

            @Override
            public void onError(final String errorStr) {
                if (isUsedDefaultPage) {
                    getOperator().showToast(errorStr);
                }
                if (listener != null) {
                    setDefaultErrorListener(errorStr, listener);
                }
            }
        });
    }

    /**
     * The submission runs only inside the OnLoggedListener callback given to loggedHandler, which
     * also receives the listener, so submitRankScore is never called directly here.
     */
    @Override
    public void submitRankScore(final int score, final IConnectListener.OnSubmitRankScoreConnectListener listener) {
        RequestManager.loggedHandler(getOperator(), true, new IConnectListener.OnLoggedListener() {
            @Override
            public void onLogged() {
                scoreInteractor.submitRankScore(score, listener);
            }
        }, listener);
    }

    /**
     * Claims the rank awards and returns only the awards field of the reply as JSON, not the whole
     * message.
     */
    @Override
    public void getAllAward(final IConnectListener.DefaultJsonCallback listener) {
        if (!getOperator().isLogged()) { // 未登录
            returnUnLoggedListener(listener);
            return;
        }
        RequestManager.drawRankReward(getOperator(), getOperator().getConfig().isShowProgress(), new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(final Object result) {
                if (listener != null) {
                    ACAllAward allAward = (ACAllAward) result;
                    // The cast and serialization happen only when a listener exists, so a null
                    // listener skips the reply handling entirely.
                    listener.onSuccess(JsonUtils.toExclusionJson(allAward.awards));
                }
            }

            @Override
            public void onError(final String errorStr) {
                setDefaultErrorListener(errorStr, listener);
            }
        });
    }

    /**
     * challengeId selects the entry the default challenge page opens on; it only matters when
     * isUsedDefaultPage is true.
     */
    @Override
    public void getChallengeList(final Activity activity, final boolean isUsedDefaultPage,
            final DefaultJsonCallback listener, final String challengeId) {
        if (!isLegitimate(isUsedDefaultPage, activity)) {
            return;
        }
        boolean isShowProgress = isUsedDefaultPage ? true : getOperator().getConfig().isShowProgress();
        RequestManager.getChallengeList(getOperator(), isShowProgress, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(final Object result) {
                if (isUsedDefaultPage) {
                    List<ACChallengeHistory> list = (List<ACChallengeHistory>) result;
                    int target = 0;
                    // A null or empty challengeId leaves target at 0; any other value must be a
                    // decimal integer, because Integer.parseInt throws NumberFormatException on
                    // text such as "abc".
                    if (!TextUtils.isEmpty(challengeId)){
                        target = Integer.parseInt(challengeId);
                    }
                    // The same result list is serialized for the listener after the default page
                    // is shown, so both receive the full history.
                    UITools.showDefaultChallenge(getOperator(), target, list);
                }
                if (listener != null) {
                    listener.onSuccess(JsonUtils.toExclusionJson((List<ACChallengeHistory>) result));
                }
            }

            @Override
            public void onError(final String errorStr) {
                if (listener != null) {
                    setDefaultErrorListener(errorStr, listener);
                }
                if (isUsedDefaultPage) {
                    getOperator().showToast(errorStr);
                }

            }
        });
    }

    /**
     * Sends an invite to uid with the stake and manifesto; there is no local login check here, so
     * login is left to the request layer.
     */
    @Override
    public void inviteChallenge(int uid, int stake, String manifesto, final DefaultJsonCallback listener) {
        RequestManager.inviteChallenge(getOperator(), getOperator().getConfig().isShowProgress(), uid, stake,
                manifesto, new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        ACChallengeInvite acChallengeInvite = (ACChallengeInvite) result;
                        if (listener != null) {
                            listener.onSuccess(JsonUtils.toExclusionJson(acChallengeInvite));
                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        setDefaultErrorListener(errorStr, listener);
                    }
                });

    }

    /**
     * Accepts the challenge by id and returns the ACChallengeAccept reply as JSON; like
     * inviteChallenge it makes no login check of its own.
     */
    @Override
    public void acceptChallenge(int challengeId, final DefaultJsonCallback listener) {
        RequestManager.acceptChallenge(getOperator(), getOperator().getConfig().isShowProgress(), challengeId,
                new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        ACChallengeAccept acChallengeAccept = (ACChallengeAccept) result;
                        if (listener != null) {
                            listener.onSuccess(JsonUtils.toExclusionJson(acChallengeAccept));
                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        setDefaultErrorListener(errorStr, listener);
                    }
                });
    }

    /**
     * Passes straight to the score interactor with no login wrapper, unlike scoreSubmit and
     * submitRankScore.
     */
    @Override
    public void challengeInviteScoreSubmit(int challengeId, int score,
            final OnChallengeInviteSubmitConnectListener listener) {
        scoreInteractor.challengeInviteScoreSubmit(challengeId, score, listener);
    }

    @Override
    public void challengeAcceptScoreSubmit(int challengeId, int score,
            final DefaultJsonCallback listener) {
        scoreInteractor.challengeAcceptScoreSubmit(challengeId, score, listener);
    }

    /**
     * Follows the same deferred pattern as submitRankScore, with the plain score path of the score
     * interactor.
     */
    @Override
    public void scoreSubmit(final int score, final OnSubmitScoreCompletedListener listener) {
        RequestManager.loggedHandler(getOperator(), true, new IConnectListener.OnLoggedListener() {
            @Override
            public void onLogged() {
                scoreInteractor.scoreSubmit(score, listener);
            }
        }, listener);
    }

    /**
     * Reports the ids of pending challenges received by the user and whether any challenge newer
     * than the last stored maximum id has appeared.
     */
    @Override
    public void hasNewChallenge(final DefaultJsonCallback listener) {
        // Guests get an empty ChallengeIdList without a request and without updating
        // max_challenge_id.
        if (getOperator().getUserInfo().guest) {
            ChallengeIdList result = new ChallengeIdList();
            listener.onSuccess(JsonUtils.toJson(result));
        } else {
            RequestManager.getChallengeList(getOperator(), getOperator().getConfig().isShowProgress(),
                    new IConnectListener.OnConnectListener() {
                        @Override
                        public void onSuccess(Object result) {
                            List<ACChallengeHistory> list =
                                    (List<ACChallengeHistory>) result;
                            List<Integer> challengeIdList = new ArrayList<>();
                            boolean hasNewChallenge = false;
                            // The stored value defaults to 0 on first use and is cast to Integer,
                            // so whatever is saved under this key must be an Integer.
                            int max_challenge_id = (Integer) getOperator().getAttribute().get("max_challenge_id", 0);
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Pending means status 0 and the user is not the challenger,
                                    // so only challenges received and not yet answered are listed.
                                    if (list.get(i).status == 0 && list.get(i).challenger == false) {
                                        challengeIdList.add(list.get(i).challengeId);
                                    }
                                    // Tracks the highest id in the list. For example, with stored
                                    // max 5 and ids 4 and 7, the max becomes 7 and hasNewChallenge
                                    // becomes true.
                                    if (list.get(i).challengeId > max_challenge_id) {
                                        max_challenge_id = list.get(i).challengeId;
                                        hasNewChallenge = true;
                                    }
                                }
                            }
                            // The new maximum is saved even when nothing is pending, so each new
                            // id is reported as new at most once, on the first call that sees it.
                            getOperator().getAttribute().set("max_challenge_id", max_challenge_id);
                            ChallengeIdList challengeIds = new ChallengeIdList();
                            challengeIds.challenge_id_list = new int[challengeIdList.size()];
                            // The new flag is forced to false when no id is pending. With stored
                            // max 5 and a single entry of id 7 and status 1, the list is empty,
                            // the flag is false, and 7 is still stored.
                            challengeIds.has_new_challenge = challengeIdList.size() == 0 ? false : hasNewChallenge;
                            // Copies the boxed list into the int array the JSON model expects.
                            for (int i = 0; i < challengeIdList.size(); i++) {
                                challengeIds.challenge_id_list[i] = challengeIdList.get(i);
                            }
                            if (listener != null) {
                                listener.onSuccess(JsonUtils.toJson(challengeIds));
                            }
                        }

                        @Override
                        public void onError(String errorStr) {
                            if (listener != null) {
                                setDefaultErrorListener(errorStr, listener);
                            }
                        }
                    });
        }
    }

    /**
     * Looks up the reward for the given rank and returns it as the CurrentRankReward model built
     * from the server's LCRankRewardList.
     */
    @Override
    public void queryRankingReward(int rank, final DefaultJsonCallback listener) {
        if (!getOperator().isLogged()) {
            returnUnLoggedListener(listener);
            return;
        }
        RequestManager
                .queryRankingReward(getOperator(), rank, getOperator().getConfig().isShowProgress(), new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        LCRankRewardList award = (LCRankRewardList) result;
                        if (listener != null) {
                            CurrentRankReward currentRankReward =
                                    CurrentRankReward.getCurrentRankReward(award);
                            listener.onSuccess(JsonUtils.toJson(currentRankReward));
                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        setDefaultErrorListener(errorStr, listener);
                    }
                });
    }

    /**
     * Uses the same reward request as queryRankingReward but builds a BetterRankReward from it.
     */
    @Override
    public void queryRankingBetterReward(int rank, final OnGetRankingBetterRewardListener listener) {
        if (!getOperator().isLogged()) {
            returnUnLoggedListener(listener);
            return;
        }
        RequestManager
                .queryRankingReward(getOperator(), rank, getOperator().getConfig().isShowProgress(), new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        LCRankRewardList award = (LCRankRewardList) result;
                        if (listener != null) {
                            boolean isEmpty = true;
                            BetterRankReward betterRankReward = new BetterRankReward();
                            // When nextRank is 0, the listener gets false and a newly constructed
                            // BetterRankReward; for any other nextRank it gets true and the reward
                            // built from the reply.
                            if (award.nextRank == 0) {
                                isEmpty = false;
                            } else {
                                betterRankReward = BetterRankReward.getBetterRankReward(award);
                            }
                            listener.onSuccess(isEmpty, JsonUtils.toJson(betterRankReward));

                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        setDefaultErrorListener(errorStr, listener);
                    }
                });
    }

    /**
     * Fetches one challenge by id and returns only its info field as JSON.
     */
    @Override
    public void getChallengeRecord(int id, final DefaultJsonCallback listener) {
        RequestManager.getChallengeRecord(getOperator(), id, getOperator().getConfig().isShowProgress(),
                new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        LCChallengeInfoGet lcChallengeInfoGet = (LCChallengeInfoGet) result;
                        if (listener != null) {
                            listener.onSuccess(JsonUtils.toExclusionJson(lcChallengeInfoGet.info));
                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        setDefaultErrorListener(errorStr, listener);
                    }
                });
    }

    /**
     * Guests get an empty JSON array without a request; other users get the interact list from the
     * server.
     */
    @Override
    public void getRecommendedTargets(final DefaultJsonCallback listener) {
        if (getOperator().getUserInfo().guest) {
            LCChallengeInteract[] challengeHistories = new LCChallengeInteract[0];
            listener.onSuccess(JsonUtils.toExclusionJson(challengeHistories));
            return;
        }

        RequestManager
                .getChallengeInteractList(getOperator(), getOperator().getConfig().isShowProgress(), new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        List<LCChallengeInteract> challengeHistoryList =
                                (List<LCChallengeInteract>) result;
                        // A null list produces no callback. The name arrays pair target with uid
                        // and name with nickname, and the three extra field names are also passed
                        // to the conversion.
                        if (challengeHistoryList != null && listener != null) {
                            String[] names = new String[]{"target", "name"};
                            String[] target_names = new String[]{"uid", "nickname"};
                            listener.onSuccess(JsonUtils.toFieldNamingJson(challengeHistoryList, names, target_names, "gameName", "lastChallengeGame", "gameIcon"));
                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        if (listener != null) {
                            setDefaultErrorListener(errorStr, listener);
                        }
                    }
                });
    }


    /**
     * Reads a string value stored under key for the logged-in user; the reply payload is parsed as
     * ACValue and only its value field is returned.
     */
    @Override
    public void getKV(String key, final OnGetKVListener listener) {
        if (!getOperator().isLogged()) { // 未登录
            returnUnLoggedListener(listener);
            return;
        }
        DefaultHttpOperator defaultHttpOperator = new DefaultHttpOperator(getOperator(),
                RequestMethod.GET_KV, key) {
            @Override
            public void onComplete(final Object result) {
                // On success the payload is parsed by getMessageNano, which also receives the
                // listener; a null parse result skips the success callback.
                if (result != null && ((RPCResponse) result).success) {
                    ACValue acValue = DordeRexInteractorImpl.this
                            .getMessageNano(((RPCResponse) result).payload, ACValue.class, listener);
                    if (listener != null && acValue != null) {
                        listener.onSuccess(acValue.value);
                    }
                } else if (result != null && listener != null) {
                    DordeRexInteractorImpl.this.setErrorListener(((RPCResponse) result).code, ((RPCResponse) result).text, listener);
                }
            }
        };
        defaultHttpOperator.execute(this, listener);
    }

    /**
     * Stores value under key; the reply is parsed as ACValue only to confirm it, and the
     * listener's onSuccess takes no arguments.
     */
    @Override
    public void setKV(String key, String value, final OnSetKVListener listener) {
        if (!getOperator().isLogged()) { // 未登录
            returnUnLoggedListener(listener);
            return;
        }
        DefaultHttpOperator defaultHttpOperator = new DefaultHttpOperator(getOperator(),
                RequestMethod.SET_KV, key, value) {
            @Override
            public void onComplete(final Object result) {
                if (result != null && ((RPCResponse) result).success) {
                    ACValue acValue = DordeRexInteractorImpl.this
                            .getMessageNano(((RPCResponse) result).payload, ACValue.class, listener);
                    if (listener != null && acValue != null) {
                        // Success is reported only when the payload parses, so an unparsable reply
                        // produces no onSuccess.
                        listener.onSuccess();
                    }
                } else if (result != null && listener != null) {
                    DordeRexInteractorImpl.this.setErrorListener(((RPCResponse) result).code, ((RPCResponse) result).text, listener);
                }
            }
        };
        defaultHttpOperator.execute(this, listener);
    }

    /**
     * Asks whether the free revive has already been used; the check is allowed only for a guest
     * with a non-zero uid.
     */
    @Override
    public void isUsedFreeRevive(final DefaultJsonCallback listener) {
        // Any non-guest, or a guest with uid 0, gets error 10011 at once and no request is sent.
        if (!getOperator().getUserInfo().guest || getOperator().getUserInfo().uid == 0) {
            setErrorListener(10011,
                    "\u975e\u6e38\u5ba2\u8eab\u4efd\u4e0d\u53ef\u7528",
                    listener);
            return;
        }
        DefaultHttpOperator defaultHttpOperator = new DefaultHttpOperator(getOperator(),
                RequestMethod.IS_USED_FREE_REVIVE) {
            @Override
            public void onComplete(final Object result) {
                if (result != null && ((RPCResponse) result).success) {
                    LCFreeReviveUsed hasFreeRespawnChance = DordeRexInteractorImpl.this
                            .getMessageNano(((RPCResponse) result).payload, LCFreeReviveUsed.class, listener);
                    if (listener != null && hasFreeRespawnChance != null) {
                        listener.onSuccess(JsonUtils.toExclusionJson(hasFreeRespawnChance));
                    }
                } else if (result != null && listener != null) {
                    DordeRexInteractorImpl.this.setErrorListener(((RPCResponse) result).code, ((RPCResponse) result).text, listener);
                }
            }
        };
        defaultHttpOperator.execute(this, listener);
    }

    /**
     * Records the free revive as used; unlike isUsedFreeRevive it has no guest or uid check before
     * the request.
     */
    @Override
    public void markFreeReviveUsed(final DefaultJsonCallback listener) {
        DefaultHttpOperator defaultHttpOperator = new DefaultHttpOperator(getOperator(),
                RequestMethod.USE_FREE_REVIVE) {
            @Override
            public void onComplete(final Object result) {
                if (result != null && ((RPCResponse) result).success) {
                    LCMarkFreeReviveUsed consumeFreeRespawnChance = DordeRexInteractorImpl.this
                            .getMessageNano(((RPCResponse) result).payload, LCMarkFreeReviveUsed.class, listener);
                    if (listener != null && consumeFreeRespawnChance != null) {
                        // The reply's success field is passed to the conversion paired with
                        // revive, so callers read it under that second name.
                        listener.onSuccess(JsonUtils.toFieldNamingJson(consumeFreeRespawnChance, new String[]{"success"}, new String[]{"revive"}));
                    }
                } else if (result != null && listener != null) {
                    DordeRexInteractorImpl.this.setErrorListener(((RPCResponse) result).code, ((RPCResponse) result).text, listener);
                }
            }
        };
        defaultHttpOperator.execute(this, listener);
    }

    /**
     * Requests num recommended games, passing true as the extra flag, and returns only the games
     * array.
     */
    @Override
    public void getRecommendGameList(int num, final DefaultJsonCallback listener) {
        RequestManager
                .getRecommendGameList(getOperator(), getOperator().getConfig().isShowProgress(), num, true, new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        if (listener != null) {
                            RecommendedGamesResp recommendedGamesResp = (RecommendedGamesResp) result;
                            // pkgName is passed to toCustomExclusionJson together with the games
                            // array.
                            listener.onSuccess(JsonUtils.toCustomExclusionJson(recommendedGamesResp.games, "pkgName"));
                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        if (listener != null) {
                            setDefaultErrorListener(errorStr, listener);
                        }
                    }
                });
    }

    /**
     * Fetches ads for the given category; this RequestManager call takes no progress flag.
     */
    @Override
    public void getGameAd(String category, final DefaultJsonCallback listener) {
        RequestManager.getAd(getOperator(), category,
                new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object result) {
                        if (listener != null) {
                            String[] names = new String[]{"ad1", "ad2"};
                            String[] target_names = new String[]{"platforms", "games"};
                            // Pairs ad1 with platforms and ad2 with games by position, and also
                            // passes the name err to the conversion.
                            String json = JsonUtils.toFieldNamingJson(result, names, target_names, "err");
                            listener.onSuccess(json);
                        }
                    }

                    @Override
                    public void onError(final String errorStr) {
                        if (listener != null) {
                            setDefaultErrorListener(errorStr, listener);
                        }
                    }
                });
    }

    /**
     * Runs the network delay test and returns its result as JSON, pairing ms with delay and server
     * with ts and also passing fixed.
     */
    @Override
    public void getRemoteTime(final DefaultJsonCallback listener) {
        RequestManager.netDelayTest(getOperator(), new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object result) {
                if (listener != null) {
                    String[] names = new String[]{"ms", "server"};
                    String[] target_names = new String[]{"delay", "ts"};
                    String json = JsonUtils.toFieldNamingJson(result, names, target_names, "fixed");
                    listener.onSuccess(json);
                }
            }
            @Override
            public void onError(String errorStr) {
                if (listener != null) {
                    setDefaultErrorListener(errorStr, listener);
                }
            }
        });
    }

    /**
     * Returns false only when the default page is requested and either the config's useDefaultPage
     * is false or activity is null; any call with isUsedDefaultPage false passes.
     */
    private boolean isLegitimate(boolean isUsedDefaultPage, Activity activity) {
        if (isUsedDefaultPage && (!isUsedDefaultPage || !getOperator().getConfig()
                .useDefaultPage() || activity == null)) {
            // The toast and error log run before false is returned, so each caller can simply
            // return without reporting anything itself.
            getOperator().showToast("\u975e\u6cd5\u8c03\u7528\uff01");
            Log.e("please set the useEmbeddedUI method is true before using");
            return false;
        }
        return true;
    }

}
