/*
 * Shows one challenge record in a dialog and lets the user act on it. The constructor hands the
 * record to the base dialog, and the base refresh calls getContainerView. That routes through
 * updateView to one of two layouts, chosen by the challenger flag and the status, and binds the
 * shared view fields to the newly inflated views. While a challenge is pending a countdown runs.
 * When it ends, onFinish either marks the record timed out or refetches it through the list dialog
 * given to setCurrentDialog, and then rebuilds. The button dismisses this dialog and then,
 * depending on the same flag and status, accepts the challenge, does nothing, or opens the invite
 * flow.
 */
package com.dorderex.android.code;

import agentd.nano.Agentd;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.ui.R;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CountdownTimer;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.ScreenUtil;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.CircleImageView;

/**
 * 挑战的消息详情
 */
class CAChallengeMsgDialog extends CADefaultDialog implements View.OnClickListener, CountdownTimer.OnFinishListener {
    // 我方
    private CircleImageView ivMyAvatar;
    /**
     * The "my" views exist only in the invite/result layout; the accept/timeout layout never
     * assigns them, so they keep pointing at the last such layout built.
     */
    private TextView tvMyName;
    private TextView tvMyScore;
    private ImageView ivMyGender;

    // 对方
    private CircleImageView ivTargetAvatar;
    /**
     * Target views, manifesto, stake and button are rebound by whichever layout is inflated last,
     * so each rebuild points them at the views now on screen.
     */
    private TextView tvTargetName;
    private TextView tvTargetScore;
    private ImageView ivTargetGender;
    private TextView tvManifest;
    /**
     * Assigned only by the accept/timeout layout; a challenger's countdown writes into
     * tvTargetScore instead.
     */
    private TextView tvTime;

    private TextView tvChallengeResult; // 挑战结果

    private TextView tvStake;

    private Button btnChallenge;

    /**
     * These fields have no initializers, so values assigned while the base constructor runs
     * getContainerView are not reset when this class's field initialization runs afterwards.
     */
    private Agentd.ACChallengeHistory mChallengeHistory;
    /**
     * The list dialog that owns this one; the accept-success path and a challenger's onFinish call
     * it without a null check, so it must be set through setCurrentDialog before those paths run.
     */
    private CAChallengeListDialog mDialog;
    /**
     * At most one countdown is held: setTime cancels the previous one and dismiss cancels the
     * current one.
     */
    private CountdownTimer timer;

    public CAChallengeMsgDialog(IOperator operator, Agentd.ACChallengeHistory challengeHistory) {
        // TYPE_NO_USE_TITLE goes first so the base puts the content in its untitled container; the
        // base data array is then {1, record}, which getContainerView scans.
        super(operator, CADefaultDialog.TYPE_NO_USE_TITLE, challengeHistory);
    }

    @Override
    protected boolean useDefaultWidth() {
        // The width is set by updateView on the content's own background, not on the base dialog
        // body.
        return false;
    }

    @Override
    public View getContainerView(Object... params) {
        // Takes the first ACChallengeHistory among the arguments and ignores everything else, such
        // as the leading Integer type from the constructor.
        Agentd.ACChallengeHistory challengeHistory = null;
        if (params != null && params.length > 0) {
            for (Object p : params) {
                if (p instanceof Agentd.ACChallengeHistory) {
                    challengeHistory = (Agentd.ACChallengeHistory) p;
                    break;
                }
            }
        }
        // refreshView() with no args would land here. The base onLayout passes the constructor's
        // history, so this class overrides onLayout to pass the held one, which onFinish may
        // replace.
        if (challengeHistory == null) {
            throw new IllegalArgumentException("ACChallengeHistory must not be null.");
        }
        return updateView(challengeHistory);
    }

    private View updateView(Agentd.ACChallengeHistory challengeHistory) {
        // Stored before the layout is built, so onClick, onFinish and onLayout act on the record
        // being displayed.
        mChallengeHistory = challengeHistory;
        View contentView = null;

        // Challengers always get the invite/result layout. The other side gets it only once there
        // is a result (1 win, 2 lose), and gets the accept/timeout layout for any other status,
        // e.g. 0 or 3.
        if (challengeHistory.challenger) { // 我是发起方
            contentView = getInviteOrResultView(challengeHistory);
        } else {
            if (challengeHistory.status == 1 || challengeHistory.status == 2) { // 已经有挑战结果
                contentView = getInviteOrResultView(challengeHistory);
            } else {
                contentView = getAcceptOrTimeoutView(challengeHistory);
            }
        }

        if (!TextUtils.isEmpty(challengeHistory.manifesto)) { // 挑战宣言
            tvManifest.setText(challengeHistory.manifesto);
        } else {
            // Both layouts contain layout_manifesto; without a manifesto the whole block is
            // removed rather than shown empty.
            contentView.findViewById(R.id.layout_manifesto).setVisibility(View.GONE);
        }

        // Attached again on every build because btnChallenge now refers to a newly inflated
        // button.
        btnChallenge.setOnClickListener(this);

        // Sizes the inflated background to the default dialog size, which is why useDefaultWidth
        // returns false.
        int size = ScreenUtil.getDefaultDialogSize(getContext());
        RelativeLayout llBackground = (RelativeLayout) contentView.findViewById(R.id.background);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBackground.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.width = size;
        llBackground.setLayoutParams(layoutParams);

        return contentView;
    }

    // 接受挑战或者倒计时结束视图
    private View getAcceptOrTimeoutView(Agentd.ACChallengeHistory challengeHistory) {
        // Inflated with a null parent so the base refreshView can attach it to its container.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.ca_ui_view_accept_timeout_challenge_dialog, null);

        ivTargetAvatar = (CircleImageView) contentView.findViewById(R.id.iv_avatar);
        tvTargetName = (TextView) contentView.findViewById(R.id.tv_user_name);
        tvTargetScore = (TextView) contentView.findViewById(R.id.tv_score);
        ivTargetGender = (ImageView) contentView.findViewById(R.id.iv_sex);

        tvManifest = (TextView) contentView.findViewById(R.id.tv_manifesto);

        tvStake = (TextView) contentView.findViewById(R.id.tv_stake);

        btnChallenge = (Button) contentView.findViewById(R.id.btn_challenge);

        tvTime = (TextView) contentView.findViewById(R.id.tv_time);
        tvStake.setText("" + challengeHistory.stake);

        if (!challengeHistory.challenger && challengeHistory.status == 3) { // 挑战被归还
            ((TextView) contentView.findViewById(R.id.stake)).setText(R.string.ca_ui_challenge_returned);
            ((TextView) contentView.findViewById(R.id.tv_countdown)).setText(R.string.ca_ui_challenge_timeout);
            // The countdown row is hidden and the button turns into a challenge-again action,
            // which onClickChallenge sends to the invite flow.
            tvTime.setVisibility(View.GONE);
            btnChallenge.setText(R.string.ca_ui_challenge_again);
        } else if (!challengeHistory.challenger && challengeHistory.status == 0) { // 正在应战中
            // The remaining seconds count down in tvTime. Reaching zero calls onFinish, which sets
            // status 3 and rebuilds into the branch above.
            contentView.findViewById(R.id.layout_time).setVisibility(View.VISIBLE);
            btnChallenge.setText(R.string.ca_ui_challenge_start);
            setTime(tvTime, challengeHistory.remainingTime, this);
        }
        ivTargetAvatar.setBorderWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.ca_ui_default_avatar_border));
        ivTargetAvatar.setBorderColor(getContext().getResources().getColor(R.color.ca_ui_bg_invite_challenge_avatar_color));
        loader.displayImage(challengeHistory.icon, ivTargetAvatar, ImageUtil.getDefaultOptions(getContext()));

        tvTargetScore.setText("" + challengeHistory.targetScore);
        tvTargetName.setText(challengeHistory.nickname);
        return contentView;
    }

    // 挑战信息详情：status=1（胜利）；2（失败）；发起方的0（倒计时中）、3（超时）
    private View getInviteOrResultView(Agentd.ACChallengeHistory challengeHistory) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.ca_ui_view_challenge_message_dialog, null);
        ivMyAvatar = (CircleImageView) contentView.findViewById(R.id.iv_my_avatar);
        tvMyName = (TextView) contentView.findViewById(R.id.tv_my_name);
        tvMyScore = (TextView) contentView.findViewById(R.id.tv_my_score);
        ivMyGender = (ImageView) contentView.findViewById(R.id.iv_my_sex);

        ivTargetAvatar = (CircleImageView) contentView.findViewById(R.id.iv_target_avatar);
        tvTargetName = (TextView) contentView.findViewById(R.id.tv_target_name);
        tvTargetScore = (TextView) contentView.findViewById(R.id.tv_target_score);
        ivTargetGender = (ImageView) contentView.findViewById(R.id.iv_target_sex);

        tvManifest = (TextView) contentView.findViewById(R.id.tv_manifesto);

        tvStake = (TextView) contentView.findViewById(R.id.tv_stake);

        btnChallenge = (Button) contentView.findViewById(R.id.btn_challenge);

        tvChallengeResult = (TextView) contentView.findViewById(R.id.tv_challenge_result);

        // 设置我的信息
        tvMyScore.setText("" + challengeHistory.oneselfScore);
        // The own name is a fixed string resource, while the avatar and gender come from the
        // operator's user info rather than from the record.
        tvMyName.setText(getContext().getString(R.string.dorderex_sdk_me));
        ivMyAvatar.setBorderWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.ca_ui_dialog_challenge_result_avatar_border));

        loader.displayImage(iOperator.getUserInfo().avatar, ivMyAvatar, ImageUtil.getDefaultOptions(getContext()));
        setSex(iOperator.getUserInfo().gender, ivMyGender, R.drawable.ca_icon_woman, R.drawable.ca_icon_man);

        // 设置对方信息
        ivTargetAvatar.setBorderWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.ca_ui_dialog_challenge_result_avatar_border));
        ivTargetAvatar.setBorderColor(getContext().getResources().getColor(android.R.color.white));
        loader.displayImage(challengeHistory.icon, ivTargetAvatar, ImageUtil.getDefaultOptions(getContext()));

        tvTargetScore.setText("" + challengeHistory.targetScore);
        tvTargetName.setText(challengeHistory.nickname);
        setSex(0, ivTargetGender, R.drawable.ca_icon_woman, R.drawable.ca_icon_man);

        // Runs after score and name are set, so for a pending challenger the countdown overwrites
        // the target score text.
        setChallengeStatusView(contentView, challengeHistory);
        return contentView;
    }

    public void setCurrentDialog(CAChallengeListDialog dialog) {
        mDialog = dialog;
    }

    /**
     * 设置挑战结果样式
     */
    private void setChallengeStatusView(View contentView, Agentd.ACChallengeHistory challengeHistory) {
        // Win and loss are styled the same way for both roles. The pending and timed-out branches
        // apply only to the challenger, because a non-challenger in those states gets the other
        // layout.
        if (challengeHistory.status == 1) {// 胜利
            ivMyAvatar.setBorderColor(getContext().getResources().getColor(R.color.ca_ui_bg_challenge_win_avatar_color));
            tvChallengeResult.setTextColor(getContext().getResources().getColor(R.color.ca_ui_challenge_win_text_color));
            tvChallengeResult.setText(R.string.ca_ui_challenge_result_win);
            setStake(challengeHistory.stake, getContext().getString(R.string.ca_ui_challenge_stake_received));
        } else if (challengeHistory.status == 2) {// 失败
            ivMyAvatar.setBorderColor(getContext().getResources().getColor(R.color.ca_ui_bg_challenge_lose_avatar_color));
            tvChallengeResult.setTextColor(getContext().getResources().getColor(R.color.ca_ui_challenge_lose_text_color));
            tvChallengeResult.setText(R.string.ca_ui_challenge_result_lose);
            setStake(challengeHistory.stake, getContext().getString(R.string.ca_ui_challenge_stake_deducted));
        } else if (challengeHistory.challenger && challengeHistory.status == 0) {
            // A pending challenger has nothing to press, so the button and its row padding are
            // removed and the target score slot shows the countdown.
            contentView.findViewById(R.id.layout_btn).setPadding(0, 0, 0, 0);
            btnChallenge.setVisibility(View.GONE);
            ivMyAvatar.setBorderColor(getContext().getResources().getColor(android.R.color.white));
            tvChallengeResult.setTextColor(getContext().getResources().getColor(R.color.ca_ui_challenge_vs_text_color));
            tvChallengeResult.setText(R.string.ca_ui_challenge_vs);
            tvTargetScore.setTextColor(getContext().getResources().getColor(R.color.ca_ui_default_coin_color));
            setMinHeight(R.dimen.ca_ui_dialog_challenge_invite_height);
            // When this countdown ends, onFinish refetches the record through mDialog.
            setTime(tvTargetScore, challengeHistory.remainingTime, this);
            setStake(challengeHistory.stake, getContext().getString(R.string.ca_ui_challenge_stake_deducted));

        } else if (challengeHistory.challenger && challengeHistory.status == 3) {
            ivMyAvatar.setBorderColor(getContext().getResources().getColor(android.R.color.white));
            tvChallengeResult.setTextColor(getContext().getResources().getColor(R.color.ca_ui_challenge_vs_text_color));
            tvChallengeResult.setText(R.string.ca_ui_challenge_vs);
            // The target score is replaced by the timeout text, and the stake is reported as
            // returned.
            tvTargetScore.setText(R.string.ca_ui_challenge_timeout);
            setStake(challengeHistory.stake, getContext().getString(R.string.ca_ui_challenge_stake_returned));
        }
    }

    private void setStake(int stake, String challengeStake) {
        // Formats the coin amount and then inserts it into the message template, which must
        // contain the amount's text so that indexOf finds it.
        String strStake = String.format(getContext().getString(R.string.ca_ui_ca_coin), stake);
        String strShow = String.format(challengeStake, strStake);
        SpannableStringBuilder style = new SpannableStringBuilder(strShow);

        int index = strShow.indexOf(strStake);
        int end;

        // Clamps the bold span's end to the message length; e.g. an amount text of 6 characters at
        // index 4 in a 20-character message gives end 10.
        if ((strShow.indexOf(strStake) + strStake.length()) > strShow.length()) {
            end = strShow.length();
        } else {
            end = (strShow.indexOf(strStake) + strStake.length());
        }

        style.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // If the formatted text contains this literal marker, those four characters are drawn as
        // the orange coin icon.
        final String coin = "COIN"; // 金币
        index = strShow.indexOf(coin);
        if (index >= 0) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ca_icon_ca_coin_orange);
            int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.ca_ui_1dp);
            // The top bound starts at the padding offset while the bottom stays at the intrinsic
            // height, so the drawn area is shortened by that amount.
            drawable.setBounds(0, padding, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            style.setSpan(span, index, index + coin.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvStake.setText(style);
    }

    /**
     * 设置倒计时
     */
    private void setTime(final TextView tvTime, long second, CountdownTimer.OnFinishListener listener) {
        // A refresh builds new views, so the timer of the views it replaces stops here.
        if (timer != null) {
            timer.cancel();
        }
        // A non-positive remaining time shows zeros and starts no timer, so onFinish is not called
        // and the view stays as built.
        if (second <= 0) {
            tvTime.setText("00:00:00");
        } else {
            // Seconds become milliseconds for the timer, e.g. 3725 seconds gives 3725000 ms, and
            // each tick converts back to whole seconds for secToTime.
            timer = new CountdownTimer(second * 1000);
            timer.setOnTickListener(new CountdownTimer.OnTickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvTime.setText(Util.secToTime(millisUntilFinished / 1000L));
                }
            });
            // This dialog receives onFinish whichever TextView shows the count.
            timer.setOnFinishListener(listener);
            timer.start();
        }
    }

    @Override
    public void onClick(View v) {
        // The base handles the close button; the challenge button is matched by the id of the
        // current button.
        super.onClick(v);
        if (v.getId() == btnChallenge.getId()) {
            if (mChallengeHistory == null) {
                throw new IllegalArgumentException("ACChallengeHistory must not be null.");
            }
            // Dismissing first cancels the countdown before the follow-up action starts.
            dismiss();
            onClickChallenge();
        }
    }

    private void onClickChallenge() {
        // A pending challenger reaches the empty branch and nothing happens, matching the hidden
        // button in that layout. Every other case, including timed-out and finished records, opens
        // the invite flow for the same target.
        if (!mChallengeHistory.challenger && mChallengeHistory.status == 0) { // 接受挑战
            acceptChallenge(mChallengeHistory.challengeId, new IConnectListener.OnConnectListener() {
                @Override
                public void onSuccess(Object object) {
                    // On success the list dialog is closed, and the server's result object is
                    // passed on as an accept message.
                    mDialog.dismiss();
                    sendChallengeMsg(ACCEPT_CHALLENGE, object);
                }

                @Override
                public void onError(String error) {
                    iOperator.showToast(error);
                }
            });
        } else if (mChallengeHistory.challenger && mChallengeHistory.status == 0) { // 倒计时
        } else { // 发起新的挑战或再次挑战
            // 显示挑战界面
            UIManager.showDefaultInviteChallenge(iOperator, mChallengeHistory.target, mChallengeHistory.nickname,
                    mChallengeHistory.icon, 0, -1, new CAChallengeInviteDialog.InviteChallengeListener() {
                        @Override
                        public void onInviteChallenge() {
                            // Closes the list dialog once an invite is sent; here mDialog may be
                            // unset, unlike in the accept path.
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                        }
                    });
        }
    }

    @Override
    public void onFinish() {
        // A non-challenger's pending challenge is marked timed out locally, and the rebuild shows
        // the returned/timeout view.
        if (!mChallengeHistory.challenger) {
            mChallengeHistory.status = 3;
            refreshView(mChallengeHistory);
        } else {
            // A challenger asks the list dialog for the current record, since the outcome may be a
            // result rather than a timeout.
            mDialog.refreshChallengeRecord(mChallengeHistory.challengeId, new IConnectListener.OnConnectListener() {
                @Override
                public void onSuccess(Object object) {
                    // The fetched record replaces the held one, so later clicks and layout
                    // rebuilds use it.
                    mChallengeHistory = ((Agentd.LCChallengeInfoGet) object).info;
                    refreshView(mChallengeHistory);
                }

                @Override
                public void onError(String error) {
                    ToastUtil.showCAToast(getContext(), error);
                    // If the refetch fails, the record is treated as timed out so the dialog
                    // leaves the pending state.
                    mChallengeHistory.status = 3;
                    refreshView(mChallengeHistory);
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // Cancels the countdown before closing so its listener is not left running against this
        // dialog.
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each layout change rebuilds the whole content and restarts the countdown from the
        // record's remainingTime, which the ticks never update.
        if (changed) {
            refreshView(mChallengeHistory);
        }
    }
}
