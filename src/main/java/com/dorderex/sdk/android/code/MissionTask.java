/*
 * Tracks one mission's score on a background thread while a game runs, and turns it into progress
 * toasts and a final verdict. doInBackground polls the operator's game score and game-over flag in
 * a loop. It adds the mission's earlier accumulated score, records when the target is first
 * reached, and publishes the combined score to onProgressUpdate on the UI thread. That method
 * shows 50% and 90% toasts or a success or failure toast. When the game ends, onPostExecute adds
 * this game's score and one round to the mission, judges the result and saves it through the
 * operator; after pause(), onCancelled saves only progress and the alert flag.
 */
package com.dorderex.sdk.android.code;

import android.os.AsyncTask;
import android.widget.Toast;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.Mission;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;

/**
 * 用于统计玩家得分实时完成进度
 */
class MissionTask extends AsyncTask<Mission, Integer, Mission>
{
    private IOperator iOperator;
    private Mission curMission;
    //时间统计
    private long startTimestamp = 0;
    private long overTimestamp = 0;
    /**
     * Written on the background thread and read on the UI thread; zero means the target has not
     * been reached yet in this run.
     */
    private volatile long targetTimestamp;
    //获得的总分数
    private int score = 0;
    //任务进度
    private float curProgress;
    //标记玩游戏是否结束
    private boolean isOver = false;
    //标记是否以显示默认提醒
    private boolean isStandardAlert = false;

    /**
     * Start time is taken at construction, so consumedGameTime counts from here rather than from
     * execute().
     */
    public MissionTask(IOperator operator)
    {
        iOperator = operator;
        startTimestamp = System.currentTimeMillis();
    }

    @Override
    protected Mission doInBackground(Mission... params)
    {
        // Only the first mission is used; a null mission skips the loop and returns null, which
        // makes onPostExecute skip the update.
        curMission = params[0];
        if (curMission != null) {
            // Restoring progress and the alert flag from the saved mission keeps a resumed task
            // from repeating threshold or final toasts.
            curProgress = curMission.currentProgress;
            isStandardAlert = curMission.isStandardAlert;
            while (!isOver) {
                //任务是否已被取消
                if (isCancelled()) {
                    break;
                }
                //获取当前分数
                score = iOperator.getMonsterMission().getGameScore();
                // Combined score across games: for example, 300 saved in scorePlayed plus 150 in
                // this game gives 450 against targetScore.
                int currScore = score + curMission.scorePlayed;
                //记录达到目标分数的时间
                if (currScore >= curMission.targetScore && targetTimestamp == 0) {
                    // Set on the first pass that meets the target, so it keeps the first time the
                    // score was at or above target.
                    targetTimestamp = System.currentTimeMillis();
                }
                //在ui线程中更新进度
                publishProgress(currScore);
                //判断游戏是否结束
                isOver = iOperator.getMonsterMission().isGameOver();
            }
            // The mission is returned even after a cancel break; AsyncTask then routes it to
            // onCancelled instead of onPostExecute.
            return curMission;
        }
        return null;
    }

    /**
     * 更新进度
     * @param values
     */
    @Override
    protected void onProgressUpdate(Integer... values)
    {
        // Once the mission has a verdict or progress is pinned at 100, later updates are ignored
        // so each final toast shows once.
        if (isCancelled() || curMission.isComplete || curMission.isFailed || curProgress == 100) {
            return;
        }
        //判断是否已经完成分数目标
        int currScore = values[0]; //当前所获得的分数
        if (currScore >= curMission.targetScore) {
            //积分任务 - 对战(完成局数)
            if (curMission.missionId.equals("102") && !isStandardAlert) {
                isStandardAlert = true;
                curProgress = 100;
                // Mission "102" reports success as soon as the combined score reaches target; the
                // round limit is only judged later in adjudicateResult.
                showStandardAlert(true);
            }
            //时间任务 - 对战(实时完成)
            else if (curMission.missionId.equals("101") && !isStandardAlert) {
                isStandardAlert = true;
                curProgress = 100;
                // Mission "101" compares the first-reached time in whole seconds with
                // missionExpirationTimestamp: for example, targetTimestamp 5999 ms becomes 5 s and
                // succeeds if the expiry is 5 or later.
                showStandardAlert(targetTimestamp/1000 <= curMission.missionExpirationTimestamp);
            }
        }
        else {
            //时间任务 - 对战(实时完成)
            if (curMission.missionId.equals("101") && (System.currentTimeMillis() / 1000) > curMission.missionExpirationTimestamp && !isStandardAlert) {
                // Below target with the deadline passed, a time mission fails immediately while
                // the game is still running.
                isStandardAlert = true;
                curProgress = 100;
                showStandardAlert(false);
            }
            else {
                updateProgress(currScore);
            }
        }
    }

    private void updateProgress(int currScore)
    {
        // For example, 450 of a 500 target gives 90.0; a jump from 40 to 95 fires both the 50 and
        // the 90 toast in one call.
        float prgs = currScore * 100F / curMission.targetScore;
        //达到50%进度提醒
        if (curProgress < 50 && prgs >= 50) {
            showProgressAlert(50);
        }
        //达到90%进度提醒
        if (curProgress < 90 && prgs >= 90) {
            showProgressAlert(90);
        }
        // Storing the new value makes each threshold fire only when it is crossed, not on every
        // update.
        curProgress = prgs;
    }

    public void pause()
    {
        Log.d("调用任务中断");
        // The polling loop checks isCancelled() on each pass, so it exits and onCancelled runs in
        // place of onPostExecute.
        cancel(true);
    }

    /**
     * 如果任务被人为停止，则保存当前进度以及其他信息
     * @param mission
     */
    @Override
    protected void onCancelled(Mission mission)
    {
        if (mission != null) {
            Log.d(mission.monsterName + "任务中断...");
            // Only progress and the alert flag are saved; this game's score and round are not
            // added on this path.
            curMission.currentProgress = curProgress;
            curMission.isStandardAlert = isStandardAlert;
            iOperator.getMonsterMission().setMission(curMission);
        }
    }

    /**
     * 运行完成后更新任务进度以及其他信息
     * @param mission
     */
    @Override
    protected void onPostExecute(Mission mission)
    {
        if (mission != null) {
            // The mission is updated and judged first, so the toasts below see the adjudicated
            // isComplete and isFailed.
            updateMission(curMission);
            Log.d(curMission.missionDesc + "，已玩盘数：" + curMission.setPlayed + "，已累计分数：" + curMission.scorePlayed
                    + "，是否完成任务：" + curMission.isComplete + "，任务是否失效：" + curMission.isFailed);
            //进度已满但尚未提示
            if (curProgress == 100 && !isStandardAlert) {
                showStandardAlert(!curMission.isFailed);
            }
            //提示标准信息（只提示一次）
            if ((curMission.isFailed || curMission.isComplete) && !curMission.isStandardAlert) {
                // updateMission copied the task's alert flag into the mission, and
                // showStandardAlert sets it, so this verdict toast appears once.
                showStandardAlert(!curMission.isFailed);
            }
        }
        // The operator is notified on every normal finish, with a null mission if none was passed
        // in.
        iOperator.getMonsterMission().onMissionTaskCompleted(curMission);
    }

    /**
     * 更新任务进度等信息，并保存
     * @param mission
     */
    private void updateMission(Mission mission)
    {
        overTimestamp = System.currentTimeMillis();
        long diff = overTimestamp - startTimestamp;
        // Truncated to whole seconds: 2999 ms gives 2.
        int consumedTime = (int) (diff / 1000); //本次游戏所使用的时间(单位：秒)

        //累计分数，玩盘数+1
        mission.prePlayedScore = mission.scorePlayed;
        // score holds the last polled value, which is this game's contribution.
        mission.scorePlayed += score;
        mission.setPlayed += 1;
        mission.consumedGameTime = consumedTime;
        mission.currentProgress = curProgress;
        mission.isStandardAlert = isStandardAlert;
        // The verdict is recomputed when the mission is not marked started or already carries a
        // verdict; otherwise the existing flags stay.
        if (!mission.isStart || mission.isComplete || mission.isFailed) {
            boolean[] result = adjudicateResult(mission);
            mission.isComplete = result[0];
            mission.isFailed = result[1];
        }
        //更新并保存任务信息
        iOperator.getMonsterMission().setMission(mission);
    }

    /**
     * 判断游戏结果
     * @param mission
     * @return [是否已完成目标, 是否失败]
     */
    private boolean[] adjudicateResult(Mission mission)
    {
        boolean isComplete = false;
        boolean isFailed = false;
        // Example with setMax 3 and target 1000: 1000 after round 3 completes; 1000 after round 4
        // fails; 800 after round 3 fails; 800 after round 2 leaves both false.
        if (mission.missionId.equals("102")) {
            //积分任务 - 对战
            if (mission.scorePlayed >= mission.targetScore) {
                //达到目标分数，并且不超过最大局数
                if (mission.setPlayed <= mission.setMax) {
                    isComplete = true;
                }
                else {
                    //超过最大玩盘数-游戏失败
                    isFailed = true;
                }
            }
            else {
                //达到最大玩盘数，游戏失败
                if (mission.setPlayed >= mission.setMax) {
                    isFailed = true;
                }
            }
        }
        else if(mission.missionId.equals("101")) {
            //时间任务 - 对战
            if (mission.scorePlayed >= mission.targetScore) {
                //达到目标分数，并且没有超过截止日期
                if (targetTimestamp/1000 <= mission.missionExpirationTimestamp) {
                    isComplete = true;
                }
                else {
                    isFailed = true;
                }
            }
            else {
                //当前时间超过了截至日期
                if ((System.currentTimeMillis() / 1000) > mission.missionExpirationTimestamp) {
                    isFailed = true;
                }
            }
        }
        // Both false means the mission is still open; ids other than "101" and "102" always yield
        // both false.
        return new boolean[]{isComplete, isFailed};
    }

    /**
     * 仅仅提示任务进度,根据任务类型，分别显示：局数和日期
     * @param prgs
     */
    private void showProgressAlert(int prgs)
    {
        String msg = null;
        if (curMission.missionId.equals("102")) {
            //局数任务进度提示
            msg = String.format(iOperator.getContext().getString(R.string.dorderex_sdk_boss_score_mission_finished), curMission.monsterName, prgs);
        }
        else if(curMission.missionId.equals("101")) {
            //时间任务进度提示
            msg = String.format(iOperator.getContext().getString(R.string.dorderex_sdk_boss_time_mission_finished), Util.compareTimestamp(curMission.missionExpirationTimestamp), curMission.monsterName, prgs);
        }
        ToastUtil.showPushToast(iOperator.getContext(), msg, Toast.LENGTH_LONG);
    }

    /**
     * 游戏完成，默认提示
     */
    private void showStandardAlert(boolean isSuc)
    {
        String msg;
        // Sets the mission's own flag, which onPostExecute checks separately from the task's
        // isStandardAlert field.
        curMission.isStandardAlert = true;
        if (isSuc) {
            msg = String.format(iOperator.getContext().getString(R.string.dorderex_sdk_boss_mission_success), curMission.monsterName);
            // Setting the verdict on the mission makes onProgressUpdate ignore all later scores.
            curMission.isComplete = true;
        }
        else {
            msg = String.format(iOperator.getContext().getString(R.string.dorderex_sdk_boss_mission_failed), curMission.monsterName);
            curMission.isFailed = true;
        }
        ToastUtil.showPushToast(iOperator.getContext(), msg, Toast.LENGTH_LONG);
    }
}
