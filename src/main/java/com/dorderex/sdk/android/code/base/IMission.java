/*
 * Tracks missions while a game runs. It exposes mission lists as Mission models and as Agentd
 * MissionInfo, saves progress from one or many MissionProcessing messages, and follows the game
 * lifecycle through gameStart, gameOver and isGameOver together with the current score.
 * updateMissionsAtSubmit takes the same isHighScore flag that the score-submit listeners report.
 */
package com.dorderex.sdk.android.code.base;

import agentd.nano.Agentd;

import com.dorderex.sdk.android.code.model.Mission;

import java.util.List;

public interface IMission {

    List<Mission> getAllMissionList();
    List<Agentd.MissionInfo> getMissionInfos();
    List<Mission> getPlayingMissionList();
    Mission getMission(int id);

    void setMission(Mission mission);

    void setMissionFailed(int missionId);

    void saveMission(Agentd.MissionProcessing processing);

    void saveMission(List<Agentd.MissionProcessing> infoList);

    void onMissionTaskCompleted(Mission mission);

    void gameStart();
    void gameOver();
    boolean isGameOver();

    int getGameScore();
    void setGameScore(int gameScore);

    void setOnGameOverListener(OnGameOverListener listener);

    void clear();

    /**
     * The callback carries no score or mission data. The listener reads them back through
     * getGameScore and the getters above.
     */
    public interface OnGameOverListener{
        void onOver();
    }

    void startMissionTask();

    void updateMissionsAtSubmit(boolean isHighScore);

    void interruptMissionTask();
}
