/*
 * Builds and fills a boss-monster dialog with a header (icon, name, coin reward, flee countdown),
 * a row of participant avatar slots and a footer for the user's next step. setMonsterDetail must
 * run after getContainerView, because it writes into the views bound there. It then picks one of
 * two footers. If the user has an unfinished mission with time left, it shows that mission's
 * progress. Otherwise it shows a row of game missions ending in the current game's item. Tapping a
 * mission opens a tip dialog whose confirm button either requests the mission through
 * RequestManager (same game) or switches to the other game; both timers run through
 * BossPage.setTimer.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.CountdownTimer;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.DefaultDialog;
import com.google.protobuf.nano.MessageNano;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps the last LCMonsterDetail in mMonsterDetail so that click listeners and timer callbacks
 * read the newest data. Later calls to setMonsterDetail rebuild the avatar and game rows in place.
 */
class BossDetailDialog extends DefaultDialog {

    /**
     * Number of corner markers (iv_corner0 to iv_corner4) and of game slots filled when not every
     * game is available.
     */
    private static final int MAX_GAME_COUNT = 5;
    /**
     * Number of avatar slots drawn; it holds MAX_GAME_COUNT until setMonsterDetail replaces it
     * with the monster's hP.
     */
    private int maxMonsterHP =
            MAX_GAME_COUNT;// max group size
    private boolean isEnough = false;// true: group is full , false: group isn't full

    /**
     * Guards setMonsterInfo so the header and the flee timer are set up only on the first
     * setMonsterDetail call.
     */
    private boolean isInited;
    private BossPage bossPage;
    /**
     * Latest detail passed to setMonsterDetail; every helper below reads it instead of taking it
     * as a parameter.
     */
    private Agentd.LCMonsterDetail mMonsterDetail;

    // header layout
    private ImageView ivBoss;
    private TextView tvName;
    private TextView tvTaskDesc;
    private TextView tvFleeTime;

    // user layout
    private LinearLayout userLayout;

    // game layout
    private LinearLayout gamesLayout;
    private TextView tvAnyGames;

    // footer attack layout
    private TextView tvAttackTitle;
    private TextView tvAttackSurplus;
    private TextView tvMissionLeft;
    private TextView tvAttackScore;
    private ImageLoader loader;

    /**
     * The image loader is created once here and shared by the header icon, the avatars and the
     * last game item.
     */
    public BossDetailDialog(IOperator operator, Object... args) {
        super(operator, args);
        loader = ImageUtil.getImageLoader(operator.getContext());
    }

    @Override
    public View getContainerView(Object... args) {
        // args[0] must be the BossPage that owns this dialog; it supplies the context, the timers,
        // the energy and refreshMonster.
        bossPage = (BossPage) args[0];
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dorderex_sdk_view_boss_dialog, null);

        // header layout
        ivBoss = (ImageView) view.findViewById(R.id.iv_boss);
        tvName = (TextView) view.findViewById(R.id.tv_boss_name);
        tvTaskDesc = (TextView) view.findViewById(R.id.tv_task_desc);
        tvFleeTime = (TextView) view.findViewById(R.id.tv_flee_time);

        // User layout
        userLayout = (LinearLayout) view.findViewById(R.id.layout_user);

        // Game layout
        gamesLayout = (LinearLayout) view.findViewById(R.id.layout_games);
        tvAnyGames = (TextView) view.findViewById(R.id.tv_any_game);

        // footer attack layout
        tvAttackTitle = (TextView) view.findViewById(R.id.tv_attack_title);
        tvAttackSurplus = (TextView) view.findViewById(R.id.tv_surplus);
        tvMissionLeft = (TextView) view.findViewById(R.id.tv_mission_left);
        tvAttackScore = (TextView) view.findViewById(R.id.tv_need_score);

        // The root background view is passed to setBackgroundCenter, a helper of the base dialog.
        RelativeLayout background = (RelativeLayout) view.findViewById(R.id.boss_background);
        setBackgroundCenter(background);
        return view;
    }

    @Override
    protected boolean useTransparentBackground() {
        return true;
    }

    /**
     * Both rows are cleared first, so that calling this again, as the mission timer's finish
     * callback does, replaces the items instead of adding more.
     */
    public void setMonsterDetail(Agentd.LCMonsterDetail monsterDetail) {
        userLayout.removeAllViews();
        gamesLayout.removeAllViews();

        mMonsterDetail = monsterDetail;
        // The monster's hP sets how many avatar slots setParticipants draws and where setCorner
        // clamps its marker.
        maxMonsterHP = monsterDetail.hP;

        List<Agentd.Participant> participantList = null;
        List<Agentd.GameMission> gameList = null;

        if (monsterDetail.participants != null) {
            participantList = Arrays.asList(monsterDetail.participants);

            // The group counts as full only when the participant count equals hP exactly;
            // addCurrGameView's click listener reads this flag.
            if (monsterDetail.participants.length == monsterDetail.hP) {
                isEnough = true;
            }
        }

        if (monsterDetail.gameMissionList != null) {
            gameList = Arrays.asList(monsterDetail.gameMissionList);
        }

        // Header first, then avatars, because setParticipants reads maxMonsterHP and
        // mMonsterDetail set above.
        setMonsterInfo(monsterDetail);
        setParticipants(participantList);

        // Status 0 with a mission detail and time left gives the in-progress footer. Status 0 with
        // expired time falls through to the mission list, just like any other status.
        if (isUnfinishedMission() && isValidUnfinishedMission()) {
            setUnfinishedMission();
        } else {
            // Status 1 is also what addCurrGameView uses to show the help text, and this layout is
            // made visible only in that case.
            if (monsterDetail.status == 1) {
                findViewById(R.id.layout_dialog_box).setVisibility(View.VISIBLE);
            }
            setGameMissions(gameList);
        }
    }

    /**
     * Fills the in-progress footer. Mission type "101" gets a live countdown; any other type shows
     * the number of attempts left from setLeft.
     */
    private void setUnfinishedMission() {
        updateUnfinishedLayout(true);
        if (mMonsterDetail.missonDetail != null) {
            if (mMonsterDetail.missonDetail.missionType.equals("101")) {
                tvAttackSurplus.setText(R.string.dorderex_sdk_boss_time_left);

                // When the countdown ends, the mission is marked failed and its time is set to 0,
                // so the later setMonsterDetail call fails isValidUnfinishedMission and shows the
                // game list instead.
                bossPage.setTimer(mMonsterDetail.missonDetail.missionTimeLeft,
                        new CountdownTimer.OnTickListener() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division drops the milliseconds, e.g. 65999 ms shows as
                                // 65 seconds.
                                tvMissionLeft.setText(Util.secToTime(millisUntilFinished / 1000));
                            }
                        }, new CountdownTimer.OnFinishListener() {
                            @Override
                            public void onFinish() {
                                bossPage.refreshMonster();
                                iOperator.getMonsterMission()
                                        .setMissionFailed(mMonsterDetail.mid);
                                // Without this reset the recursive setMonsterDetail below would
                                // pick the unfinished-mission branch again.
                                mMonsterDetail.missonDetail.missionTimeLeft = 0;
                                updateUnfinishedLayout(false);
                                setMonsterDetail(mMonsterDetail);
                            }
                        });
            } else {
                tvAttackSurplus.setText(R.string.dorderex_sdk_boss_attempts_left);
                tvMissionLeft.setText("" + mMonsterDetail.missonDetail.setLeft);
            }

            // Score still needed comes from scoreLeft no matter which mission type was shown
            // above.
            tvAttackScore.setText("" + mMonsterDetail.missonDetail.scoreLeft);
            setUnfinishedLastItem();
        }
    }

    /**
     * Switches the footer between in-progress mode (remaining time or attempts and the score row
     * shown) and plain mode (both rows gone, a different title).
     */
    private void updateUnfinishedLayout(boolean unfinished) {
        if (unfinished) {
            contentView.findViewById(R.id.layout_surplus).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.layout_score).setVisibility(View.VISIBLE);
            tvAttackTitle.setText(R.string.dorderex_sdk_boss_attacking);
        } else {
            contentView.findViewById(R.id.layout_surplus).setVisibility(View.GONE);
            contentView.findViewById(R.id.layout_score).setVisibility(View.GONE);
            tvAttackTitle.setText(R.string.dorderex_sdk_boss_attack_these_game);
        }
    }

    /**
     * Adds the single footer item for an unfinished mission. If the mission belongs to this game,
     * the icon and name stay empty, so addLastItem keeps the layout's defaults.
     */
    private void setUnfinishedLastItem() {
        String icon = "";
        String name = "";

        if (mMonsterDetail.missonDetail.partiGameid != iOperator.getConfig().getGameId()) {
            icon = mMonsterDetail.missonDetail.partiGameIcon;
            name = mMonsterDetail.missonDetail.partiGameName;
        }

        addLastItem(true, icon, name,
                false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the item for this game only broadcasts acceptance; for another
                        // game it hands off to that game through UITools.gotoGame with its id and
                        // package.
                        if (mMonsterDetail.missonDetail.partiGameid ==
                                iOperator.getConfig().getGameId()) {
                            sendAcceptMissionBroadcast();
                        } else {
                            UITools.gotoGame(getContext(),
                                    mMonsterDetail.missonDetail.partiGameid,
                                    mMonsterDetail.missonDetail.pkgName);
                        }
                    }
                }, null);
    }

    /**
     * Runs once per dialog: the reward is the PLATFORM_COIN entry of defeatReward, or 0 when that
     * key is missing.
     */
    private void setMonsterInfo(Agentd.LCMonsterDetail monsterDetail) {
        if (!isInited) {
            isInited = true;
            int reward = 0;
            if (Util.mapContainsKey(monsterDetail.defeatReward, DordeRexSDK.PLATFORM_COIN)) {
                reward = monsterDetail.defeatReward.get(DordeRexSDK.PLATFORM_COIN);
            }
            tvTaskDesc.setText("" + reward);

            loader.displayImage(monsterDetail.mIcon, ivBoss,
                    ImageUtil
                            .getDefaultOptions(getContext(), R.drawable.dorderex_sdk_icon_default_boss));
            tvName.setText(monsterDetail.mName);

            // Flee countdown: every tick rewrites the header text, and when it finishes the page
            // refreshes and the dialog closes.
            bossPage.setTimer(monsterDetail.timeLeft, new CountdownTimer.OnTickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateFleeTime(millisUntilFinished);
                }
            }, new CountdownTimer.OnFinishListener() {
                @Override
                public void onFinish() {
                    bossPage.refreshMonster();
                    dismiss();
                }
            });
        }
    }

    /**
     * Writes the flee-time text with only the time part in bold. For example, if the formatted
     * text is "Flees in 12:30" and the time is "12:30", then start is 9 and end is 14.
     */
    private void updateFleeTime(long millisUntilFinished) {
        String time = Util.secToTime(millisUntilFinished / 1000);
        String fleeTime =
                String.format(getContext().getString(R.string.dorderex_sdk_boss_flee_time), time);
        SpannableStringBuilder sb = new SpannableStringBuilder(fleeTime);
        int start = fleeTime.indexOf(time);
        // The end offset is capped at the text length, so the span never runs past the string.
        int end = fleeTime.indexOf(time) + time.length() > fleeTime.length() ? fleeTime.length()
                : fleeTime.indexOf(time) + time.length();
        sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFleeTime.setText(sb);
    }

    /**
     * Draws exactly maxMonsterHP avatar slots. The first slots show participants in list order and
     * the rest show the default user icon with a blank label.
     */
    private void setParticipants(List<Agentd.Participant> participantList) {
        View lastParticipant = null;
        for (int i = 0; i < maxMonsterHP; i++) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.dorderex_sdk_view_default_avatar_items, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
            TextView textView = (TextView) view.findViewById(R.id.tv_text);

            LinearLayout.LayoutParams params = getItemLayoutParams();
            view.setLayoutParams(params);

            // Slots past the end of the list, or all slots when the list is null, become empty
            // placeholders.
            if (participantList != null && i < participantList.size()) {
                Agentd.Participant participant = participantList.get(i);

                if (participant.uid == iOperator.getUserInfo().uid) {
                    // When the current user is a participant whose unfinished mission has expired,
                    // their slot is skipped here without setting its image or text. It is added at
                    // the end of the row instead.
                    if (isUnfinishedMission() && !isValidUnfinishedMission()) {
                        lastParticipant = view;
                        continue;
                    }
                    textView.setText(R.string.dorderex_sdk_me);
                    textView.setTextColor(
                            getContext().getResources().getColor(R.color.dorderex_sdk_boss_dialog_me));
                } else {
                    textView.setText(participant.name);
                }

                loader.displayImage(participant.avatar, imageView, ImageUtil
                        .getDefaultOptions(getContext(), R.drawable.dorderex_sdk_home_icon_default_user));
            } else {
                loader.displayImage("", imageView, ImageUtil.getDefaultOptions(getContext(),
                        R.drawable.dorderex_sdk_boss_icon_default_user));
                textView.setText(" ");
            }

            // Only views that are not held back get added in this loop, so a held-back user shifts
            // every later slot one step left.
            userLayout.addView(view);
        }

        // Marker index = participant count, minus one when the user's view was moved to the end.
        // E.g. 3 participants with the user held back gives a marker at slot 2.
        int currentMonstersHp = participantList == null ? 0 : participantList.size();
        if (lastParticipant != null) {
            userLayout.addView(lastParticipant);
            currentMonstersHp--;
        }

        // setCorner clamps the index, so a count equal to or above hP still marks the last slot.
        setCorner(currentMonstersHp);
    }

    /**
     * Shows the corner marker at the given slot and hides the slots beyond the monster's HP.
     */
    private void setCorner(int size) {
        // Clamps size into 0 to maxMonsterHP - 1, e.g. size 5 with hP 3 becomes 2.
        if (size < 0) {
            size = 0;
        } else if (size > maxMonsterHP - 1) {
            size = maxMonsterHP - 1;
        }

        // Exactly one of the five markers is VISIBLE and the others are INVISIBLE, so they still
        // take up space.
        for (int i = 0; i < MAX_GAME_COUNT; i++) {
            String id = String.format("iv_corner%s", i);
            if (i == size) {
                contentView.findViewById(res.id(id)).setVisibility(View.VISIBLE);
            } else {
                contentView.findViewById(res.id(id)).setVisibility(View.INVISIBLE);
            }
        }

        if (MAX_GAME_COUNT > maxMonsterHP) {
            // Markers past hP are set to GONE from the top down. With hP 3, iv_corner4 and
            // iv_corner3 go away and slots 0 to 2 remain.
            for (int i = MAX_GAME_COUNT; i > maxMonsterHP; i--) {
                String id = String.format("iv_corner%s", i - 1);
                contentView.findViewById(res.id(id)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the game row. It returns with an empty row when there are no missions, so no
     * current-game item is added either.
     */
    private void setGameMissions(List<Agentd.GameMission> gameList) {
        gamesLayout.removeAllViews();
        if (gameList == null || gameList.size() == 0) {
            return;
        }

        // When not every game is available, the row gets MAX_GAME_COUNT slots taken from the first
        // five missions. The current game's mission is skipped, so it leaves no slot behind.
        if (!mMonsterDetail.isAllGameAvailable) {

            for (int i = 0; i < MAX_GAME_COUNT; i++) {
                View gameItemView;

                if (i < gameList.size()) {
                    final Agentd.GameMission game = gameList.get(i);

                    if (game.gameid == iOperator.getConfig().getGameId()) {
                        continue;
                    }

                    gameItemView = getGameItem(game);
                } else {
                    // Missions shorter than five are padded with blank placeholders. For example,
                    // 3 missions including the current game give 2 items plus 2 placeholders.
                    gameItemView = getGameItem(null);
                }

                gamesLayout.addView(gameItemView);
            }
        }

        // The current game's item is always added last. When every game is available, it is the
        // only item.
        addCurrGameView(gameList);
    }

    /**
     * A null mission gives a blank item with no click listener; a real one opens its mission tip
     * when tapped.
     */
    private View getGameItem(final Agentd.GameMission game) {
        View gameItemView;
        if (game == null) {
            gameItemView = UITools
                    .getHorizontalItem(bossPage.getContext(), "", " ", true, null);
        } else {
            gameItemView = UITools
                    .getHorizontalItem(bossPage.getContext(), game.gameIcon, game.gameName, false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showGameMission(game);
                                }
                            });
        }
        return gameItemView;
    }

    private LinearLayout.LayoutParams getItemLayoutParams() {
        // Width 0 with weight 1 makes every item take an equal share of the row's width.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.gravity = Gravity.CENTER;// parent center
        return params;
    }

    /**
     * Adds nothing when no mission matches this game's id.
     */
    private void addCurrGameView(List<Agentd.GameMission> gameList) {
        // the game you playing
        final Agentd.GameMission currGame = getCurrentGameMission(gameList);
        if (currGame != null) {
            String path = "";
            // show help view
            String desc = "";
            // Only status 1 gets the help text, and the same check decides whether the item shows
            // text instead of the image.
            if (mMonsterDetail.status == 1) {
                desc = getContext().getString(R.string.dorderex_sdk_boss_some_help);
            }

            if (mMonsterDetail.isAllGameAvailable) {
                tvAnyGames.setVisibility(View.VISIBLE);
            }

            addLastItem(
                    mMonsterDetail.isAllGameAvailable,
                    path,
                    desc,
                    mMonsterDetail.status == 1, // 1 : still willing to help
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With a full group and status 3 a toast is shown; in every other case
                            // the mission tip opens.
                            if (isEnough && mMonsterDetail.status == 3) {
                                // don't need to help
                                iOperator.showToast(res.getString("dorderex_sdk_boss_enough_catcher"));
                            } else {
                                showGameMission(currGame);
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before the handoff. The full detail travels as
                            // protobuf bytes, together with the flee-time text shown at that
                            // moment.
                            dismiss();
                            byte[] bytes = MessageNano.toByteArray(mMonsterDetail);
                            Intent i = new Intent(bossPage.getContext(), TranslucentActivity.class);
                            i.putExtra("byte", bytes);
                            i.putExtra("time", tvFleeTime.getText().toString());
                            // BossPage's context must be an Activity, or this cast throws; the
                            // result comes back with request code 233.
                            Activity activity = (Activity) bossPage.getContext();
                            activity.startActivityForResult(i, 233);
                        }
                    });
        }
    }

    /**
     * Inflates one end-of-row item into gamesLayout. Empty icon or name strings leave the layout's
     * own image and message unchanged.
     */
    private void addLastItem(boolean isGravityRight, String icon, String iconName,
            boolean isShowText,
            View.OnClickListener imgListener, View.OnClickListener textListener) {
        LinearLayout.LayoutParams params = getItemLayoutParams();
        // Right-aligned mode gives the item a fixed width and weight 0 instead of an equal share,
        // and aligns the whole row to the right.
        if (isGravityRight) {
            params.width = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.dorderex_sdk_boss_dialog_game_item_width);
            params.weight = 0;
            gamesLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dorderex_sdk_view_boss_this_game_items, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_play);
        TextView textView = (TextView) view.findViewById(R.id.tv_find);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);

        view.setLayoutParams(params);

        // Text mode hides the image and shows the text, so only textListener can be tapped.
        if (isShowText) {
            // Just show text
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(iconName)) {
            tvMsg.setText(iconName);
        }

        if (!TextUtils.isEmpty(icon)) {
            loader.displayImage(icon, imageView);
        }
        imageView.setOnClickListener(imgListener);
        textView.setOnClickListener(textListener);

        gamesLayout.addView(view);
    }

    /**
     * Returns the first mission whose gameid matches this game, or null. The list must not be
     * null, which setGameMissions checks first.
     */
    private Agentd.GameMission getCurrentGameMission(List<Agentd.GameMission> gameList) {
        Agentd.GameMission currGame = null;
        for (Agentd.GameMission g : gameList) {
            if (g.gameid == iOperator.getConfig().getGameId()) {
                currGame = g;
                break;
            }
        }
        return currGame;
    }

    /**
     * 获取该任务
     *
     * @param gameMission 游戏任务
     */
    private void showGameMission(final Agentd.GameMission gameMission) {
        // Does nothing for a null mission. With zero energy it only shows a toast and no dialog
        // opens.
        if (gameMission != null) {
            if (bossPage.getEnergy() == 0) {
                iOperator.showToast(res.getString("dorderex_sdk_boss_not_enough_energy"));
            } else {
                // The tip dialog has only its right button, which either requests the mission here
                // or opens the other game.
                DefaultTipDialog dialog = new DefaultTipDialog(iOperator);
                dialog.setTitle(getContext().getString(R.string.dorderex_sdk_boss_mission));
                dialog.hideLeftButton();
                dialog.setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (gameMission.gameid == iOperator.getConfig().getGameId()) {
                            // the same game
                            getMonsterMission(gameMission);
                        } else {
                            // another game
                            UITools.gotoGame(getContext(), gameMission.gameid, gameMission.pkgName);
                        }
                    }
                });
                dialog.setMessage(gameMission.missionDescription);
                dialog.setRightButtonText(getContext().getString(R.string.dorderex_sdk_boss_attack));
                dialog.show();
                // The open sound plays only when the dialog is really shown.
                playSound(CASoundPool.SOUND_OPEN_KEY);
            }
        }
    }

    /**
     * Requests the monster's mission for this game. The response is cast to LCMonsterPartOccupy,
     * so the listener depends on RequestManager returning that type.
     */
    private void getMonsterMission(final Agentd.GameMission gameMission) {
        // get monster mission
        RequestManager.getMonsterMission(iOperator, mMonsterDetail.mid,
                gameMission.mission, new IConnectListener.OnConnectListener() {
                    @Override
                    public void onSuccess(Object response) {
                        Agentd.LCMonsterPartOccupy mission = (Agentd.LCMonsterPartOccupy) response;
                        // On success the mission detail is saved through the operator's mission
                        // store before the broadcast.
                        if (mission.succeed) {
                            // accept success
                            iOperator.getMonsterMission()
                                    .saveMission(mission.missionDetail);
                            Log.d("accept monster mission.....");

                            // The acceptance broadcast is also sent in the expired-mission branch
                            // below, so both paths notify listeners the same way.
                            sendAcceptMissionBroadcast();
                        } else if (!isValidUnfinishedMission()) {
                            // unfinished mission has timed out
                            Log.d("你任务超时了啊喂！(#`O′)");
                            sendAcceptMissionBroadcast();
                        } else {
                            // group is already full
                            iOperator.showToast(res.getString("dorderex_sdk_boss_enough_catcher"));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors are shown to the user as the message passed in, with no retry.
                        iOperator.showToast(msg);
                    }
                });
    }

    /**
     * Broadcasts that a monster mission was accepted.
     */
    private void sendAcceptMissionBroadcast() {
        // Sends ACTION_ACCEPT_MONSTER_MISSION as an empty message through DordeRexAction.
        DordeRexAction
                .sendEmptyMessage(getContext(), DordeRexAction.ACTION_ACCEPT_MONSTER_MISSION);
    }

    /**
     * judge if have unfinished missions
     */
    private boolean isUnfinishedMission() {
        // Status 0 alone marks the mission as unfinished, whether or not it has time left.
        return mMonsterDetail.status == 0;
    }

    /**
     * judge the unfinished mission is timeout.
     *
     * @return false unfinished mission is timeout
     */
    private boolean isValidUnfinishedMission() {
        // True only for status 0 with a non-null mission detail and more than 0 time left; a zero
        // or negative time counts as expired.
        return isUnfinishedMission() &&
                mMonsterDetail.missonDetail != null &&
                mMonsterDetail.missonDetail.missionTimeLeft > 0;
    }
}
