/*
 * Sends each of the SDK's server requests and turns the reply into a callback on the caller's
 * listener. Every public method builds an anonymous DefaultHttpOperator for one RequestMethod with
 * its arguments, overrides onComplete to cast the reply to the type that request returns, and then
 * calls execute. Successful replies often update state held by the IOperator (coins, session,
 * user, game list, mail, challenge state) before returnSuccess passes the result on. Replies
 * wrapped in Gated.RPCResponse carry a protobuf payload that getMessageNano parses into the typed
 * Agentd message. Failures go through returnError or ErrorOperator.returnErrorListener.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.ErrorMessage;
import com.dorderex.sdk.android.code.network.ErrorOperator;
import com.dorderex.sdk.android.code.network.RequestMethod;
import com.dorderex.sdk.android.code.util.Constant.ErrorCode;
import com.dorderex.sdk.android.code.util.CountdownTimer;
import com.dorderex.sdk.android.code.util.Util;
import com.google.protobuf.nano.MessageNano;

import gated.nano.Gated;

import java.util.Arrays;
import java.util.Map;

/** Unified responses to network requests */
class RequestManager {

    /** Update the user information */
    public static void refreshUserInfo(final IOperator ioperator, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        // The anonymous subclass keeps ioperator and listener, which is why both parameters are
        // final; onComplete receives whatever execute produced for REFRESH_USER_INFO.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.REFRESH_USER_INFO) {
            @Override
            public void onComplete(Object object) {
                // Casting a null reference is legal in Java, so entity is simply null when object
                // is null, and the null check on the next line short-circuits before
                // entity.success is read.
                Gated.RPCResponse entity = (Gated.RPCResponse)object;
                if (object != null && entity.success) {
                    // Returns null if the payload cannot be parsed; getMessageNano has then
                    // already reported the error, so nothing else is reported here.
                    Agentd.ACUserBase userBase = RequestManager.getMessageNano(entity.payload, Agentd.ACUserBase.class, listener);
                    if (userBase != null) {
                        // The stored game list is cleared before updateGameList adds the new
                        // games, so the server's list replaces the local one rather than merging
                        // with it.
                        ioperator.getData().deleteGameList();
                        // Registers the user's uid as the push alias, so push messages follow
                        // whichever account was refreshed last.
                        PushManager.getInstance(ioperator).setAlias(userBase.uid);
                        ioperator.getAttribute().setUser(userBase);
                        // Arrays.asList gives a fixed-size List view over the protobuf array
                        // rather than a copy.
                        ioperator.getData().updateGameList(Arrays.asList(userBase.games));
                        ioperator.getMonsterMission().saveMission(Arrays.asList(userBase.missionList));
                        // The listener is notified only after attribute, game list and missions
                        // are all updated, so its callback sees the refreshed state.
                        returnSuccess(userBase, listener);
                    }
                } else {
                    // This branch covers both a null reply and success == false; with a null
                    // entity, returnError does nothing and the listener gets no callback here.
                    returnError(entity, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** User information */
    public static void updateSimpleUserInfo(final IOperator ioperator, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        // Lighter refresh than refreshUserInfo: it touches only the coin balance and two flags,
        // and leaves the user object, games and missions as they are.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.REFRESH_SIMPLE_USER_INFO) {
            @Override
            public void onComplete(Object object) {
                Gated.RPCResponse entity = (Gated.RPCResponse)object;
                if (object != null && entity.success) {
                    Agentd.LCSimplifiedUserBase userBase = RequestManager.getMessageNano(entity.payload, Agentd.LCSimplifiedUserBase.class, listener);
                    if (userBase != null) {
                        ioperator.getAttribute().setCoin(userBase.credit);
                        // The keys "has_rank_reward" and "has_challenge_msg" are shared with
                        // getRankListAndReward and drawRankReward, which set the first back to
                        // false.
                        ioperator.getAttribute().set("has_rank_reward", userBase.hasRankReward);
                        ioperator.getAttribute().set("has_challenge_msg", userBase.hasChallengeMsg);
                        returnSuccess(userBase, listener);
                    }
                } else {
                    returnError(entity, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** App start report */
    public static void appStart(final IOperator ioperator, final IConnectListener.OnConnectListener listener) {

        // The app-start reply is not wrapped in RPCResponse, so a null err field marks success
        // instead of a success flag.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.APP_START) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.AppStartEventResp)object).err == null) {
                    if (((Gated.AppStartEventResp)object).account != null) {
                        // The session is updated only when the reply includes an account;
                        // otherwise the current session stays as it is.
                        ioperator.getAttribute().updateSession(((Gated.AppStartEventResp)object).account);
                    }
                    returnSuccess(object, listener);
                } else if (object != null && listener != null) {
                    // A null reply or a null listener leads to no callback at all.
                    ErrorOperator.returnErrorListener(((Gated.AppStartEventResp)object).err.code, ((Gated.AppStartEventResp)object).err.detail, listener);
                }
            }
        };

        // Always runs without a progress indicator, unlike the requests that take an
        // isShowProgress flag.
        httpOperator.execute(false, listener);
    }

    /** refresh the session */
    public static void refreshToken(final IOperator ioperator, final IConnectListener.OnConnectListener listener) {

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.REFRESH_TOKEN) {
            @Override
            public void onComplete(Object object) {
                // TokenRefreshResponse carries its own success flag plus code and text for
                // failures.
                if (object != null && ((Gated.TokenRefreshResponse)object).success) {
                    // The whole response object is passed to updateSession, in contrast to
                    // appStart, which passes only its account field.
                    ioperator.getAttribute().updateSession(((Gated.TokenRefreshResponse)object));
                    returnSuccess(((Gated.TokenRefreshResponse)object), listener);
                } else if (object != null && listener != null) {
                    ErrorOperator.returnErrorListener(((Gated.TokenRefreshResponse)object).code, ((Gated.TokenRefreshResponse)object).text, listener);
                }
            }
        };

        httpOperator.execute(false, listener);
    }

    /** guest condition verify */
    public static void guestLoggedHandler(final IOperator ioperator, final IConnectListener.OnLoggedListener loggedListener, final IConnectListener.OnConnectListener listener) {
        // A uid of 0 is treated as "no user yet": a guest account is created first. Any other uid
        // counts as already logged in.
        if (ioperator.getUserInfo().uid == 0) {
            // On this path listener, not loggedListener, receives the outcome; loggedHandler uses
            // this to chain a user refresh after the guest login.
            guestLogin(ioperator, listener);
        } else {
            // For a user who is already logged in, onLogged fires at once and no request is made.
            if (loggedListener != null) loggedListener.onLogged();
        }
    }

    /** Logged state */
    public static void loggedHandler(final IOperator ioperator, final boolean isShowToast, final IConnectListener.OnLoggedListener loggedListener, final IConnectListener.OnConnectDefaultListener listener) {
        // Chains two requests: guest login (only when uid is 0) and then refreshUserInfo. If a
        // user already exists, guestLoggedHandler calls loggedListener directly and neither
        // request runs.
        guestLoggedHandler(ioperator, loggedListener, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object obj) {
                // Runs only after a successful guest login and shows progress while the new
                // guest's profile, games and missions are loaded.
                refreshUserInfo(ioperator, true, new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The guest flag is set only after both requests succeed, then onLogged
                        // fires; a failure in either step goes to setListenerError instead.
                        ioperator.getAttribute().set("is_guest", true);
                        if (loggedListener != null) loggedListener.onLogged();
                    }

                    @Override
                    public void onError(String error) {
                        setListenerError(ioperator, isShowToast, error, listener);
                    }
                });
            }

            @Override
            public void onError(String error) {
                setListenerError(ioperator, isShowToast, error, listener);
            }
        });
    }

    /** shows the error and passes it to the listener */
    private static void setListenerError(IOperator ioperator, boolean isShowToast, String error, IConnectListener.OnConnectDefaultListener listener) {
        // The toast is independent of the listener: with isShowToast true and a null listener the
        // error is still shown to the user.
        if (isShowToast) ioperator.showToast(error);
        if (listener != null) listener.onError(error);
    }

    /** query the player information */
    public static void queryUserMessage(final IOperator ioperator, int uid, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        // The uid is sent as the request argument, so any player's profile can be looked up, not
        // only the current user's.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.QUERY_USER_MSG, uid) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCUserProfile msg = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCUserProfile.class, listener);
                    if (msg != null) returnSuccess(msg, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** Guest login */
    public static void guestLogin(final IOperator ioperator, final IConnectListener.OnConnectListener listener, Boolean... showParam) {
        // Progress is shown unless a first Boolean argument says otherwise; calling guestLogin(op,
        // l) and guestLogin(op, l, true) behave the same.
        boolean isShowProgress = showParam == null || showParam.length == 0 ? true : showParam[0];

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GUEST_LOGIN) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.AccountResponse)object).success) {
                    // The account from the reply is stored through updateAccount before the
                    // listener hears of success.
                    ioperator.getAttribute().updateAccount(((Gated.AccountResponse)object));
                    returnSuccess(((Gated.AccountResponse)object), listener);
                } else if (object != null && listener != null) {
                    // As in appStart, a null reply or a null listener leads to no callback.
                    ErrorOperator.returnErrorListener(((Gated.AccountResponse)object).code, ((Gated.AccountResponse)object).text, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** get the message list */
    public static void getMessageList(final IOperator ioperator, final IConnectListener.OnConnectListener listener) {

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_MAIL_LIST) {
            @Override
            public void onComplete(Object object) {
                // Mail list replies use the common RPCResponse envelope: success flag, payload
                // bytes, code and text.
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.ACMailList messageList = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.ACMailList.class, listener);
                    if (messageList != null) returnSuccess(messageList, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        // Uses the single-argument execute, so no progress flag is passed, unlike getMessageDetail
        // and getAttachment, which pass true.
        httpOperator.execute(listener);
    }

    /** get the message content */
    public static void getMessageDetail(final IOperator ioperator, final int mailId, final IConnectListener.OnConnectListener listener) {

        // mailId is final because the anonymous operator uses it to update or delete the local
        // copy of the mail.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_MAIL_DETAIL, mailId) {
            @Override
            public void onComplete(Object object) {
                Gated.RPCResponse response = (Gated.RPCResponse)object;
                if (object != null && response.success) {
                    // The mail is marked read as soon as the server reports success, before the
                    // body is parsed, so a payload that fails to parse still leaves it marked
                    // read.
                    ioperator.getData().updateMailReadState(mailId);
                    Agentd.ACMailBody msgBody = RequestManager.getMessageNano(response.payload, Agentd.ACMailBody.class, listener);
                    if (msgBody != null) returnSuccess(msgBody, listener);
                } else if (object != null) {
                    // When the server says the mail no longer exists, the local copy is deleted
                    // first so lists stop showing it, and then the error is passed on.
                    if (((Gated.RPCResponse)object).code == ErrorCode.NOT_FIND_MAIL) {
                        ioperator.getData().deleteMail(mailId);
                    }
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** take the attachment (of a message) */
    public static void getAttachment(final IOperator ioperator, final int mailId, final IConnectListener.OnConnectListener listener) {

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_MAIL_ATTACHMENT, mailId) {
            @Override
            public void onComplete(Object object) {
                Gated.RPCResponse response = (Gated.RPCResponse)object;
                if (object != null && response.success) {
                    // A reply is parsed into ACMailAchieve, which reports the resources granted
                    // and whether the mail was removed.
                    Agentd.ACMailAchieve mailAchieve = RequestManager.getMessageNano(response.payload, Agentd.ACMailAchieve.class, listener);
                    if (mailAchieve != null) {
                        // The server decides removal; the local mail is deleted only when the
                        // removed flag is set.
                        if (mailAchieve.removed) {
                            ioperator.getData().deleteMail(mailId);
                        }

                        Map<String, Integer> resources = mailAchieve.resources;

                        // The value 1100 means coins
                        if (resources != null && resources.get(DordeRexSDK.PLATFORM_COIN) != null && resources.get(DordeRexSDK.PLATFORM_COIN) != 0) {
                            // Coins are added on the client: with credit 500 and 120 coins in the
                            // attachment the new balance is 620. A missing or zero entry is
                            // skipped by the check above, so the balance is not rewritten for
                            // nothing.
                            int coin = ioperator.getUserInfo().credit + resources.get(DordeRexSDK.PLATFORM_COIN);
                            ioperator.getAttribute().setCoin(coin);
                        }

                        returnSuccess(mailAchieve, listener);
                    }

                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** get the ranking list */
    public static void getRankingList(final IOperator ioperator, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_RANKING_LIST) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.ACRankList rankList = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.ACRankList.class, listener);
                    if (rankList != null) {
                        // If the current user appears in the ranks, that entry's score becomes the
                        // stored max score.
                        updateMaxScore(ioperator, rankList.ranks);
                    }

                    returnSuccess(rankList, listener);
                } else if (listener != null && object != null) {
                    // A closed ranking is not treated as an error: the listener's onSuccess gets
                    // the server text as a String, so callers must handle a String as well as an
                    // ACRankList.
                    if (((Gated.RPCResponse)object).code == ErrorCode.UNOPENED_RANKING) {
                        listener.onSuccess(((Gated.RPCResponse)object).text);
                    } else {
                        returnError((Gated.RPCResponse)object, listener);
                    }
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** Get the ranking, the rewards and the award state */
    public static void getRankListAndReward(final IOperator ioperator, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_RANKING_AND_REWARD) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    // Same request family as getRankingList, but the reply also carries the user's
                    // credit and the reward state.
                    Agentd.LCRewardsAndRankList rankList = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCRewardsAndRankList.class, listener);
                    if (rankList != null) {
                        // Fetching ranks and rewards together updates the balance from the reply
                        // and clears the pending-reward flag that updateSimpleUserInfo may have
                        // set.
                        ioperator.getAttribute().setCoin(rankList.credit);
                        ioperator.getAttribute().set("has_rank_reward", false);

                        if (rankList != null) {
                            updateMaxScore(ioperator, rankList.ranks);
                        }
                        returnSuccess(rankList, listener);
                    }
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** update the max score */
    private static void updateMaxScore(IOperator ioperator, Agentd.RankItem[] rankItems) {
        // An empty or missing rank array leaves the stored max score unchanged.
        if (Util.isEmptyArray(rankItems)) return;

        // Linear scan comparing each entry's uid with the current user; the first match wins and
        // the loop stops, so a user listed twice only gets the first score.
        for (int i = 0; i < rankItems.length; i++) {
            if (rankItems[i].uid == ioperator.getUserInfo().uid) {
                ioperator.getScratch().setMaxScore(rankItems[i].score);
                break;
            }
        }
    }

    /** query the ranking reward */
    public static void queryRankingReward(final IOperator ioperator, int rank, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        // rank is sent as the request argument; the reply lists the rewards for that rank.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.QUERY_RANKING_REWARD, rank) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCRankRewardList rankRewardList = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCRankRewardList.class, listener);
                    if (rankRewardList != null) returnSuccess(rankRewardList, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** draw the ranking reward */
    public static void drawRankReward(final IOperator ioperator, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        // The reply to drawing the reward carries the new credit, which replaces the stored
        // balance instead of being added to it.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.DRAW_RANK_REWARD) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.ACAllAward allAward = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.ACAllAward.class, listener);

                    if (allAward != null) {
                        // Clears the same flag that updateSimpleUserInfo sets, so reward badges go
                        // away once the reward is taken.
                        ioperator.getAttribute().set("has_rank_reward", false);
                        ioperator.getAttribute().setCoin(allAward.credit);

                        returnSuccess(allAward, listener);
                    }
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** invite a challenge */
    public static void inviteChallenge(final IOperator ioperator, boolean isShowProgress, int challengee, int stake, String manifesto, final IConnectListener.OnConnectListener listener) {

        // When the challenge-support check returns false the method returns before any request
        // object is built, so nothing is sent.
        if (!ErrorOperator.checkSupportChallenge(ioperator.getContext(), ioperator.getConfig().isSupportChallenge(), listener)) {
            return;
        }

        // The challengee uid, the stake and the manifesto text are passed in this order as the
        // request arguments.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.INVITE_CHALLENGE, challengee, stake, manifesto) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.ACChallengeInvite pntResponse = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.ACChallengeInvite.class, listener);

                    if (pntResponse != null) {
                        // The stake is presumably held server-side, so the balance is replaced by
                        // the credit the reply reports rather than computed locally.
                        ioperator.getAttribute().setCoin(pntResponse.credit);
                        // The challenge id comes from the server reply, since the challenger does
                        // not know it before the invite is created.
                        ioperator.getScratch().setCurrChallengeId(pntResponse.challengeId);
                        // STATE_CHALLENGER marks this device as the inviting side; acceptChallenge
                        // sets STATE_BE_CHALLENGER for the other side.
                        ioperator.getScratch().setChallengeState(DordeRexSDK.STATE_CHALLENGER);
                        returnSuccess(pntResponse, listener);
                    }
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** accept a challenge */
    public static void acceptChallenge(final IOperator ioperator, boolean isShowProgress, final int challengeId, final IConnectListener.OnConnectListener listener) {
        // Uses the same support gate as inviteChallenge and getChallengeList; getChallengeRecord
        // and getChallengeInteractList have no such check.
        if (!ErrorOperator.checkSupportChallenge(ioperator.getContext(), ioperator.getConfig().isSupportChallenge(), listener)) {
            return;
        }

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.ACCEPT_CHALLENGE, challengeId) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.ACChallengeAccept pntResponse = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.ACChallengeAccept.class, listener);

                    if (pntResponse != null) {
                        ioperator.getAttribute().setCoin(pntResponse.credit);
                        // Unlike inviteChallenge, the id stored is the one the caller passed in,
                        // because the accepter already knows it.
                        ioperator.getScratch().setCurrChallengeId(challengeId);
                        ioperator.getScratch().setChallengeState(DordeRexSDK.STATE_BE_CHALLENGER);
                        // remainingTime is in seconds; startTime converts it to milliseconds and
                        // resets the challenge status when it runs out.
                        startTime(ioperator, pntResponse.remainingTime);
                        returnSuccess(pntResponse, listener);
                    }
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** list of received challenges */
    public static void getChallengeList(final IOperator ioperator, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        if (!ErrorOperator.checkSupportChallenge(ioperator.getContext(), ioperator.getConfig().isSupportChallenge(), listener)) {
            return;
        }

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_CHALLENGE_LIST) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.ACChallengeHistoryList pntResponse = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.ACChallengeHistoryList.class, listener);

                    if (pntResponse != null) {
                        // The challenge list reply also carries the user's credit, so opening the
                        // list refreshes the balance as well.
                        ioperator.getAttribute().setCoin(pntResponse.credit);

                        // The listener gets a List of history entries rather than the
                        // ACChallengeHistoryList message itself.
                        returnSuccess(Arrays.asList(pntResponse.histories), listener);
                    }
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** information about one challenge */
    public static void getChallengeRecord(final IOperator ioperator, int challengeId, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        // Returns the parsed LCChallengeInfoGet unchanged and does not touch the stored challenge
        // state.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_CHALLENGE_RECORD, challengeId) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCChallengeInfoGet pntResponse = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCChallengeInfoGet.class, listener);
                    if (pntResponse != null) returnSuccess(pntResponse, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** get the list of played challenges */
    public static void getChallengeInteractList(final IOperator ioperator, boolean isShowProgress, final IConnectListener.OnConnectListener listener) {

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_PLAYED_LIST) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCChallengeInteractList pntResponse = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCChallengeInteractList.class, listener);

                    if (pntResponse != null) {
                        // Like getChallengeList, the listener receives a List view of histories,
                        // but no credit is updated here.
                        returnSuccess(Arrays.asList(pntResponse.histories), listener);
                    }
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** Nearby users and interactions */
    public static void findNearAndInteract(final IOperator ioperator, double latitude, double longitude, final IConnectListener.OnConnectListener listener) {

        // The coordinates are sent as two doubles, latitude first, then longitude.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.FIND_NEAR, latitude, longitude) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCFindNear pntResponse = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCFindNear.class, listener);
                    if (pntResponse != null) returnSuccess(pntResponse, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** shake */
    public static void shake(final IOperator ioperator, double latitude, double longitude, final IConnectListener.OnShakeConnectListener listener) {

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.SHAKE, latitude, longitude) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCShake pntResponse = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCShake.class, listener);
                    // The listener's own onSuccess is called directly instead of returnSuccess,
                    // which takes an OnConnectListener; the null check stands in for the one
                    // returnSuccess would do.
                    if (listener != null && pntResponse != null) {
                        listener.onSuccess(pntResponse);
                    }
                } else {
                    // returnError accepts any OnConnectDefaultListener, so the shake listener can
                    // still receive errors through it.
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** check whether there is a shake reward */
    public static void hasShakeReward(final IOperator ioperator, final IConnectListener.OnConnectListener listener) {

        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.HAS_SHAKE_REWARD) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCHasShakeReward pntResponse = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCHasShakeReward.class, listener);
                    // The parsed LCHasShakeReward is passed on as is; nothing is stored locally.
                    if (pntResponse != null) returnSuccess(pntResponse, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** check whether the account name is valid */
    public static void accountVerify(final IOperator ioperator, String account, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.ACCOUNT_VERIFY, account) {
            @Override
            public void onComplete(Object object) {
                // No field of the reply is checked: any non-null reply counts as success and the
                // listener must inspect the object itself.
                if (object != null) {
                    returnSuccess(object, listener);
                } else {
                    // A null reply becomes a fixed error code 10000 with empty text.
                    ErrorOperator.returnErrorListener(10000, "", listener);
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** check whether the nickname is valid */
    public static void nicknameVerify(final IOperator ioperator, String nickname, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.NICKNAME_VERIFY, nickname) {
            @Override
            public void onComplete(Object object) {
                // Validation errors come back in the err field with a code and detail; a reply
                // without err means the nickname passed.
                if (object != null && ((Gated.NicknameVerifyResp)object).err == null) {
                    returnSuccess(object, listener);
                } else if (object != null && ((Gated.NicknameVerifyResp)object).err != null) {
                    // A null reply produces no callback, since neither branch matches.
                    ErrorOperator.returnErrorListener(((Gated.NicknameVerifyResp)object).err.code, ((Gated.NicknameVerifyResp)object).err.detail, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** register */
    public static void registered(final IOperator ioperator, String avatar, String avatarExt, byte[] avatarRaw, int platform, String account, String password, String nickname, int sex, String identityName, String identityId, final IConnectListener.OnConnectListener listener, Boolean... showParam) {
        // The same optional trailing Boolean as guestLogin; progress is shown by default.
        boolean isShowProgress = showParam == null || showParam.length == 0 ? true : showParam[0];

        // All profile and identity fields, including the raw avatar bytes, are handed to the
        // operator in this fixed order, which must match what REGISTERED expects.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.REGISTERED, avatar, avatarExt, avatarRaw, platform, account, password, nickname, sex, identityName, identityId) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.AccountRegisterResp) object).success) {
                    returnSuccess(object, listener);
                } else if (listener != null && object != null) {
                    // Registration and login report failures as a detail value that getServerError
                    // turns into an ErrorMessage, rather than a separate code and text.
                    ErrorMessage error = ErrorOperator.getServerError(((Gated.AccountRegisterResp)object).detail);
                    ErrorOperator.returnErrorListener(error, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** check whether the login name is valid */
    public static void preregistered(final IOperator ioperator, String account, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.PRE_REGISTERED, account) {
            @Override
            public void onComplete(Object object) {
                // Checks the login name before registration; success and failure follow the same
                // err-field pattern as nicknameVerify.
                if (object != null && ((Gated.CAPreregisterResp)object).err == null) {
                    returnSuccess(object, listener);
                } else if (object != null && ((Gated.CAPreregisterResp)object).err != null) {
                    ErrorOperator.returnErrorListener(((Gated.CAPreregisterResp)object).err.code, ((Gated.CAPreregisterResp)object).err.detail, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** login */
    public static void login(final IOperator ioperator, String account, String password, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.LOGIN, account, password) {
            @Override
            public void onComplete(Object object) {
                // The login reply is passed on unchanged; nothing in this method stores the
                // account or session.
                if (object != null && ((Gated.CALoginResponse)object).success) {
                    returnSuccess(object, listener);
                } else if (listener != null && object != null) {
                    ErrorMessage error = ErrorOperator.getServerError(((Gated.CALoginResponse)object).detail);
                    ErrorOperator.returnErrorListener(error, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** Weibo authentication */
    public static void wBAuth(final IOperator ioperator, String wbAccessToken, String wbUserId, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.WB_AUTH, wbAccessToken, wbUserId) {
            @Override
            public void onComplete(Object object) {
                // Both state 1 and state 2 count as success and the raw reply is returned, so the
                // caller must read state to tell them apart.
                if (object != null && (((Gated.WBAuthResponse)object).state == 1 || ((Gated.WBAuthResponse)object).state == 2)) {
                    returnSuccess(object, listener);
                } else if (listener != null && object != null) {
                    ErrorMessage error = ErrorOperator.getServerError(((Gated.WBAuthResponse)object).detail);
                    ErrorOperator.returnErrorListener(error, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** Fb auth */
    public static void fBAuth(final IOperator ioperator, String fbAccessToken, String fbUserId, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.FB_AUTH, fbAccessToken, fbUserId) {
            @Override
            public void onComplete(Object object) {
                if (object != null && (((Gated.FBAuthResponse)object).state == 1 || ((Gated.FBAuthResponse)object).state == 2)) {
                    returnSuccess(object, listener);
                } else if (listener != null && object != null) {
                    // Unlike wBAuth, the Facebook reply carries a structured err with code and
                    // detail instead of a detail value to be converted.
                    ErrorOperator.returnErrorListener(((Gated.FBAuthResponse)object).err.code, ((Gated.FBAuthResponse)object).err.detail, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** Get a list of recommended games */
    public static void getRecommendGameList(final IOperator ioperator, boolean isShowProgress, int gameSize, boolean isFilters, final IConnectListener.OnConnectListener listener) {
        // gameSize and isFilters are passed through as the request's arguments.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_RECOMMEND_GAME_LIST, gameSize, isFilters) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RecommendedGamesResp)object).err == null) {
                    returnSuccess(object, listener);
                } else if (object != null && ((Gated.RecommendedGamesResp)object).err != null) {
                    ErrorOperator.returnErrorListener(((Gated.RecommendedGamesResp)object).err.code, ((Gated.RecommendedGamesResp)object).err.detail, listener);
                }
            }
        };

        httpOperator.execute(isShowProgress, listener);
    }

    /** Update the user profile */
    public static void updateUserInfo(final IOperator ioperator, final IConnectListener.OnConnectListener listener, Object... params) {
        // The varargs array is passed as a single argument, so the operator receives whatever
        // profile fields the caller supplied, in the caller's order.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.UPDATE_USER_INFO, params) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.UpdateUserProfileResp)object).err == null) {
                    returnSuccess(object, listener);
                } else if (object != null && ((Gated.UpdateUserProfileResp)object).err != null) {
                    ErrorOperator.returnErrorListener(((Gated.UpdateUserProfileResp)object).err.code, ((Gated.UpdateUserProfileResp)object).err.detail, listener);
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** Get the upload signature */
    public static void getUploadSign(final IOperator ioperator, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_UPLOAD_SIGN) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.AvatarUploadSignResp)object).err == null) {
                    // Only the sign field is passed on, not the whole reply.
                    returnSuccess(((Gated.AvatarUploadSignResp)object).sign, listener);
                } else {
                    // The debug log is written for any failure, including a null reply, which
                    // produces no listener callback.
                    Log.d("get sign error!!!!");
                    if (object != null && ((Gated.AvatarUploadSignResp)object).err != null) {
                        ErrorOperator.returnErrorListener(((Gated.AvatarUploadSignResp)object).err.code, ((Gated.AvatarUploadSignResp)object).err.detail, listener);
                    }
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** netDelay network test */
    public static void netDelayTest(final IOperator ioperator, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.NET_DELAY) {
            @Override
            public void onComplete(Object object) {
                // A null reply is reported with the fixed code 10000; a reply with a null listener
                // is dropped without a log line.
                if (object != null) {
                    if (listener != null) {
                        // difference between the local clock and the server's ms, corrected by fixed
                        long localTime = System.currentTimeMillis();
                        Gated.NetDelayResp resp = (Gated.NetDelayResp)object;
                        int worldTime = resp.ms;
                        // The current time in milliseconds is cut to its low 32 bits by the int
                        // cast and made non-negative, so it can be compared with the int ms the
                        // server returns.
                        int localOldTime = Math.abs((int)localTime);
                        // Example: local 5000, server ms 3000, fixed 200 gives |5000 - 3000 - 200|
                        // = 1800. The absolute value makes the result non-negative whichever side
                        // is ahead.
                        int diffTime = Math.abs(localOldTime - worldTime - resp.fixed);
                        Log.d("requestTime = " + worldTime + ", responseTime = " + localOldTime + ", diffTime = " + diffTime);
                        // The reply's ms field is overwritten with the computed difference, so the
                        // listener reads the delay from resp.ms rather than the server's value.
                        resp.ms = diffTime;
                        listener.onSuccess(resp);
                    }
                } else {
                    ErrorOperator.returnErrorListener(10000, "", listener);
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** log out */
    public static void logout(final IOperator ioperator, final IConnectListener.OnConnectListener listener) {
        // Logout results are only logged; onComplete never calls the listener, so callers should
        // not wait for a callback from it.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.LOGOUT) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.UserLogoutResp)object).err == null) {
                    Log.d("logout request success");
                } else if (object != null && ((Gated.UserLogoutResp)object).err != null) {
                    Log.d("logout request error:" + ((Gated.UserLogoutResp)object).err.code + "," + ((Gated.UserLogoutResp)object).err.detail);
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** Get the ads for the given category */
    public static void getAd(final IOperator ioperator, String category, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_AD, category) {
            @Override
            public void onComplete(Object object) {
                // The category string chooses which ads the server returns; the full ADResp is
                // passed on.
                if (object != null && ((Gated.ADResp)object).err == null) {
                    returnSuccess((Gated.ADResp)object, listener);
                } else if (object != null && ((Gated.ADResp)object).err != null) {
                    ErrorOperator.returnErrorListener(((Gated.ADResp)object).err.code, ((Gated.ADResp)object).err.detail, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** Monsters to show */
    public static void getMonster(final IOperator ioperator, double lat, double lng, final IConnectListener.OnConnectListener listener) {
        // lat and lng are sent as the request's two arguments; the reply combines the monsters
        // found with personal info.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_MONSTER, lat, lng) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCMonsterFoundAndPersonalInfo monsters = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCMonsterFoundAndPersonalInfo.class, listener);
                    if (monsters != null) returnSuccess(monsters, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(listener);
    }

    /** Monster detail to show */
    public static void getMonsterDetail(final IOperator ioperator, int mid, final IConnectListener.OnConnectListener listener) {
        // Shows progress, as do the mission and reward requests that follow, while getMonster uses
        // the flagless execute.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_MONSTER_DETAIL, mid) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCMonsterDetail monsterDetail = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCMonsterDetail.class, listener);
                    if (monsterDetail != null) returnSuccess(monsterDetail, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** get the monster mission */
    public static void getMonsterMission(final IOperator ioperator, int mid, String mission, final IConnectListener.OnConnectListener listener) {
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_MONSTER_MISSION, mid, mission) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    // The parsed message is named mission, like the String parameter; inside this
                    // anonymous method the local variable hides that parameter.
                    Agentd.LCMonsterPartOccupy mission = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCMonsterPartOccupy.class, listener);
                    if (mission != null) returnSuccess(mission, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** get the monster reward */
    public static void getMonsterReward(final IOperator ioperator, int mid, final IConnectListener.OnConnectListener listener) {
        // The parsed LCMonsterReward is returned without updating coins or other stored state.
        DefaultHttpOperator httpOperator = new DefaultHttpOperator(ioperator, RequestMethod.GET_MONSTER_REWARD, mid) {
            @Override
            public void onComplete(Object object) {
                if (object != null && ((Gated.RPCResponse)object).success) {
                    Agentd.LCMonsterReward reward = RequestManager.getMessageNano(((Gated.RPCResponse)object).payload, Agentd.LCMonsterReward.class, listener);
                    if (reward != null) returnSuccess(reward, listener);
                } else {
                    returnError((Gated.RPCResponse)object, listener);
                }
            }
        };

        httpOperator.execute(true, listener);
    }

    /** starts the timer after which the challenge state is reset */
    private static void startTime(final IOperator ioperator, long leftSeconds) {
        // Seconds are turned into milliseconds: 90 seconds left starts a 90000 ms countdown. No
        // tick listener is given (the null argument), only the finish callback.
        CountdownTimer.start(leftSeconds * 1000, new CountdownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // When the countdown ends, the stored challenge status is reset, clearing what
                // acceptChallenge set.
                ioperator.getScratch().initChallengeStatus();
            }
        }, null);
    }

    /**
     * Shared failure path for RPCResponse replies; a null response or a null listener makes it a
     * no-op, so callers can pass an unchecked reply.
     */
    protected static void returnError(Gated.RPCResponse response, IConnectListener.OnConnectDefaultListener listener) {
        if (response != null && listener != null) {
            ErrorOperator.returnErrorListener(response.code, response.text, listener);
        }
    }

    protected static void returnSuccess(Object object, IConnectListener.OnConnectListener listener) {
        // Null listeners are allowed everywhere in this class; success with no listener only keeps
        // the state updates done before the call.
        if (listener != null) {
            listener.onSuccess(object);
        }
    }

    /**
     * Parses payload into a new instance of clazz: newInstance builds an empty message, mergeFrom
     * fills it, and the result is logged under its class name. Any failure (no public no-argument
     * constructor, bad bytes) is reported with code 10086 and the exception message, and null is
     * returned. The cast to T is unchecked, so clazz must match the type the caller assigns to.
     */
    protected final static <T extends MessageNano> T getMessageNano(byte[] payload, Class clazz, IConnectListener.OnConnectDefaultListener listener) {
        MessageNano response = null;
        try {
            response = (MessageNano) clazz.newInstance();
            response = MessageNano.mergeFrom(response, payload);
            Log.d(response.getClass().getSimpleName(), response.toString());
        } catch (Exception e) {
            e.printStackTrace();
            ErrorOperator.returnErrorListener(10086, e.getMessage(), listener);
            // Setting null here makes every caller's null check skip returnSuccess once the error
            // has already been sent.
            response = null;
        }

        return (T)response;
    }

}
