/*
 * Wraps the next-rank reward data of a rank reward list into daily and weekly entries, each
 * pairing a ranking with its reward map.
 */
package com.dorderex.sdk.android.code.model;

import agentd.nano.Agentd;

import java.util.Map;

public class BetterRankReward {
    public Reward daily;
    public Reward weekly;


    public static class Reward {
        int ranking;
        Map<String, Integer> rewards;
    }


    /**
     * Both entries take the same ranking, award.nextRank, and differ only in their reward maps,
     * which are shared with award rather than copied.
     */
    public static BetterRankReward getBetterRankReward(Agentd.LCRankRewardList award) {
        BetterRankReward rankReward = new BetterRankReward();

        Reward daily = new Reward();
        daily.ranking = award.nextRank;
        daily.rewards = award.nextDailyReward;
        rankReward.daily = daily;

        Reward weekly = new Reward();
        weekly.ranking = award.nextRank;
        weekly.rewards = award.nextWeeklyReward;
        rankReward.weekly = weekly;

        return rankReward;
    }
}
