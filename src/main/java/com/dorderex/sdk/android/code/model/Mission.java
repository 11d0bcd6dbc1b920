/*
 * Models a mission's progress and converts between the generated MissionProcessing and MissionInfo
 * messages. Incoming missions are copied field by field and given an expiry time and a percentage
 * progress. They are also reset to a not-started, not-complete state. Outgoing ones keep only the
 * mission id, monster id, time spent and the complete and failed flags.
 */
package com.dorderex.sdk.android.code.model;

import agentd.nano.Agentd;

import java.util.ArrayList;
import java.util.List;

public class Mission {

    public static final String MISSION_SET = "102";
    public static final String MISSION_TIME = "101";

    /**
     * Percent values on the same 0 to 100 scale as currentProgress.
     */
    public static final int FIRST_ALERT_PROGRESS = 50;
    public static final int LAST_ALERT_PROGRESS = 90;

    public int monsterId;
    public String monsterName;
    public String missionId;
    public int scorePlayed;
    public int prePlayedScore;
    public int setPlayed;
    public int setMax;
    public int targetScore;
    public String missionDesc;
    public int missionTimeLimit;
    public int missionReceiveTs;
    /**
     * Sum of missionReceiveTs and missionTimeLimit, compared against the current time in seconds.
     */
    public long missionExpirationTimestamp;

    //add custom field
    public float currentProgress;
    public boolean isStandardAlert;
    public boolean isComplete;
    public boolean isStart;
    public boolean isFailed;
    public int consumedGameTime;


    /**
     * A null list gives an empty list; null elements come through as null entries, because the
     * single-item overload returns null for them.
     */
    public static List<Mission> missionProcessing2Mission(List<Agentd.MissionProcessing> mList) {
        List<Mission> missions = new ArrayList<>();

        if (mList == null) return missions;

        for (int i = 0; i < mList.size(); i++) {
            Mission mission = missionProcessing2Mission(mList.get(i));
            missions.add(mission);
        }

        return missions;
    }

    public static Mission missionProcessing2Mission(Agentd.MissionProcessing m) {
        if (m == null) return null;

        Mission mission = new Mission();

        mission.monsterId = m.monsterId;
        mission.monsterName = m.monsterName;
        mission.missionId = m.missionId;
        mission.scorePlayed = m.scorePlayed;
        // Starts equal to scorePlayed, so both hold the incoming score right after conversion.
        mission.prePlayedScore = m.scorePlayed;
        mission.setPlayed = m.setPlayed;
        mission.setMax = m.setMax;
        mission.targetScore = m.targetScore;
        mission.missionDesc = m.missionDesc;
        mission.missionReceiveTs = m.missionReceiveTs;
        mission.missionTimeLimit = m.missionTimeLimit;
        mission.missionExpirationTimestamp = m.missionReceiveTs + m.missionTimeLimit;
        mission.isStart = false;
        mission.isComplete = false;
        mission.consumedGameTime = 0;
        mission.isFailed = false;
        // Example: received at 1000 with a limit of 600 gives expiry 1600; if the clock reads 1600
        // seconds or later, the mission is marked failed at once.
        if (System.currentTimeMillis() / 1000 >= mission.missionExpirationTimestamp) {
            mission.isFailed = true;
        }

        // Percentage of the target reached, not capped: 30 of 120 gives 25.0 and 150 of 120 gives
        // 125.0. A targetScore of 0 yields Infinity, or NaN when scorePlayed is also 0.
        mission.currentProgress = mission.scorePlayed * 100.0f / mission.targetScore;

        mission.isStandardAlert = false;

        return mission;
    }

    /**
     * Returns null for a null list, unlike missionProcessing2Mission, which returns an empty list;
     * consumedGameTime is sent as timeCost.
     */
    public static List<Agentd.MissionInfo> mission2MissionInfo(List<Mission> missionList) {

        if (missionList == null) {
            return null;
        }

        List<Agentd.MissionInfo> missions = new ArrayList<>();

        for (Mission mission : missionList) {
            Agentd.MissionInfo missionInfo = new Agentd.MissionInfo();
            missionInfo.missionId = mission.missionId;
            missionInfo.monsterId = mission.monsterId;
            missionInfo.timeCost = mission.consumedGameTime;
            missionInfo.complete = mission.isComplete;
            missionInfo.fail = mission.isFailed;

            missions.add(missionInfo);
        }

        return missions;
    }
}
