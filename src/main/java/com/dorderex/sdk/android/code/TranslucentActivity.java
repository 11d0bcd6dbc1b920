/*
 * Shows a shareable boss card built from a monster-detail message, then turns that card into a
 * screenshot and passes it on. onCreate inflates the layout and reads the "time" and "byte" intent
 * extras, and refreshView fills the name, reward, avatar, corner-marker and game rows. The first
 * time the window gains focus, it captures the decor view, plays a shutter click and saves the
 * bitmap. If the save returns a path, the path goes back as result 233 and the activity finishes;
 * otherwise the bitmap goes to the third-party share flow and the activity finishes when sharing
 * ends.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.Util;

public class TranslucentActivity extends DialogActivity {

	/**
	 * Root of the inflated card; a tap anywhere on it finishes the activity.
	 */
	private View                    contentView;
	private ImageView               ivBoss;
	private LinearLayout            userLayout;
	private LinearLayout            gamesLayout;
	private TextView                tvReward;
	private TextView                tvFleeTime;
	private TextView                tvName;
	/**
	 * Set on the first focus gain so the screenshot, save and share run at most once per instance.
	 */
	private boolean                 isShow   = false;



	@Override
	protected void onCreate() {
		// The card wraps its content and is centered in the window, so the screenshot frames only
		// the card area.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		contentView = LayoutInflater.from(this).inflate(R.layout.dorderex_sdk_view_share_picture, null);
		setContentView(contentView, layoutParams);

		ivBoss = (ImageView) findViewById(R.id.iv_boss);
		tvName = (TextView) findViewById(R.id.tv_invite);
		tvReward = (TextView) findViewById(R.id.tv_boss_reward);
		tvFleeTime = (TextView) findViewById(R.id.tv_flee_time);
		userLayout = (LinearLayout) findViewById(R.id.layout_user);
		gamesLayout = (LinearLayout) findViewById(R.id.layout_games);

		contentView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// The flee time is shown exactly as passed; the "byte" extra is parsed as an
		// LCMonsterDetail message and must be present, because refreshView reads it without a null
		// check.
		String fleeTime = getIntent().getStringExtra("time");
		Agentd.LCMonsterDetail monster = RequestManager.getMessageNano(
				getIntent().getByteArrayExtra("byte"), Agentd.LCMonsterDetail.class, null);

		refreshView(fleeTime, monster);
	}


	@Override
	protected boolean isResetSize() {
		return false;
	}


	@Override
	protected String getPageName() {
		return this.getClass().getSimpleName();
	}


	/**
	 * Each row is filled by appending views, so calling this more than once would duplicate the
	 * avatar and game items.
	 */
	private void refreshView(String fleeTime, Agentd.LCMonsterDetail monster) {
		// The reward stays 0 unless defeatReward holds the platform-coin key; intValue drops any
		// fractional part.
		int rewardPoints = 0;
		if (Util.mapContainsKey(monster.defeatReward, DordeRexSDK.PLATFORM_COIN)) {
			rewardPoints = monster.defeatReward.get(DordeRexSDK.PLATFORM_COIN).intValue();
		}
		tvReward.setText(rewardPoints + "");
		getImageLoader().displayImage(monster.mIcon, ivBoss,
				ImageUtil.getDefaultOptions(getContext(), R.drawable.dorderex_sdk_icon_default_boss));
		tvName.setText(String.format(getContext().getString(R.string.dorderex_sdk_boss_share_invite_kill_bonus),
				monster.mName));
		tvFleeTime.setText(fleeTime);

		// One avatar slot per hP; the first participants.length slots show real participants and
		// the rest show placeholders, e.g. hP 5 with 2 participants gives 2 real avatars and 3
		// placeholders.
		for (int i = 0; i < monster.hP; i++) {
			View avatarItem = null;
			if (monster.participants != null && i < monster.participants.length) {
				Agentd.Participant participant = monster.participants[i];
				avatarItem = getDefaultAvatarItem(getContext(), participant.avatar, participant.name, participant.uid == getUserInfo().uid, false);
			}
			else {
				avatarItem = getDefaultAvatarItem(getContext(), "", "", false, true);
			}
			userLayout.addView(avatarItem);
		}
		// Only the corner marker whose index equals the participant count is visible; the others
		// stay INVISIBLE so they keep their space, e.g. 2 participants shows iv_corner2.
		for (int i = 0; i < 5; i++) {
			String id = String.format("iv_corner%s", i);
			if (i == monster.participants.length) {
				findViewById(getRes().id(id)).setVisibility(View.VISIBLE);
			}
			else {
				findViewById(getRes().id(id)).setVisibility(View.INVISIBLE);
			}
		}
		// Runs after the visibility loop so GONE wins: with hP 3 the loop visits i = 5 and 4,
		// hiding iv_corner4 and iv_corner3.
		if (5 > monster.hP) {
			for (int i = 5; i > monster.hP; i--) {
				String id = String.format("iv_corner%s", i - 1);
				findViewById(getRes().id(id)).setVisibility(View.GONE);
			}
		}

		// Always exactly five game slots; missions past the fifth are ignored and missing ones are
		// padded with default items.
		for (int i = 0; i < 5; i++) {
			View horizontalItem = null;
			if (i < monster.gameMissionList.length) {
				Agentd.GameMission game = monster.gameMissionList[i];
				horizontalItem = UITools.getHorizontalItem(getContext(), game.gameIcon, game.gameName, false, null);
			}
			else {
				horizontalItem = UITools.getHorizontalItem(getContext(), "", "", true, null);
			}
			gamesLayout.addView(horizontalItem);
		}
	}


	/**
	 * Static method to create default avatar item of horizontal list
	 */
	public static View getDefaultAvatarItem(Context context, String url, String name, boolean isMe, boolean useDef) {
		View item = LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_default_avatar_items, null);

		ImageView iv_icon = (ImageView) item.findViewById(R.id.iv_icon);
		TextView tv_text = (TextView) item.findViewById(R.id.tv_text);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		lp.gravity = Gravity.CENTER;
		item.setLayoutParams(lp);
		if (!useDef) {
			if (isMe) {
				tv_text.setText(R.string.dorderex_sdk_me);
				tv_text.setTextColor(context.getResources().getColor(R.color.dorderex_sdk_boss_dialog_me));

			}
			else {
				tv_text.setText(name);
			}

			ImageUtil.getImageLoader(context).displayImage(url, iv_icon,
					ImageUtil.getDefaultOptions(context, R.drawable.dorderex_sdk_home_icon_default_user));
		}
		else {
			ImageUtil.getImageLoader(context).displayImage("", iv_icon,
					ImageUtil.getDefaultOptions(context, R.drawable.dorderex_sdk_boss_icon_default_user));
			tv_text.setText(" ");
		}
		return item;
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && !isShow) {
			isShow = true;
		}
		else {
			return;
		}
		Bitmap bitmap = ImageUtil.shotScreen(getWindow().getDecorView());

		shootSound();
		// The loading state is cleared only around the bitmap save, which runs on this thread.
		setLoadingCompleted(false);
		final String path = ImageUtil.saveBitmap(bitmap);
		setLoadingCompleted(true);

		// A non-empty path ends the activity with result code 233 and an intent carrying the path.
		// An empty path falls back to sharing the bitmap directly.
		if (!TextUtils.isEmpty(path)) {
			Intent intent = new Intent(this, LBSActivity.class);
			intent.putExtra("path", path);
			setOtherResult(233, intent);

			finish();
		}
		else {
			share(bitmap);
		}
	}


	/**
	 * Success, failure and cancel all go to onShareEnd, so the activity finishes whatever the
	 * share outcome.
	 */
	private void share(final Bitmap bm) {
		ThirdPartyManager.getInstance(this).share(this, bm, new DordeRexSDK.OnShareListener() {

			@Override
			public void onSuccess() {
				onShareEnd(bm);
			}


			@Override
			public void onFailed(String errorMsg) {
				onShareEnd(bm);
			}


			@Override
			public void onCancel() {
				onShareEnd(bm);
			}

		}, null);
	}


	/**
	 * Plays only when the music stream volume is non-zero. MediaPlayer.create returns null if the
	 * sound file can't be opened, and the player releases itself when playback completes.
	 */
	public void shootSound() {
		AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
		int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (volume != 0) {
			MediaPlayer _shootMP = MediaPlayer.create(getContext(), Uri.parse("file:///system/media/audio/ui/camera_click.ogg"));
			if (_shootMP != null) {
				_shootMP.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				_shootMP.start();
			}
		}
	}


	/**
	 * Recycles the screenshot before finishing; the bitmap must not be used after this point.
	 */
	private void onShareEnd(Bitmap bm) {
		if (bm != null) {
			bm.recycle();
		}
		finish();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		ThirdPartyManager.getInstance(this).onSSOActivityResult(requestCode, resultCode, data);
	}

}
