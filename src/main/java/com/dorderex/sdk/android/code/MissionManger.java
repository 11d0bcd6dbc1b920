/*
 * Keeps a process-wide store of missions keyed by monster id and runs one MissionTask per mission
 * on the AsyncTask thread pool during a game. The game score and game-over state live in the
 * operator's scratch storage rather than in fields. A round is expected to go gameStart, then
 * startMissionTask, optionally interruptMissionTask, which pauses the tasks so the next start
 * relaunches only started missions, and finally updateMissionsAtSubmit with the submit result.
 * onMissionTaskCompleted drops a finished task and fires the game-over listener once no tasks
 * remain.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.os.AsyncTask;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IMission;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.Mission;
import com.dorderex.sdk.android.code.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class MissionManger implements IMission {
	public static final String GAME_SCORE = "game_score";
	public static final String GAME_OVER = "game_over";
	/**
	 * Created on the first get; the operator passed to any later call is ignored.
	 */
	private static MissionManger manger;
	/**
	 * Running tasks by monster id; null before the first start and after an interrupt or a submit.
	 */
	private Map<Integer, MissionTask> missionTaskContainer;
	private IOperator iOperator;
	/**
	 * Guards startMissionTask against launching a second set of tasks while one is running.
	 */
	private boolean isAsyncInMission = false;
	/**
	 * After an interrupt, the next start relaunches only missions already marked started.
	 */
	private boolean isInterruptMission = false;
	private IMission.OnGameOverListener mGameOverListener;
	private Map<Integer, Mission> missionInfoMap;

	private MissionManger(IOperator iOperator) {
		this.iOperator = iOperator;
		this.missionInfoMap = new HashMap();
	}

	public static synchronized MissionManger get(IOperator iOperator) {
		if (manger == null)
			manger = new MissionManger(iOperator);

		return manger;
	}

	public void setGameScore(int score) {
		this.iOperator.getScratch().saveTemporary(GAME_SCORE, score);
	}

	public int getGameScore() {
		return this.iOperator.getScratch().getTemporary(GAME_SCORE, 0);
	}

	public void gameStart() {
		Log.d("game start...");
		setGameScore(0);
		this.iOperator.getScratch().saveTemporary(GAME_OVER, false);
		this.isAsyncInMission = false;
		this.isInterruptMission = false;
	}

	public void gameOver() {
		this.iOperator.getScratch().saveTemporary(GAME_OVER, true);
	}

	public boolean isGameOver() {
		// Defaults to true, so the game counts as over until gameStart writes false.
		return this.iOperator.getScratch().getTemporary(GAME_OVER, true);
	}

	public void saveMission(List<Agentd.MissionProcessing> missionProcessingList) {
		List missionList = Mission.missionProcessing2Mission(missionProcessingList);
		if (missionList != null) {
			Iterator iterator = missionList.iterator();
			while (iterator.hasNext()) {
				Mission m = (Mission) iterator.next();
				setMission(m);
			}
		}
	}

	public void saveMission(Agentd.MissionProcessing missionProcessing) {
		Mission m = Mission.missionProcessing2Mission(missionProcessing);
		if (m != null)
			setMission(m);
	}

	public void setMission(Mission m) {
		// One mission per monster id; saving again replaces the earlier entry.
		if (m != null)
			this.missionInfoMap.put(Integer.valueOf(m.monsterId), m);
	}

	public Mission getMission(int monsterId) {
		return this.missionInfoMap.get(monsterId);
	}

	public void setMissionFailed(int monsterId) {
		Mission m = getMission(monsterId);
		if (m != null) {
			m.isFailed = true;
			setMission(m);
		}
	}

	/**
	 * Drops the task container and resets both flags, then settles only the missions that were
	 * started this round.
	 */
	public void updateMissionsAtSubmit(boolean isSubmitSuccess) {
		this.isAsyncInMission = false;
		this.isInterruptMission = false;
		this.missionTaskContainer = null;
		List missionList = getAllMissionList();
		if (missionList != null) {
			Iterator iterator = missionList.iterator();
			while (iterator.hasNext()) {
				Mission m = (Mission) iterator.next();
				if (m.isStart)
					updateMission(m, isSubmitSuccess);
			}
		}
	}

	/**
	 * On success, completed or failed missions are removed. A "102" mission fails once setPlayed
	 * reaches setMax below the target score, and a "101" mission fails once the current epoch
	 * seconds pass its expiration below the target. On a failed submit, a mission not already
	 * failed is rolled back to prePlayedScore; for example, 30 of target 120 gives progress 25.0.
	 */
	private void updateMission(Mission m, boolean isSubmitSuccess) {
		if (isSubmitSuccess) {
			if ((m.isComplete) || (m.isFailed))
				this.missionInfoMap.remove(Integer.valueOf(m.monsterId));
			else if ((m.missionId.equals("102")) && (m.setPlayed >= m.setMax) && (m.scorePlayed < m.targetScore))
				setMissionFailed(m.monsterId);
			else if ((m.missionId.equals("101"))
					&& (System.currentTimeMillis() / 1000L > m.missionExpirationTimestamp)
					&& (m.scorePlayed < m.targetScore))
				setMissionFailed(m.monsterId);
		} else if (!m.isFailed) {
			m.isComplete = false;
			m.scorePlayed = m.prePlayedScore;
			m.currentProgress = (m.scorePlayed * 100.0F / m.targetScore);
			Log.d("current progress=" + m.currentProgress);
			setMission(m);
		}
	}

	public List<Mission> getAllMissionList() {
		Collection missionCollection = this.missionInfoMap.values();
		// A HashMap's values view is not null, so this returns a copy that callers may iterate
		// while the map changes.
		return missionCollection != null ? new ArrayList(missionCollection) : null;
	}

	public List<Mission> getPlayingMissionList() {
		List playingMission = new ArrayList();
		if (getAllMissionList() != null) {
			Iterator iterator = getAllMissionList().iterator();
			while (iterator.hasNext()) {
				Mission m = (Mission) iterator.next();
				if (m.isStart)
					playingMission.add(m);
			}
		}
		Log.d("playing mission size==" + playingMission.size());
		return playingMission;
	}

	public List<Agentd.MissionInfo> getMissionInfos() {
		return Mission.mission2MissionInfo(getPlayingMissionList());
	}

	public void onMissionTaskCompleted(Mission m) {
		if ((!Util.isEmptyMap(this.missionTaskContainer)) && (this.missionTaskContainer.containsKey(Integer.valueOf(m.monsterId)))) {
			this.missionTaskContainer.remove(Integer.valueOf(m.monsterId));
			Log.d(m.monsterName + m.monsterId + " mission task was completed");
		}

		// The listener also fires when no container exists, for example after an interrupt.
		if (((this.missionTaskContainer == null) || (this.missionTaskContainer.size() == 0))
				&& (this.mGameOverListener != null))
			this.mGameOverListener.onOver();
	}

	public void startMissionTask() {
		if (!isGameOver()) {
			if (this.isAsyncInMission) {
				Log.d("Mission is async in progress");
			} else {
				this.isAsyncInMission = true;
	
				// With no missions, no container is created and no task starts, yet the async flag
				// stays set until an interrupt or a submit.
				if (!Util.isEmptyList(getAllMissionList())) {
					this.missionTaskContainer = new HashMap();
					
					List currentMissionList = getAllMissionList();
					if (this.isInterruptMission) {
						currentMissionList = getPlayingMissionList();
					}
					Iterator iterator = currentMissionList.iterator();
					while (iterator.hasNext()) {
						Mission m = (Mission) iterator.next();
						m.isStart = true;
						setMission(m);
						MissionTask task = new MissionTask(this.iOperator);
						this.missionTaskContainer.put(Integer.valueOf(m.monsterId), task);
						// Tasks run in parallel on the shared pool, each given its own mission.
						task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Mission[] { m });
					}
				}
				this.isInterruptMission = false;
			}
		}
	}

	/**
	 * Pauses every running task and drops the container, clearing the async flag so a later
	 * startMissionTask can run.
	 */
	public void interruptMissionTask() {
		Log.d("Mission is interrupt");
		this.isAsyncInMission = false;
		this.isInterruptMission = true;
		if ((this.missionTaskContainer != null) && (this.missionTaskContainer.size() > 0)) {
			Iterator iterator = this.missionTaskContainer.values().iterator();
			while (iterator.hasNext()) {
				MissionTask task = (MissionTask) iterator.next();
				if (task != null) {
					task.pause();
				}
			}
			this.missionTaskContainer.clear();
			this.missionTaskContainer = null;
		}
	}

	public void clear() {
		if (this.missionInfoMap != null)
			this.missionInfoMap.clear();
		interruptMissionTask();
		// interruptMissionTask sets the interrupt flag, so it is cleared here to keep the next
		// start from filtering to started missions only.
		this.isInterruptMission = false;
	}

	
	public void setOnGameOverListener(IMission.OnGameOverListener listener) {
		this.mGameOverListener = listener;
	}
}
