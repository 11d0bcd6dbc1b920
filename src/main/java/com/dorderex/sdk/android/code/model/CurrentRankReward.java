/*
 * Builds the current daily and weekly reward maps and a reward schedule from a rank reward list.
 */
package com.dorderex.sdk.android.code.model;

import agentd.nano.Agentd;

import com.dorderex.sdk.android.code.util.Util;

import java.util.Map;

public class CurrentRankReward {

    public Map<String, Integer> daily;
    public Map<String, Integer> weekly;
    public RewardTime rewardTime;

    public static class RewardTime {
        public int hour;
        public int minute;
        public int week;
        public int day;
    }

    /**
     * Hour, minute and week are all derived through Util from the same award.rewardTime. Day is
     * copied from rewardIntervalDay instead. The reward maps are shared with award, not copied.
     */
    public static CurrentRankReward getCurrentRankReward(Agentd.LCRankRewardList award) {
        CurrentRankReward rankReward = new CurrentRankReward();
        rankReward.daily = award.dailyReward;
        rankReward.weekly = award.weeklyReward;
        RewardTime rewardTime = new RewardTime();
        rewardTime.hour = Util.getHourByTimestamp(award.rewardTime);
        rewardTime.minute = Util.getMinuteByTimestamp(award.rewardTime);
        rewardTime.week = Util.getWeekByTimestamp(award.rewardTime);
        rewardTime.day = award.rewardIntervalDay;
        rankReward.rewardTime = rewardTime;
        return rankReward;
    }
}
