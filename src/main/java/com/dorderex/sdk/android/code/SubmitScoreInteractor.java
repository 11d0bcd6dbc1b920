/*
 * Sends a finished game's score to the server through four entry points, each building an
 * anonymous DefaultHttpOperator for RequestMethod.SUBMIT_SCORE with the score and then executing
 * it. Each response arrives as a Gated.RPCResponse, and its payload is parsed as a nano protobuf
 * message that depends on the entry point. The results are written into shared state reached
 * through impl.getOperator(): the attributes, the scratch challenge status and max score, and the
 * monster missions. scoreSubmit first wires a retry dialog into its listener, then ends in
 * onSubmitScoreSuccess or onSubmitScoreError, which both reset the challenge status and stop the
 * countdown.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.view.View;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.model.ChallengeResult;
import com.dorderex.sdk.android.code.model.NetworkError;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.network.ErrorOperator;
import com.dorderex.sdk.android.code.network.OnRetryConnectDefaultListener;
import com.dorderex.sdk.android.code.network.RequestMethod;
import com.dorderex.sdk.android.code.util.Constant.ErrorCode;
import com.dorderex.sdk.android.code.util.Constant.ProtoConstant;
import com.dorderex.sdk.android.code.util.CountdownTimer;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import gated.nano.Gated;

/**
 * Process-wide singleton: the first call to create fixes the AbsImpl, and later calls get that
 * same instance whatever impl they pass.
 */
class SubmitScoreInteractor {

    /**
     * Holds the single instance that create builds and hands out.
     */
    private static SubmitScoreInteractor interactor;
    private AbsImpl impl;

    /**
     * initiate Score Manager
     */
    private SubmitScoreInteractor(AbsImpl impl) {
        this.impl = impl;
        // Runs only when the singleton is first built, so scratch starts with a cleared challenge
        // status before any submission.
        impl.getOperator().getScratch().initChallengeStatus();
    }

    public static SubmitScoreInteractor create(AbsImpl impl) {
        // The instance is built only while the field is still null; once set it is returned as is.
        if (interactor == null) {
            interactor = new SubmitScoreInteractor(impl);
        }
        return interactor;
    }

    /**
     * 上报得分
     */
    public void submitRankScore(final int score,
                                final IConnectListener.OnSubmitRankScoreConnectListener listener) {

        DefaultHttpOperator submitScoreHttpOperator =
                new DefaultHttpOperator(impl.getOperator(),
                                        RequestMethod.SUBMIT_SCORE, score) {
                    @Override
                    public void onComplete(Object t) {
                        // A null result skips both branches, because the error branch also
                        // requires t to be non-null, so the listener hears nothing.
                        if (t != null && ((Gated.RPCResponse) t).success) {//接口调用成功
                            try {
                                // The parsed message itself is not read; a malformed payload
                                // throws and goes to the catch below.
                                Agentd.LCRankEnter response = Agentd.LCRankEnter.parseFrom(
                                        ((Gated.RPCResponse) t).payload);
                                // Success depends only on the proto id of the reply matching
                                // PROTO_BACK_SUBMIT_SCORE, not on the payload contents.
                                boolean success = ((Gated.RPCResponse) t).proto == ProtoConstant.PROTO_BACK_SUBMIT_SCORE;//仅2002 表示成功进入排行
                                if (success) {
                                    // The attribute is written only for a true result, so a false
                                    // result leaves any earlier "ranked" value untouched.
                                    impl.getOperator().getAttribute().set("ranked", success);
                                }

                                if (listener != null) {
                                    listener.onSuccess(success);
                                }

                            } catch (InvalidProtocolBufferNanoException exception) {
                                exception.printStackTrace();
                                // Parse failures go to the listener with code 10086 and the
                                // exception message, but unlike server errors they are not passed
                                // to impl.showError.
                                ErrorOperator.returnErrorListener(10086, exception.getMessage(), listener);
                            }
                        } else {   //访问错误 error
                            if (listener != null && t != null) {
                                // Server-side errors are reported to the listener, and whatever
                                // returnErrorListener returns is handed to impl.showError for
                                // display.
                                impl.showError(ErrorOperator.returnErrorListener(
                                        ((Gated.RPCResponse) t).code,
                                        ((Gated.RPCResponse) t).text, listener));
                            }
                        }
                    }
                };
        submitScoreHttpOperator.execute(impl, listener);
    }

    /**
     * 接受挑战提交分数
     *
     * @param challengId
     * @param score
     * @param listener
     */
    public void challengeInviteScoreSubmit(final int challengeId, final int score,
                                           final IConnectListener.OnChallengeInviteSubmitConnectListener listener) {

        DefaultHttpOperator submitScoreHttpOperator =
                new DefaultHttpOperator(impl.getOperator(),
                                        RequestMethod.SUBMIT_SCORE, score) {
                    @Override
                    public void onComplete(Object t) {
                        if (t != null && ((Gated.RPCResponse) t).success) {//接口调用成功
                            try {
                                Agentd.LCChallengeInviteScoreSubmit response = Agentd.LCChallengeInviteScoreSubmit.parseFrom(
                                        ((Gated.RPCResponse) t).payload);

                                if (listener != null) {
                                    // The listener receives the server's own success flag from the
                                    // parsed payload.
                                    listener.onSuccess(response.success);
                                }

                            } catch (InvalidProtocolBufferNanoException exception) {
                                exception.printStackTrace();
                                ErrorOperator.returnErrorListener(10086, exception.getMessage(), listener);
                            }
                        } else {   //访问错误 error
                            if (listener != null && t != null) {
                                impl.showError(ErrorOperator.returnErrorListener(
                                        ((Gated.RPCResponse) t).code,
                                        ((Gated.RPCResponse) t).text, listener));
                            }
                        }
                    }
                };
        submitScoreHttpOperator.execute(impl, listener);
    }

    /**
     * 接受好友挑战结果
     *
     * @param challengId
     * @param score
     * @param listener
     */
    public void challengeAcceptScoreSubmit(final int challengeId, final int score,
                                           final IConnectListener.DefaultJsonCallback listener) {
        DefaultHttpOperator submitScoreHttpOperator =
                new DefaultHttpOperator(impl.getOperator(),
                                        RequestMethod.SUBMIT_SCORE, score) {
                    @Override
                    public void onComplete(Object t) {
                        if (t != null && ((Gated.RPCResponse) t).success) {//接口调用成功
                            try {
                                Agentd.ACChallengeResult response = Agentd.ACChallengeResult.parseFrom(
                                        ((Gated.RPCResponse) t).payload);
                                // The win count is derived from the cached UserInfo, so a cached
                                // won of 4 is stored as 5 after a win.
                                UserInfo info = impl.getOperator().getUserInfo();
                                if (response.win) {
                                    impl.getOperator().getAttribute().set("won", info.won + 1);
                                    // On a win the credit from the response is passed to setCoin;
                                    // a loss leaves both attributes unchanged.
                                    impl.getOperator().getAttribute().setCoin(response.credit);
                                }
                                if (listener != null) {
                                    // The listener gets the whole parsed result serialized as JSON
                                    // through toExclusionJson rather than typed fields.
                                    listener.onSuccess(
                                            JsonUtils.toExclusionJson(response));
                                }

                            } catch (InvalidProtocolBufferNanoException exception) {
                                exception.printStackTrace();
                                ErrorOperator.returnErrorListener(10086, exception.getMessage(), listener);
                            }
                        } else {   //访问错误 error
                            if (listener != null && t != null) {
                                impl.showError(ErrorOperator.returnErrorListener(
                                        ((Gated.RPCResponse) t).code,
                                        ((Gated.RPCResponse) t).text, listener));
                            }
                        }
                    }
                };
        submitScoreHttpOperator.execute(impl, listener);
    }

    public void scoreSubmit(final int score,
                            final IConnectListener.OnSubmitScoreCompletedListener listener) {

        // The retry wiring is rebuilt on every call, including the retries the dialog itself
        // triggers, so each attempt carries the current score and listener.
        setRetryDialog(score, listener);

        DefaultHttpOperator submitScoreHttpOperator =
                new DefaultHttpOperator(impl.getOperator(),
                                        RequestMethod.SUBMIT_SCORE, score) {
                    @Override
                    public void onComplete(Object t) {
                        if (t != null && ((Gated.RPCResponse) t).success) {//接口调用成功

                            // The stored max score rises only on a strictly higher score, and this
                            // same value decides later whether a failed normal-mode submission
                            // offers a retry.
                            if (score
                                > impl.getOperator().getScratch().getMaxScore()) {
                                impl.getOperator().getScratch().setMaxScore(score);
                            }
                            if (listener != null) {
                                onSubmitScoreSuccess((((Gated.RPCResponse)
                                        t)), listener);
                            }
                        } else {   //访问错误 error
                            if (listener != null && t != null) {
                                // Errors here reach only the listener, with its retry listener
                                // already set; impl.showError is not called on this path.
                                ErrorOperator.returnErrorListener(
                                        ((Gated.RPCResponse) t).code,
                                        ((Gated.RPCResponse) t).text, listener);
                            }
                        }
                    }
                };
        submitScoreHttpOperator.execute(impl, listener);
    }

    private DefaultTipDialog setRetryDialog(final int score, final IConnectListener.OnSubmitScoreCompletedListener listener) {
        // Pressing retry resubmits the same score, and closing the dialog ends the attempt as a
        // failure.
        DefaultTipDialog dialog = UITools.getRetryDialog(impl.getOperator(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scoreSubmit(score, listener);
            }
        }, new DefaultTipDialog.OnCloseListener() {
            @Override
            public void onClose() {
                // Closing the dialog reports the listener's stored error message and runs the full
                // failure cleanup.
                onSubmitScoreError(listener.getErrorMsg(), listener);
            }
        });
        final DefaultTipDialog finalDialog = dialog;
        listener.setRetryListener(new OnRetryConnectDefaultListener.OnRetryListener() {
            @Override
            public void onRetry(String errorStr) {
                // The error arrives as a JSON string: it is parsed into NetworkError for the code
                // check, and its "message" key becomes the dialog text.
                NetworkError error = JsonUtils.fromJson(errorStr, NetworkError.class);
                // 满足条件时弹出重试对话框，否则直接按提交失败处理
                if (error.code != ErrorCode.ILLEGAL_ARGUMENT &&
                    (impl.getOperator().getScratch().getChallengeState() != DordeRexSDK.STATE_NORMAL
                      && error.code != ErrorCode.CHALLENGE_TIMEOUT && error.code != ErrorCode.CHALLENGE_NOT_EXIST
                      || impl.getOperator().getScratch().getChallengeState() == DordeRexSDK.STATE_NORMAL && score > impl.getOperator().getScratch().getMaxScore())) {
                    finalDialog.setMessage(JsonUtils.getJsonValueByKey(errorStr, "message"));
                    finalDialog.show();
                } else {
                    onSubmitScoreError(errorStr,listener);
                }
            }
        });
        return dialog;
    }

    private void onSubmitScoreError(String errorStr, IConnectListener.OnSubmitScoreCompletedListener listener) {
        // Failure cleanup mirrors success: the challenge status is reset, missions are updated
        // with false, and the countdown is stopped before the listener's onError runs.
        impl.getOperator().getScratch().initChallengeStatus();
        impl.getOperator().getMonsterMission().updateMissionsAtSubmit(false);
        CountdownTimer.stop();
        listener.onError(errorStr);
    }

    /**
     * 提交成绩成功后
     *
     * @param t        服务返回的接口数据
     * @param listener 回调函数
     */
    private void onSubmitScoreSuccess(Gated.RPCResponse t,
                                      final IConnectListener.OnSubmitScoreCompletedListener listener) {
        boolean ranked;
        // Sent to the listener as 1 only in the be-challenger state, and 0 otherwise.
        int bChallenge = 0;//是否是挑战 默认不是
        String data = "";
        try {
            // The ranked flag is set only for a normal, non-challenge game whose reply proto is
            // PROTO_BACK_SUBMIT_SCORE.
            if (impl.getOperator().getScratch().getChallengeState()
                == DordeRexSDK.STATE_NORMAL &&
                t.proto == ProtoConstant.PROTO_BACK_SUBMIT_SCORE) {
                ranked = true;//仅2002 表示成功进入排行
                impl.getOperator().getAttribute().set("ranked", ranked);
            }
            // When answering a challenge, the payload is a challenge result: a win increments the
            // won count and passes the credit to setCoin, and the listener gets a JSON
            // ChallengeResult carrying the current challenge id from scratch.
            if (impl.getOperator().getScratch().getChallengeState()
                == DordeRexSDK.STATE_BE_CHALLENGER) {
                // This is set before parsing, so a malformed payload still yields bChallenge 1
                // with empty data.
                bChallenge = 1; //挑战是
                Agentd.ACChallengeResult response =
                        Agentd.ACChallengeResult.parseFrom(t.payload);
                UserInfo info = impl.getOperator().getUserInfo();
                if (response.win) {
                    impl.getOperator().getAttribute().set("won", info.won + 1);
                    impl.getOperator().getAttribute().setCoin(response.credit);
                }
                ChallengeResult result = new ChallengeResult(response.win, response.credit, response.stake, impl.getOperator().getScratch().getCurrChallengeId());
                data = JsonUtils.toExclusionJson(result);
            }
            // In the challenger state the payload is parsed as an invite submission, but the
            // listener still gets bChallenge 0 and empty data.
            if (impl.getOperator().getScratch().getChallengeState() ==
                DordeRexSDK.STATE_CHALLENGER) {
                Agentd.LCChallengeInviteScoreSubmit response
                        = Agentd.LCChallengeInviteScoreSubmit.parseFrom(t.payload);
                boolean success = response.success;
            }
        } catch (InvalidProtocolBufferNanoException exception) {
            // Parse errors are only logged; control falls through, and the listener is still told
            // of success with whatever was set before the failure.
            exception.printStackTrace();
        }

        // The listener runs before the challenge status is reset, so scratch still holds this
        // game's challenge state during the callback; afterwards, missions are updated with true
        // and the countdown is stopped.
        listener.onSuccess(bChallenge, data);
        impl.getOperator().getScratch().initChallengeStatus();
        impl.getOperator().getMonsterMission().updateMissionsAtSubmit(true);
        //stop counting
        CountdownTimer.stop();
    }
}
