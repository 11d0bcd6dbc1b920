/*
 * Static entry points that build and show the SDK's ranking, challenge history, challenge rule,
 * invite and message dialogs. The last ranking dialog and the last challenge dialog are kept in
 * static fields so the hide methods can dismiss them; opening another one replaces the reference.
 * Message popups build their content with getMsgDialogView, and both rule dialogs and message
 * popups hand their view to an anonymous CADefaultDialog through getContainerView.
 */
package com.dorderex.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorderex.android.common.Log;
import com.dorderex.android.ui.R;
import com.dorderex.sdk.android.code.base.IOperator;

import java.util.Arrays;
import java.util.List;

public class UIManager {

    /**
     * Only the most recently opened dialog of each kind is held, and it stays referenced after
     * being dismissed.
     */
    private static CARankingListDialog rankDialog;
    private static CAChallengeListDialog challengeDialog;

    /**
     * 打开默认排行榜列表
     */
    public static void showDefaultRank(IOperator iOperator, Agentd.ACRankList rankList) {
        // A null rankList or null ranks gives an empty list and a countdown time of 0. The time is
        // passed through setCountTime after setRankingList has already started the countdown.
        CARankingListDialog dialog = new CARankingListDialog(iOperator);
        List<Agentd.RankItem> ranks = null;
        long time = 0;
        if(rankList != null) {
            ranks = rankList.ranks == null ? null : Arrays.asList(rankList.ranks);
            time = rankList.timeToWeekly;
        }
        dialog.setRankingList(ranks);
        dialog.setCountTime(time);
        dialog.show();
        rankDialog = dialog;
        Log.d("打开默认排行榜");
    }

    /**
     * 打开默认排行榜列表
     */
    public static void showDefaultRank(IOperator iOperator, Agentd.LCRewardsAndRankList rankList) {
        // The list type starts as UNKNOWN, and the server response is passed to refreshType.
        CARankingListDialog dialog = new CARankingListDialog(iOperator, BaseListDialog.UNKNOWN);
        dialog.refreshType(rankList);
        dialog.show();
        rankDialog = dialog;
        Log.d("打开默认排行榜");
    }

    /**
     * 关闭默认排行榜列表
     */
    public static void hideDefaultRank() {
        // The isShowing check skips a dialog that has already been closed.
        if (rankDialog != null && rankDialog.isShowing()) {
            rankDialog.dismiss();
        }
    }

    /**
     * 打开默认挑战榜列表
     */
    public static void showDefaultChallenge(IOperator iOperator, int challengeId, List<Agentd.ACChallengeHistory> challengeHistories) {
        CAChallengeListDialog challengeListDialog = new CAChallengeListDialog(iOperator, challengeId, challengeHistories);
        challengeListDialog.show();
        challengeDialog = challengeListDialog;
        Log.d("打开默认挑战榜,challengeId==" + challengeId);
    }

    /**
     * 关闭默认挑战榜列表
     */
    public static void hideDefaultChallenge() {
        if (challengeDialog != null && challengeDialog.isShowing()) {
            challengeDialog.dismiss();
        }
    }

    /**
     * 打开默认挑战榜列表
     */
    public static void showDefaultChallenge(IOperator iOperator, List<Agentd.ACChallengeHistory> challengeHistories) {
        // Uses challengeId 0 when none is given.
        showDefaultChallenge(iOperator, 0, challengeHistories);
    }

    public static void showChallengeRuleDialog(IOperator iOperator) {
        // Inflated without a parent; the dialog takes the view through its getContainerView
        // override.
        final View view = LayoutInflater.from(iOperator.getContext()).inflate(R.layout.ca_ui_view_challenge_rule, null);
        CADefaultDialog dialog = new CADefaultDialog(iOperator) {
            @Override
            public View getContainerView(Object... arg) {
                return view;
            }
        };
        dialog.setTitle(iOperator.getContext().getString(R.string.ca_ui_challenge_rule));
        dialog.show();
    }

    /**
     * 显示邀请挑战框
     */
    public static void showDefaultInviteChallenge(IOperator iOperator, int uid, String name, String avatar, int gender, int score) {
        // Opens the invite dialog with no listener.
        showDefaultInviteChallenge(iOperator, uid, name, avatar, gender, score, null);
    }

    /**
     * 显示邀请挑战框
     */
    public static void showDefaultInviteChallenge(IOperator iOperator, int uid, String name, String avatar,
                                                  int gender, int score, CAChallengeInviteDialog.InviteChallengeListener l) {
        // All fields are set before refresh and show; the score argument is not passed to the
        // dialog.
        CAChallengeInviteDialog dialog = new CAChallengeInviteDialog(iOperator);
        dialog.setUserUid(uid);
        dialog.setUserName(name);
        dialog.setAvatar(avatar);
        dialog.setSex(gender);
        dialog.setInviteChallengeSuccessListener(l);
        dialog.refresh();
        dialog.show();
    }

    /**
     * 显示消息弹窗
     */
    public static void showMsgDialog(IOperator iOperator, int msgResId) {
        // Resolves the string resource, then uses the text overload.
        String msg = iOperator.getContext().getString(msgResId);
        showMsgDialog(iOperator, msg);
    }

    /**
     * 显示消息弹窗
     */
    public static void showMsgDialog(IOperator iOperator, final String msg) {
        // The OK button's listener dismisses this same popup.
        CADefaultDialog dialog = new CADefaultDialog(iOperator) {
            @Override
            public View getContainerView(Object... arg) {
                return UIManager.getMsgDialogView(getContext(), msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        };
        dialog.show();
    }

    /**
     * Inflates the tip layout without a parent, sets the message and the OK label, and leaves the
     * button's action to the caller's listener.
     */
    public static View getMsgDialogView(Context context, String msg, View.OnClickListener l) {
        final View view = LayoutInflater.from(context).inflate(R.layout.ca_ui_view_default_tip, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_message);
        textView.setText(msg);
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        btnOk.setText(R.string.ca_ui_ok);
        btnOk.setOnClickListener(l);
        return view;
    }
}
