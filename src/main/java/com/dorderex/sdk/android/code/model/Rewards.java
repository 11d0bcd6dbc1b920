/*
 * Turns a rewards-and-rank list into generic maps for the weekly and daily rewards, plus the rank
 * items and timeToWeekly copied as they are. Every instance starts from clear(), so weekly and
 * daily are never null, even when the source arrays are empty.
 */
package com.dorderex.sdk.android.code.model;

import agentd.nano.Agentd;

import com.dorderex.sdk.android.code.util.Util;

import java.util.HashMap;
import java.util.Map;

public class Rewards {

    private static final String KEY_RANK = "rank";
    private static final String KEY_RANKING = "ranking";
    private static final String KEY_NO_REWARD = "isZeroNoAward";
    private static final String KEY_RESOURCES = "resources";

    public Map<String, Object> weekly;
    public Map<String, Object> daily;
    public long timeToWeekly;
    public Agentd.RankItem[] ranks;

    public Rewards(Agentd.LCRewardsAndRankList rankList) {
        this.clear();

        // weekly
        if (!Util.isEmptyArray(rankList.lastRanks) && !Util.isEmptyArray(rankList.weeklyReward)) {
            // The weekly map is filled only when both lastRanks and weeklyReward are non-empty,
            // and only the first weeklyReward entry is read.
            weekly.put(KEY_RANK, rankList.weeklyReward[0].rank);
            weekly.put(KEY_RANKING, rankList.lastRanks);
            if (Util.mapContainsKey(rankList.weeklyReward[0].resources, "1100")) {
                weekly.put(KEY_RESOURCES, rankList.weeklyReward[0].resources);
            } else {
                // Without the "1100" key, the resources become a map holding only that key with 0.
                Map<String, Integer> resources = new HashMap<>();
                resources.put("1100", 0);
                weekly.put(KEY_RESOURCES, resources);
            }
        }

        // daily
        if (!Util.isEmptyArray(rankList.dailyReward)) {
            // A first daily entry without the "1100" key is flagged as no reward, gets an empty
            // resources map and stores no rank.
            if (Util.mapContainsKey(rankList.dailyReward[0].resources, "1100")) {
                daily.put(KEY_NO_REWARD, false);
                daily.put(KEY_RANK, rankList.dailyReward[0].rank);
                daily.put(KEY_RESOURCES, rankList.dailyReward[0].resources);
            } else {
                daily.put(KEY_NO_REWARD, true);
                daily.put(KEY_RESOURCES, new HashMap<>());
            }
        }

        // ranks
        ranks = rankList.ranks;

        // time to weekly
        timeToWeekly = rankList.timeToWeekly;
    }

    public Rewards() {
        this.clear();
    }

    /**
     * Resets all four fields to empty values and returns this, so a reset can be chained.
     */
    public Rewards clear() {
        weekly = new HashMap<>();
        daily = new HashMap<>();
        timeToWeekly = 0;
        ranks = new Agentd.RankItem[0];
        return this;
    }
}
