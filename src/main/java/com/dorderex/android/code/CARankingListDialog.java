/*
 * Shows a ranking list in a dialog built on BaseListDialog, highlights the logged-in user's row
 * and lets other rows be challenged. Data arrives through setRankingList, either directly from
 * UIManager or through updateRankList with a server response. setRankingList finds the user's
 * rank, installs a fresh RankAdapter, scrolls near the user and starts the countdown. onTicking
 * then counts timeToWeekly down and redraws the rows so the user's row shows the remaining time.
 * helpClick fetches reward data for currentRank and builds a rule dialog from it; currentRank is
 * shared by scrolling, row styling, divider lines and the rule text.
 */
package com.dorderex.android.code;

import agentd.nano.Agentd;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderex.android.ui.R;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * 排行榜
 */
class CARankingListDialog extends BaseListDialog {
    /**
     * May be null; the adapter then reports zero rows.
     */
    private List<Agentd.RankItem> mRankList;// 所有排行榜
    private static final String DEFAULT_UNKNOW_CHAR = "?";

    /**
     * 1-based rank of the logged-in user, found by uid in setRankingList; it keeps its previous
     * value (0 at first) when a list does not contain the user.
     */
    private int currentRank;
    private long timeToWeekly;// 距周结算的剩余秒数
    /**
     * Amount stored under resource key "1100" in the first weekly reward entry; shown only on the
     * user's own row of the last-week list.
     */
    private int weeklyReward;

    /**
     * Current-week ranks saved when the response also carried last week's ranks; stays null
     * otherwise, and showDefaultRank then opens an empty list.
     */
    private Agentd.ACRankList newRank;// 用于打开最新排行榜

    /**
     * Defaults the list type to the current week.
     */
    public CARankingListDialog(IOperator iOperator) {
        super(iOperator, RANK_CURRENT_WEEK);
    }

    public CARankingListDialog(IOperator iOperator, int listType) {
        super(iOperator, listType);
    }

    /**
     * Each call replaces the adapter, re-scrolls and restarts the countdown. If several entries
     * share the user's uid, the last one sets currentRank.
     */
    public void setRankingList(List<Agentd.RankItem> rankingList) {
        this.mRankList = rankingList;
        if (rankingList != null) {
            for (Agentd.RankItem r : mRankList) {
                if (r.uid == iOperator.getUserInfo().uid) {
                    currentRank = r.rank;
                }
            }
        }
        // The adapter must be set before setSelection so the list view has rows to scroll to.
        setAdapter(new RankAdapter());
        setSelection();
        startCountdownTimer();
    }

    @Override
    protected void onTicking() {
        // Counts down by one per tick and re-arms the timer until zero. Example: 2 becomes 1 and 1
        // becomes 0, each followed by a restart; at 0 the value is clamped and the timer stopped.
        if (timeToWeekly >= 1) {
            timeToWeekly--;
            startCountdownTimer();
        } else {
            timeToWeekly = 0;
            stopCountdownTimer(0);
        }
        // Redraw so the user's row shows the new remaining time.
        mAdapter.notifyDataSetChanged();
    }

    private void setSelection() {
        // Puts the user's row second from the top. Example: rank 5 is position 4, so position 3 is
        // selected. Rank 0 or 1, or a rank past the list's end, leaves the scroll unchanged.
        if (currentRank - 2 >= 0 && currentRank <= mRankList.size()) {
            listView.setSelection(currentRank - 2);
        }
    }

    @Override
    protected void updateRankList(Agentd.LCRewardsAndRankList rankList) {

        // A non-empty lastRanks means last week's results are shown now, while the current ranks
        // are kept in newRank for getNewOpponent; otherwise the current ranks are shown directly.
        timeToWeekly = rankList.timeToWeekly;
        if (!Util.isEmptyArray(rankList.lastRanks)) {
            // Only the first weekly reward entry is read, and only when it has the "1100" key;
            // weeklyReward otherwise keeps its old value.
            if (!Util.isEmptyArray(rankList.weeklyReward) && Util.mapContainsKey(rankList.weeklyReward[0].resources, "1100")) {
                weeklyReward = rankList.weeklyReward[0].resources.get("1100").intValue();
            }
            setRankingList(Arrays.asList(rankList.lastRanks));
            newRank = new Agentd.ACRankList();
            newRank.timeToWeekly = rankList.timeToWeekly;
            newRank.ranks = rankList.ranks;
        } else {
            setRankingList(rankList.ranks == null ? null : Arrays.asList(rankList.ranks));
        }
    }

    @Override
    protected void getNewOpponent() {
        // Opens a separate ranking dialog with the saved current-week ranks.
        UIManager.showDefaultRank(iOperator, newRank);
    }

    @Override
    protected void helpClick() {
        // On failure the error is toasted and the rule dialog still opens with an empty reward
        // list, so its reward fields keep their layout defaults or show "?".
        queryRankingReward(currentRank, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                showRankRuleDialog((Agentd.LCRankRewardList) response);
            }

            @Override
            public void onError(String errorStr) {
                iOperator.showToast(errorStr);
                showRankRuleDialog(new Agentd.LCRankRewardList());
            }
        });
    }

    private void showRankRuleDialog(Agentd.LCRankRewardList rewardList) {
        // No context means the dialog is no longer attached, so nothing is shown.
        if (getContext() == null) return;
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.ca_ui_view_rank_rule, null);
        setRank(view, rewardList);
        // The inflated view reaches CADefaultDialog only through this getContainerView override.
        CADefaultDialog dialog = new CADefaultDialog(iOperator) {
            @Override
            public View getContainerView(Object... arg) {
                return view;
            }
        };
        dialog.setTitle(getContext().getString(R.string.ca_ui_rank_rule));
        dialog.show();
    }

    /**
     * Daily and weekly amounts are set only when their map has the "1100" key; otherwise the texts
     * keep the layout's defaults.
     */
    private void setRank(View view, Agentd.LCRankRewardList rewardList) {
        TextView tvRank = (TextView) view.findViewById(R.id.tv_rank);
        setRank(tvRank, currentRank);
        TextView tvDailyReward = (TextView) view.findViewById(R.id.tv_daily_bonus);
        TextView tvWeeklyReward = (TextView) view.findViewById(R.id.tv_weekly_bonus);

        if (Util.mapContainsKey(rewardList.dailyReward, "1100")) {
            tvDailyReward.setText("" + String.valueOf(rewardList.dailyReward.get("1100")));
        }
        if (Util.mapContainsKey(rewardList.weeklyReward, "1100")) {
            tvWeeklyReward.setText("" + String.valueOf(rewardList.weeklyReward.get("1100")));
        }
        TextView tvRankDesc = (TextView) view.findViewById(R.id.tv_better_rank_desc);
        // 判断是否是第一名，如果是第一名显示第一名描述，否则正常逻辑
        if (currentRank != 1) {
            String rankDesc = mContext.getString(R.string.ca_ui_rank_reward_desc);
            // A nextRank of 0 means the next rank is unknown, so "?" is put into the description.
            if (rewardList.nextRank != 0) {
                tvRankDesc.setText(String.format(rankDesc, rewardList.nextRank));
            } else {
                tvRankDesc.setText(String.format(rankDesc, DEFAULT_UNKNOW_CHAR));
            }
        } else {
            tvRankDesc.setText(R.string.ca_ui_rank_top);
        }
        // 判断是否是第一名，如果是第一名不显示下一名奖励数量，否则正常逻辑
        if (currentRank != 1) {
            TextView tvBetterDaily = (TextView) view.findViewById(R.id.tv_better_daily_bonus);
            TextView tvBetterWeekly = (TextView) view.findViewById(R.id.tv_better_weekly_bonus);
            // Both fields start as "?" and are replaced only when the "1100" key exists and
            // nextRank is not 0.
            tvBetterDaily.setText(DEFAULT_UNKNOW_CHAR);
            tvBetterWeekly.setText(DEFAULT_UNKNOW_CHAR);
            if (Util.mapContainsKey(rewardList.nextDailyReward, "1100") && rewardList.nextRank != 0) {
                tvBetterDaily.setText("" + String.valueOf(rewardList.nextDailyReward.get("1100")));
            }
            if (Util.mapContainsKey(rewardList.nextWeeklyReward, "1100") && rewardList.nextRank != 0) {
                tvBetterWeekly.setText("" + String.valueOf(rewardList.nextWeeklyReward.get("1100")));
            }
        } else {
            // The top player has no better rank, so the whole next-reward block is hidden.
            view.findViewById(R.id.layout_next_reward).setVisibility(View.GONE);
        }
        // 设置排行榜规则描述
        setRankRule(view, rewardList);
    }

    /**
     * A rewardTime of 0 fills all three rules with "?". Otherwise the time is zero-padded, e.g.
     * hour 9 and minute 5 give "09:05", and the weekday name from ca_ui_weeks, indexed by
     * Util.getWeekByTimestamp, is used for both rule 2 and rule 3.
     */
    private void setRankRule(View view, Agentd.LCRankRewardList rewardList) {
        if (rewardList.rewardTime == 0) {
            setRankRuleText(view, DEFAULT_UNKNOW_CHAR, DEFAULT_UNKNOW_CHAR, DEFAULT_UNKNOW_CHAR);
        } else {
            int hour = Util.getHourByTimestamp(rewardList.rewardTime);
            int minute = Util.getMinuteByTimestamp(rewardList.rewardTime);
            int week = Util.getWeekByTimestamp(rewardList.rewardTime);
            String[] weekStr = getContext().getResources().getStringArray(R.array.ca_ui_weeks);
            DecimalFormat df = new DecimalFormat("00");
            setRankRuleText(view, String.format("%s:%s", df.format(hour), df.format(minute)), weekStr[week], weekStr[week]);
        }
    }

    /**
     * Each rule resource is a format string taking one %s argument.
     */
    private void setRankRuleText(View view, String rule1, String rule2, String rule3) {
        TextView tvRule1 = (TextView) view.findViewById(R.id.tv_rank_rules_1);
        tvRule1.setText(String.format(getContext().getResources().getString(R.string.ca_ui_rank_rules_1), rule1));
        TextView tvRule2 = (TextView) view.findViewById(R.id.tv_rank_rules_2);
        tvRule2.setText(String.format(getContext().getResources().getString(R.string.ca_ui_rank_rules_2), rule2));
        TextView tvRule3 = (TextView) view.findViewById(R.id.tv_rank_rules_3);
        tvRule3.setText(String.format(getContext().getResources().getString(R.string.ca_ui_rank_rules_3), rule3));
    }

    /**
     * Binds mRankList rows; getView reads the list directly, so getItem and getItemId are not used
     * for lookups.
     */
    private class RankAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mRankList == null ? 0 : mRankList.size();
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
            ViewHolder holder;
            // A new row caches its child views in a ViewHolder tag; a recycled row reuses it, so
            // every visibility set below must be reset for other rows.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.ca_ui_view_rank_list_items, parent, false);
                holder = new ViewHolder();
                holder.ivRank = (ImageView) convertView.findViewById(R.id.iv_rank);
                holder.tvRank = (TextView) convertView.findViewById(R.id.tv_rank);
                holder.ivAvatar = (CircleImageView) convertView.findViewById(R.id.iv_avatar);
                holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
                holder.ivSex = (ImageView) convertView.findViewById(R.id.iv_sex);
                holder.tvScore = (TextView) convertView.findViewById(R.id.tv_score);
                holder.btnChallenge = (Button) convertView.findViewById(R.id.btn_challenge);
                holder.tvCountdown = (TextView) convertView.findViewById(R.id.tv_countdown);
                holder.line = convertView.findViewById(R.id.line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final Agentd.RankItem rankItem = mRankList.get(position);
            loader.displayImage(rankItem.avatar, holder.ivAvatar, defaultAvatarOptions);
            if (!TextUtils.isEmpty(rankItem.name)) {
                holder.tvUserName.setText(rankItem.name);
            } else {
                // 默认名字
                holder.tvUserName.setText(R.string.dorderex_sdk_default_name);
            }
            setSex(rankItem.gender, holder.ivSex, R.drawable.ca_icon_woman, R.drawable.ca_icon_man);
            setRank(rankItem, holder);
            holder.tvScore.setText(String.format("%s:%s", mContext.getString(R.string.ca_ui_rank_score), rankItem.score));
            // The divider is hidden on the last row, on the row just above the user's and on the
            // user's own row. Example: currentRank 4 hides the lines at positions 2 and 3.
            if (position == getCount() - 1 || currentRank - 2 == position || currentRank - 1 == position) {
                holder.line.setVisibility(View.INVISIBLE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            // Must run before the support check: setSelfView makes the challenge button visible on
            // other current-week rows, and the check below must be able to hide it again.
            setSelfView(position, convertView, holder);
            if (!iOperator.getConfig().isSupportChallenge()) {
                holder.btnChallenge.setVisibility(View.GONE);
            }
            // The listener is set on every bind so a recycled row challenges its current item, not
            // the one it showed before.
            holder.btnChallenge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playSound(CASoundPool.SOUND_BUTTON_KEY);
                    challenge(rankItem);
                }
            });
            return convertView;
        }

        /**
         * Ranks above 3 show the number and no avatar border; ranks 1 to 3 show a medal icon and
         * an avatar border in the matching colour.
         */
        private void setRank(Agentd.RankItem rankItem, ViewHolder holder) {
            if (rankItem.rank > 3) {
                holder.ivRank.setVisibility(View.INVISIBLE);
                holder.tvRank.setVisibility(View.VISIBLE);
                holder.tvRank.setText(rankItem.rank + "");
                holder.ivAvatar.setBorderWidth(0);
            } else {
                holder.ivRank.setVisibility(View.VISIBLE);
                holder.tvRank.setVisibility(View.INVISIBLE);
                holder.ivAvatar.setBorderWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.ca_ui_list_item_avatar_border));
                switch (rankItem.rank) {
                    case 1:
                        holder.ivRank.setImageBitmap(BitmapFactory.decodeResource(mContext
                                .getResources(), R.drawable.ca_ui_icon_ranking_first));
                        holder.ivAvatar.setBorderColor(mContext.getResources().getColor(R.color.ca_ui_bg_rank_first_color));
                        break;
                    case 2:
                        holder.ivRank.setImageBitmap(BitmapFactory.decodeResource(mContext
                                .getResources(), R.drawable.ca_ui_icon_ranking_second));
                        holder.ivAvatar.setBorderColor(mContext.getResources().getColor(R.color.ca_ui_bg_rank_second_color));
                        break;
                    case 3:
                        holder.ivRank.setImageBitmap(BitmapFactory.decodeResource(mContext
                                .getResources(), R.drawable.ca_ui_icon_ranking_third));
                        holder.ivAvatar.setBorderColor(mContext.getResources().getColor(R.color.ca_ui_bg_rank_third_color));
                        break;
                }
            }
        }

        /**
         * The row at position currentRank - 1 is the user's. Last-week lists show the user's
         * reward and the "me" name; current-week lists show the countdown from
         * secToTime(timeToWeekly). Other rows hide these layouts and clear the background, since a
         * recycled view may have been the user's row.
         */
        private void setSelfView(int position, View view, ViewHolder holder) {
            if ((position) + 1 == currentRank) {
                holder.btnChallenge.setVisibility(View.GONE);
                view.setBackgroundResource(R.color.ca_ui_bg_rank_mine_item_color);
                // 上次排行榜显示自己的奖励
                if (listType == RANK_LAST_WEEK) {
                    view.findViewById(R.id.layout_reward).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_reward)).setText(weeklyReward + "");
                    holder.tvUserName.setText(R.string.dorderex_sdk_me);
                } else {
                    view.findViewById(R.id.layout_reward_countdown).setVisibility(View.VISIBLE);
                    holder.tvCountdown.setText(Util.secToTime(timeToWeekly));
                }
            } else {
                if (listType == RANK_LAST_WEEK) {
                    view.findViewById(R.id.layout_reward).setVisibility(View.INVISIBLE);
                    holder.btnChallenge.setVisibility(View.GONE);
                } else {
                    holder.btnChallenge.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.layout_reward_countdown).setVisibility(View.GONE);
                }
                view.setBackgroundResource(android.R.color.transparent);
            }
        }

        /**
         * A guest user is sent to login, and the login dialog's click closes this list. A guest
         * opponent cannot be challenged; otherwise the invite dialog opens and closes this list
         * once the invite is made.
         */
        private void challenge(final Agentd.RankItem rankItem) {
            if (iOperator.getUserInfo().guest) {
                showLoginDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                if (rankItem.isGuest) {
                    UIManager.showMsgDialog(iOperator, R.string.ca_ui_can_not_challenge_guest);
                } else {
                    UIManager.showDefaultInviteChallenge(iOperator, rankItem.uid, rankItem.name, rankItem.avatar,
                            rankItem.gender, rankItem.score, new CAChallengeInviteDialog.InviteChallengeListener() {
                        @Override
                        public void onInviteChallenge() {
                            dismiss();
                        }
                    });
                }
            }
        }


        /**
         * Stored as the row view's tag so findViewById runs only when a row is first inflated.
         */
        private class ViewHolder {
            ImageView ivRank;// 排名图标
            TextView tvRank;// 排名数字
            CircleImageView ivAvatar;// 用户头像
            TextView tvUserName;// 用户昵称
            ImageView ivSex;// 用户性别
            TextView tvScore;// 用户积分
            Button btnChallenge;// 挑战
            TextView tvCountdown;// 倒计时
            View line;// 分割线
        }
    }
}
