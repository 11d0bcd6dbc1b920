/*
 * Shows a dialog listing challenge history entries with live countdowns, plus a row of four
 * quick-challenge slots filled from recent opponents. Construction stores the list, which rebuilds
 * the incomplete-challenge map and the adapter and starts the base class's countdown timer. Each
 * tick lowers remainingTime on status-0 entries and restarts the timer only while one still has
 * more than a second left. A single record is fetched by id, either to show its detail dialog or
 * silently, and the result replaces the entry with the same challengeId. setState draws status 0
 * as waiting text and 1, 2 and 3 as won, fail and timeout labels.
 */
package com.dorderex.android.code;

import agentd.nano.Agentd.ACChallengeHistory;
import agentd.nano.Agentd.LCChallengeInfoGet;
import agentd.nano.Agentd.LCChallengeInteract;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderex.android.common.Log;
import com.dorderex.android.ui.R;
import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List dialog of the CHALLENGE type; mChallengeHistories is shared by the timer, the record
 * fetches and the adapter.
 */
class CAChallengeListDialog extends BaseListDialog {

    /**
     * Entries are changed in place by updateTime and swapped whole by updateChallengeRecord; it
     * can be null when the default constructor is used.
     */
    private List<ACChallengeHistory> mChallengeHistories;
    //目前还在进行中未完成的挑战
    private Map<Integer, Integer> incompleteChallenges;

    /**
     * Passing id 0 and a null list means no record is fetched and the adapter shows zero rows.
     */
    public CAChallengeListDialog(IOperator operator) {
        this(operator, 0, null);
    }

    /**
     * The list is set first, so the adapter and the incomplete map exist before a record fetch or
     * played-list fetch is started.
     */
    public CAChallengeListDialog(IOperator operator, int challengeId, List<ACChallengeHistory> list) {
        super(operator, CHALLENGE);
        setChallengeList(list);
        showChallengeRecord(challengeId);
        updatePlayedList();
    }

    @Override
    protected void onTicking() {
        // Ticking keeps going only while updateTime reports a countdown still above one second;
        // once it returns false, only a new setChallengeList starts it again.
        if (updateTime()) {
            startCountdownTimer();
        }
    }

    @Override
    protected void onFinished(Message msg) {
        // msg.arg1 carries a challengeId, and the record is fetched with isShow false and no
        // listener, so no dialog or toast appears.
        Log.d("refreshChallenge id==" + msg.arg1);
        reqChallengeRecord(msg.arg1, false, null);
    }

    /**
     * Example for a status-0 entry: remainingTime 5 becomes 4 and the method returns true. At 1 or
     * less, a challenged entry becomes status 3, while a challenger entry stays at status 0 until
     * a fetched record replaces it.
     */
    private boolean updateTime() {
        // With no list the timer is not restarted and the adapter is not notified.
        if (mChallengeHistories == null) {
            return false;
        }
        boolean needContinue = false;
        for (int i = 0; i < mChallengeHistories.size(); i++) {
            ACChallengeHistory challengeHistory = mChallengeHistories.get(i);
            if (challengeHistory.status == 0) {
                // A value of 2 drops to 1 and still counts as continuing; on the next tick 1 falls
                // into the else branch.
                if (challengeHistory.remainingTime > 1) {
                    needContinue = true;
                    //还剩余的时间中
                    challengeHistory.remainingTime = challengeHistory.remainingTime - 1;
                } else {
                    if (!challengeHistory.challenger) {
                        //被挑战方倒计时结束，标记为超时
                        challengeHistory.status = 3;
                    } else {
                        // The id is removed right after, so stopCountdownTimer runs once per
                        // challenge even though the entry stays at status 0 and reaches this
                        // branch again on later ticks.
                        if (incompleteChallenges.containsKey(challengeHistory.challengeId)) {
                            //挑战别人如果倒计时结束了，掉接口刷新当前状态
                            stopCountdownTimer(challengeHistory.challengeId);
                        }
                    }
                    //清除掉未完成的挑战
                    incompleteChallenges.remove(challengeHistory.challengeId);
                }
                mChallengeHistories.set(i, challengeHistory);
            }
        }
        // One notify per tick, after all entries are updated, redraws the countdown text built in
        // setState.
        mAdapter.notifyDataSetChanged();
        return needContinue;
    }


    /**
     * Accepts null, which gives an empty map and zero rows; a fresh adapter replaces the old one
     * each call.
     */
    public void setChallengeList(List<ACChallengeHistory> list) {
        mChallengeHistories = list;
        setupIncompleteChallenges();
        setAdapter(new ChallengeAdapter());
        startCountdownTimer();
    }

    /**
     * Fetches recent opponents; an empty result only shows the no-more label and leaves the quick
     * row as it was, and an error is just logged.
     */
    private void updatePlayedList() {
        getPlayedList(false, new OnConnectListener() {
            @Override
            public void onSuccess(final Object response) {
                // The cast assumes the success response is a list of LCChallengeInteract.
                List<LCChallengeInteract> plays = (List<LCChallengeInteract>) response;
                if (plays.size() == 0) {
                    findViewById(R.id.tv_no_more_challenge).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.tv_no_more_challenge).setVisibility(View.GONE);
                    updateQuickChallenge(true, plays);
                }
            }

            @Override
            public void onError(String errorStr) {
                Log.d("error" + errorStr);
            }
        });
    }

    /**
     * Always builds four slots; missing or null entries become placeholders with an empty avatar
     * and name and no click listener. For example, two plays give two clickable items and two
     * placeholders.
     */
    private void updateQuickChallenge(boolean isShow, List<LCChallengeInteract> plays) {
        // Clearing first stops repeated refreshes from updateLayout from stacking more items.
        userLayout.removeAllViews();
        int MAX_SIZE = 4;
        for (int i = 0; i < MAX_SIZE; i++) {
            View item = null;
            if (plays == null || i >= plays.size() || plays.get(i) == null) {
                item = getUserItem(isShow, false, "", "");
            } else {
                final LCChallengeInteract challengeInteract = plays.get(i);
                item = getUserItem(isShow, true, plays.get(i).avatar, plays.get(i).name);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The invite callback dismisses this list once a challenge is sent to the
                        // chosen target.
                        UIManager.showDefaultInviteChallenge(iOperator, challengeInteract.target, challengeInteract.name, challengeInteract.avatar, challengeInteract.gender, -1, new CAChallengeInviteDialog.InviteChallengeListener() {
                            @Override
                            public void onInviteChallenge() {
                                //当发起挑战时要关闭
                                dismiss();
                            }
                        });
                    }
                });
            }
            userLayout.addView(item);
        }
    }

    /**
     * @param isReal 是否是真实头像，决定显示的默认头像
     */
    private View getUserItem(boolean isShow, boolean isReal, String avatar, String name) {
        // Inflated with no parent, so layout params declared on the item's root are not applied.
        View item = LayoutInflater.from(
                getContext()).inflate(
                R.layout.ca_ui_view_quick_challenge_items, null);

        ImageView imageView = (ImageView) item.findViewById(R.id.iv_avatar);
        TextView textView = (TextView) item.findViewById(R.id.tv_name);
        if (isShow) {
            // isReal only picks which default avatar drawable the image options use.
            if (isReal) {
                loader.displayImage(avatar, imageView, ImageUtil.getDefaultOptions(getContext(), R.drawable.ca_icon_default_avatar));
            } else {
                loader.displayImage(avatar, imageView, ImageUtil.getDefaultOptions(getContext(), R.drawable.ca_icon_quick_challenge_default_avatar));
            }
            textView.setText(name);
        } else {
            // INVISIBLE keeps the slot's space, so the row's layout does not shift.
            item.setVisibility(View.INVISIBLE);
        }
        return item;
    }

    /**
     * Ids of zero or less are ignored; a positive id opens the detail dialog on success or a toast
     * on error.
     */
    public void showChallengeRecord(int challengeId) {
        if (challengeId > 0)
            reqChallengeRecord(challengeId, true, null);
    }

    /**
     * Key and value are both the challengeId, so the map works as a set of the status-0 ids from
     * the current list.
     */
    private void setupIncompleteChallenges() {
        incompleteChallenges = new HashMap<Integer, Integer>();
        if (mChallengeHistories == null) {
            return;
        }
        for (ACChallengeHistory ch : mChallengeHistories) {
            if (ch.status == 0) {
                incompleteChallenges.put(ch.challengeId, ch.challengeId);
            }
        }
    }

    /**
     * Silent refresh: no dialog or toast here, and the result is passed on to the caller's
     * listener.
     */
    public void refreshChallengeRecord(int challengeId, OnConnectListener listener) {
        reqChallengeRecord(challengeId, false, listener);
    }

    @Override
    protected void helpClick() {
        UIManager.showChallengeRuleDialog(iOperator);
    }

    /**
     * On success the order is: optional detail dialog, replace the list entry, notify the
     * listener, then updateUserInfo. On error the toast appears only when isShow is true.
     */
    private void reqChallengeRecord(final int challengeId, final boolean isShow, final OnConnectListener listener) {
        getChallengeRecord(challengeId, isShow, new OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                if (isShow)
                    showChallengeMsgDialog(((LCChallengeInfoGet) response).info);
                //更新数据
                updateChallengeRecord(((LCChallengeInfoGet) response).info);
                if (listener != null) {
                    listener.onSuccess(response);
                }
                updateUserInfo();
            }

            @Override
            public void onError(String errorStr) {
                if (isShow)
                    iOperator.showToast(errorStr);
                if (listener != null) {
                    listener.onError(errorStr);
                }
            }
        });

    }

    /**
     * Replaces the first entry with a matching challengeId, taking the server's status and
     * remainingTime; if none matches, the list is unchanged but the adapter is still notified.
     * incompleteChallenges is not touched here.
     */
    private void updateChallengeRecord(ACChallengeHistory newChallengeHistory) {
        ACChallengeHistory challengeHistory;
        for (int i = 0; i < mChallengeHistories.size(); i++) {
            challengeHistory = mChallengeHistories.get(i);
            if (newChallengeHistory.challengeId == challengeHistory.challengeId) {
                Log.d("challenge status==" + newChallengeHistory.status + ",id==" + newChallengeHistory.challengeId);
                mChallengeHistories.set(i, newChallengeHistory);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示挑战详情信息的dialog
     */
    private void showChallengeMsgDialog(ACChallengeHistory challengeHistory) {
        CAChallengeMsgDialog challengeMsgDialog = new CAChallengeMsgDialog(iOperator, challengeHistory);
        // Gives the detail dialog a reference to this list dialog.
        challengeMsgDialog.setCurrentDialog(this);
        challengeMsgDialog.show();
    }

    @Override
    protected void updateLayout() {
        // Refreshes only the quick-challenge row, not the history list.
        updatePlayedList();
    }

    /**
     * Reads mChallengeHistories directly; getItem and getItemId return placeholders that this code
     * never reads.
     */
    private class ChallengeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list yields zero rows.
            return mChallengeHistories == null ? 0 : mChallengeHistories.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Row views are recycled: the holder is made once per inflated view and found again
            // through its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.ca_ui_view_challenge_list_items, parent, false);
                holder = new ViewHolder();
                holder.ivAvatar = (CircleImageView) convertView.findViewById(R.id.iv_avatar);
                holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
                holder.ivSex = (ImageView) convertView.findViewById(R.id.iv_sex);
                holder.tvState = (TextView) convertView.findViewById(R.id.tv_state);
                holder.tvWaiting = (TextView) convertView.findViewById(R.id.tv_waiting);
                holder.btnCheck = (Button) convertView.findViewById(R.id.btn_check);
                holder.line = convertView.findViewById(R.id.line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Captured for the click listener; the row keeps this object until the next notify
            // rebinds it.
            final ACChallengeHistory challengeHistory = mChallengeHistories.get(position);
            //set icon和name
            loader.displayImage(challengeHistory.icon, holder.ivAvatar, defaultAvatarOptions);
            if (!TextUtils.isEmpty(challengeHistory.nickname)) {
                holder.tvUserName.setText(challengeHistory.nickname);
            } else {
                holder.tvUserName.setText(R.string.dorderex_sdk_default_name);
            }

            //setsex
            setSex(0, holder.ivSex, R.drawable.ca_icon_woman, R.drawable.ca_icon_man);
            //set state

            setState(challengeHistory, holder);

            // The divider is hidden only on the last row.
            if (position == getCount() - 1) {
                holder.line.setVisibility(View.INVISIBLE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

            // The listener is set on every bind so a recycled row never acts on an earlier entry.
            holder.btnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playSound(CASoundPool.SOUND_BUTTON_KEY);
                    // In-progress entries fetch a fresh record and show it; finished ones show the
                    // stored entry with no request.
                    if (challengeHistory.status == 0) {
                        //挑战
                        showChallengeRecord(challengeHistory.challengeId);
                    } else {
                        showChallengeMsgDialog(challengeHistory);
                    }
                }
            });
            return convertView;

        }

        /**
         * Visibility and button text are reset first because a recycled row may still carry the
         * look of another status.
         */
        private void setState(ACChallengeHistory challengeHistory, ViewHolder holder) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvWaiting.setVisibility(View.INVISIBLE);
            holder.btnCheck.setText(R.string.ca_ui_challenge_check);
            switch (challengeHistory.status) {
                case 0:
                    //挑战中
                    holder.tvState.setVisibility(View.GONE);
                    holder.tvWaiting.setVisibility(View.VISIBLE);
                    // A challenger sees their own score as "label:score"; a challenged user gets
                    // the accept text and a countdown formatted by Util.secToTime.
                    if (challengeHistory.challenger) {
                        holder.tvWaiting.setText(String.format("%s:%s", mContext.getString(R.string.ca_ui_challenge_score), challengeHistory.oneselfScore));
                        holder.tvWaiting.setTextColor(mContext.getResources().getColor(R.color.ca_ui_rank_item_score_color));
                    } else {
                        //被挑战
                        holder.btnCheck.setText(R.string.ca_ui_challenge_accept);
                        holder.tvWaiting.setText(Util.secToTime(challengeHistory.remainingTime));
                        holder.tvWaiting.setTextColor(mContext.getResources().getColor(R.color.ca_ui_challenge_item_countdown_color));
                    }
                    break;
                case 1:
                    holder.tvState.setText(R.string.ca_ui_challenge_won);
                    holder.tvState.setTextColor(mContext.getResources().getColor(R.color.ca_ui_bg_challenge_win_text_color));
                    holder.tvState.setBackgroundResource(R.drawable.ca_ui_bg_challenge_win);
                    holder.tvState.setMinWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.ca_ui_challenge_item_state_width));
                    break;
                case 2:
                    holder.tvState.setText(R.string.ca_ui_challenge_fail);
                    holder.tvState.setTextColor(mContext.getResources().getColor(R.color.ca_ui_bg_challenge_lose_text_color));
                    holder.tvState.setBackgroundResource(R.drawable.ca_ui_bg_challenge_lose);
                    holder.tvState.setMinWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.ca_ui_challenge_item_state_width));
                    break;
                case 3:
                    holder.tvState.setText(R.string.ca_ui_challenge_timeout);
                    holder.tvState.setTextColor(mContext.getResources().getColor(R.color.ca_ui_bg_challenge_timeout_text_color));
                    holder.tvState.setBackgroundResource(R.drawable.ca_ui_bg_challenge_timeout);
                    // Timeout uses its own minimum width dimension, unlike the won and fail
                    // labels.
                    holder.tvState.setMinWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.ca_ui_challenge_item_state_timeout_width));
                    break;
            }
        }

        /**
         * Caches one row's child views so getView skips repeated lookups.
         */
        private class ViewHolder {
            CircleImageView ivAvatar;
            TextView tvUserName;
            ImageView ivSex;
            TextView tvState;
            TextView tvWaiting;
            Button btnCheck;
            View line;
        }
    }
}
