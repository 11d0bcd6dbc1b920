/*
 * Hosts three pages in a ViewPager, switched by a bottom radio bar: a played list, a nearby list
 * and a map page. On start it picks the first page, builds the pages, then gets a location: a
 * cached fix under a minute old is reused, otherwise a request is sent, and either location
 * callback loads the current page. Each page keeps an ERROR/REQUEST/SUCCESS state and fetches only
 * from ERROR, so loaded data is not fetched again until a configuration change resets all three.
 * The progress indicator is hidden only once the current page has no request in flight. The map
 * page gets the activity's lifecycle calls forwarded to it.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LBSActivity extends DialogActivity implements LocationManager.OnLocationListener {
	/**
	 * Page request states: ERROR allows a fetch, REQUEST marks a call in flight that keeps the
	 * progress shown, and SUCCESS blocks further fetches.
	 */
	protected static final int ERROR = 10086;
	protected static final int REQUEST = 10000;
	protected static final int SUCCESS = 10010;

	private double lastLatitude = 0D;
	private double lastLongitude = 0D;

	private ShakeManager shakeManager;

	private LocationManager locationManager;

	private ViewPager viewPager;
	private ImageView ivProgress;

	private RadioGroup radioGroup;
	private List<View> pageList;
	private int currIndex;
	private boolean isFromHome;
	private static final int PLAY_PAGE = 0;
	private static final int NEAR_PAGE = 1;
	private static final int BOSS_PAGE = 2;

	private int nearState = ERROR;
	private int playState = ERROR;
	private int bossState = ERROR;

	@Override
	protected void onCreate() {
		// The "index" extra is 1-based and defaults to 1, so page 0. The result is clamped to
		// 0..2, so an extra of 5 gives 4 and then 2.
		currIndex = getIntent().getIntExtra("index", 1) - 1;
		if (currIndex < 0)
			currIndex = 0;
		else if (currIndex > 2)
			currIndex = 2;
		// Decides both the background shown and how closing leaves the activity.
		isFromHome = getIntent().getBooleanExtra("isHome", false);

		pageList = new ArrayList<View>();
		setContentView(R.layout.dorderex_sdk_activity_lbs);
		shakeManager = new ShakeManager(this);
		// The pages must be built before initLocation, since a cached fix makes it load the
		// current page at once.
		findViewById();
		initView();
		initLocation();

	}

	/**
	 * Expects onCreate to have already filled pageList, or the lookup of the map page fails.
	 */
	@Override
	protected void onCreateBundle(Bundle savedInstanceState) {
		((BossPage) pageList.get(BOSS_PAGE)).onCreate(savedInstanceState);
	}

	@Override
	protected String getPageName() {
		return this.getClass().getSimpleName();
	}

	private void findViewById() {
		btnClose = (RelativeLayout) findViewById(R.id.ibtn_close);
		findViewById(R.id.btn_close).setVisibility(View.GONE);
		findViewById(R.id.btn_home).setVisibility(View.VISIBLE);
		btnClose.setOnClickListener(this);

		btnBack = (RelativeLayout) findViewById(R.id.ibtn_back);
		btnBack.setVisibility(View.GONE);

		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.dorderex_sdk_lbs_title);

		viewPager = (ViewPager) findViewById(R.id.view_pager);
		radioGroup = (RadioGroup) findViewById(R.id.rg_table_bar);

		bodyLayout = (RelativeLayout) findViewById(R.id.layout_dialog_body);

		ivProgress = (ImageView) findViewById(R.id.ProgressBar);

		setFromHomeView();
	}

	private void setFromHomeView() {
		if (isFromHome) {
			findViewById(R.id.background).setVisibility(View.INVISIBLE);
		} else {
			showBackground();
		}
	}

	private void initView() {
		initPage();
		// The radio button below is checked before the listener is bound, so that first check
		// plays no sound and starts no load; the first load comes from initLocation.
		initViewPager();
		((RadioButton) radioGroup.getChildAt(currIndex)).setChecked(true);

		// 绑定事件
		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					// Positions are literal: rb_boss opens index 0 (PLAY_PAGE), rb_near 1
					// (NEAR_PAGE) and rb_shake 2 (BOSS_PAGE).
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						playSound(CASoundPool.SOUND_BUTTON_KEY);

						if (checkedId == R.id.rb_boss) {
							setCurrentPage(0);
						}
						if (checkedId == R.id.rb_near) {
							setCurrentPage(1);
						}
						if (checkedId == R.id.rb_shake) {
							setCurrentPage(2);
						}
					}
				});
	}

	/**
	 * add(index, page) on a growing list requires this order so each page lands at its PLAY_PAGE,
	 * NEAR_PAGE or BOSS_PAGE index.
	 */
	private void initPage() {
		PlayedPage mPlayedPage = new PlayedPage(this);
		pageList.add(PLAY_PAGE, mPlayedPage);
		NearPage mNearPage = new NearPage(this);
		pageList.add(NEAR_PAGE, mNearPage);
		BossPage mBossPage = new BossPage(this);
		pageList.add(BOSS_PAGE, mBossPage);
	}

	private void initViewPager() {
		viewPager.setAdapter(new PageAdapter(pageList));
		viewPager.setCurrentItem(currIndex, false);
	}

	/**
	 * 切换到指定页面并初始化该页面的数据
	 */
	private void setCurrentPage(int position) {
		// Any page switch drops shake detection; only registerShakeListener turns it back on.
		shakeManager.unregisterListener();
		viewPager.setCurrentItem(position, false);
		currIndex = position;
		// Progress is shown before loading; each branch below ends in dismissProgress, either
		// directly or from a request callback.
		showProgress();

		switch (position) {
		case PLAY_PAGE:
			initPlayedPage();
			break;
		case NEAR_PAGE:
			initNearPage();
			break;
		case BOSS_PAGE:
			initBossPage();
			break;
		default:
			break;
		}
	}

	private void initLocation() {
		locationManager = LocationManager.getInstance(this);
		locationManager.setOnLocationListener(this);

		// Reuses the last fix when it is under 60,000 ms old and neither coordinate is zero. A
		// zero coordinate counts as no fix.
		if (System.currentTimeMillis() - locationManager.getLastLocationTime() < 60 * 1000L
				&& locationManager.getLastLatitude() != 0D
				&& locationManager.getLastLongitude() != 0D) {
			lastLatitude = locationManager.getLastLatitude();
			lastLongitude = locationManager.getLastLongitude();

			setCurrentPage(currIndex);
		} else {
			Log.v("LBS-->发起定位请求");
			showProgress();
			locationManager.requestLocationData();
		}
	}

	/**
	 * 定位成功执行方法
	 * 
	 * @param latitude
	 *            纬度
	 * @param longitude
	 *            经度
	 */
	@Override
	public void onLocationCompleted(double latitude, double longitude,
			String address) {
		// Progress is cleared here, but setCurrentPage shows it again while the page loads.
		dismissProgress();

		this.lastLatitude = latitude;
		this.lastLongitude = longitude;

		setCurrentPage(currIndex);
	}

	public double getLastLatitude() {
		return lastLatitude;
	}

	public double getLastLongitude() {
		return lastLongitude;
	}

	/**
	 * 定位失败执行方法
	 */
	@Override
	public void onLocationError(String error) {
		dismissProgress();
		showToast(error);

		// The current page is still loaded after a failure. Pages that need a location skip their
		// fetch while the coordinates are zero.
		setCurrentPage(currIndex);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ThirdPartyManager.getInstance(this).onSSOActivityResult(requestCode,
				resultCode, data);

		// After returning from the location request code, location is tried again from the start.
		if (requestCode == Constant.LOCATION_REQUEST_CODE) {
			initLocation();
		}
	}

	@Override
	protected void onOtherResult(int requestCode, int resultCode, Intent data) {
		// Only request code 233 is handled. It loads a local photo from the "path" extra and
		// shares it.
		if (requestCode == 233) {
			Bitmap bm = getImageLoader().loadImageSync(
					Constant.LOAD_LOCAL_PHOTO + data.getStringExtra("path"));
			ThirdPartyManager.getInstance(this).share(this, bm, null, null);
		}
	}

	/**
	 * 初始化周边数据
	 */
	private void initNearPage() {
		// Fetches nearby data only from ERROR and with a non-zero position. Setting REQUEST before
		// the call keeps dismissProgress from hiding the progress while the call runs.
		if (nearState == ERROR && lastLatitude != 0D && lastLongitude != 0D) {
			((NearPage) pageList.get(NEAR_PAGE)).findStart();
			nearState = REQUEST;

			RequestManager.findNearAndInteract(this, lastLatitude,
					lastLongitude, new IConnectListener.OnConnectListener() {
						@Override
						public void onSuccess(Object response) {
							nearState = SUCCESS;
							dismissProgress();

							// A null response still marks SUCCESS but leaves the list unchanged.
							Agentd.LCFindNear findNear = (Agentd.LCFindNear) response;
							if (findNear != null) {
								((NearPage) pageList.get(NEAR_PAGE))
										.setNearList(Arrays
												.asList(findNear.targets));
							}
						}

						@Override
						public void onError(String errorStr) {
							// Going back to ERROR lets the next switch to this page retry.
							nearState = ERROR;
							dismissProgress();

							showToast(errorStr);
							((NearPage) pageList.get(NEAR_PAGE))
									.setNearList(null);
						}
					});

		} else {
			dismissProgress();

			// With no fetch made and location failed, the page is given a null list.
			if (locationManager.getState() == LocationManager.ERROR) {
				((NearPage) pageList.get(NEAR_PAGE)).setNearList(null);
			}
		}
	}

	/**
	 * 初始化挑战数据
	 */
	private void initPlayedPage() {
		// The played list needs no location, only the ERROR state.
		if (playState == ERROR) {
			((PlayedPage) pageList.get(PLAY_PAGE)).initPlay();

			playState = REQUEST;
			RequestManager.getChallengeInteractList(this, false,
					new IConnectListener.OnConnectListener() {
						@Override
						public void onSuccess(Object response) {
							playState = SUCCESS;
							dismissProgress();
							((PlayedPage) pageList.get(PLAY_PAGE))
									.setPlayedList((List) response);
						}

						@Override
						public void onError(String errorStr) {
							playState = ERROR;
							dismissProgress();

							showToast(errorStr);
							((PlayedPage) pageList.get(PLAY_PAGE))
									.setPlayedList(null);
						}
					});

		} else {
			dismissProgress();
		}
	}

	/**
	 * 初始化地图
	 */
	private void initBossPage() {
		// No callback is set here. bossState leaves REQUEST only when updateBossState is called.
		if (bossState == ERROR && lastLatitude != 0D && lastLongitude != 0D) {
			bossState = REQUEST;
			((BossPage) pageList.get(BOSS_PAGE)).initPosition(lastLatitude,
					lastLongitude);
			((BossPage) pageList.get(BOSS_PAGE)).getMonster(lastLatitude,
					lastLongitude);

		} else {
			dismissProgress();
		}
	}

	/**
	 * 更新地图页面的请求状态
	 */
	public void updateBossState(int state) {
		bossState = state;
	}

	public boolean registerShakeListener() {
		// Registers shake detection only when the temporary game-reward flag is set, the near page
		// is showing and that page reports isRegister. The flag is returned either way.
		boolean isGameReward = getScratch().getTemporary(ShakeDialog.HAS_GAME_REWARD, false).booleanValue();
		NearPage nearPage = (NearPage) pageList.get(NEAR_PAGE);
		if (shakeManager != null && isGameReward
				&& viewPager.getCurrentItem() == NEAR_PAGE
				&& nearPage.isRegister()) {
			shakeManager.registerListener();
		}
		return isGameReward;
	}

	public void showProgress() {
		ivProgress.clearAnimation();
		// Location pages use the animated image, and the played page uses the bar.
		if (currIndex == NEAR_PAGE || currIndex == BOSS_PAGE) {
			findViewById(R.id.bar).setVisibility(View.GONE);
			ivProgress.setVisibility(View.VISIBLE);
			AnimationDrawable animationDrawable = (AnimationDrawable) ivProgress
					.getDrawable();
			animationDrawable.start();
		} else {
			ivProgress.setVisibility(View.GONE);
			findViewById(R.id.bar).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 当前页面没有进行中的请求时隐藏进度
	 */
	public void dismissProgress() {
		// For example, on NEAR_PAGE with nearState REQUEST or location still positioning, the
		// progress stays.
		switch (currIndex) {
		case PLAY_PAGE:
			if (playState != REQUEST) {
				hideProgress();
			}
			break;
		case NEAR_PAGE:
			if (nearState != REQUEST
					&& locationManager.getState() != LocationManager.POSITIONING) {
				hideProgress();
			}
			break;
		case BOSS_PAGE:
			if (bossState != REQUEST
					&& locationManager.getState() != LocationManager.POSITIONING) {
				hideProgress();
			}
			break;
		default:
			break;
		}
	}

	private void hideProgress() {
		ivProgress.clearAnimation();
		ivProgress.setVisibility(View.GONE);
		// Both indicators are hidden, whichever one was used.
		findViewById(R.id.bar).setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.ibtn_close) {
			Intent intent = new Intent(this, HomeActivity.class);
			// The current page index goes back to HomeActivity, as a result only when opened from
			// home.
			intent.putExtra("lbs_index", viewPager.getCurrentItem());
			if (isFromHome) {
				setOtherResult(Activity.RESULT_CANCELED, intent);
			}
			close(intent);

		}
	}

	private void close(Intent intent) {
		dismissProgress();
		// Opened from home: just finish with a per-page exit animation. Otherwise: start
		// HomeActivity, then finish.
		if (isFromHome) {
			finish();
			overridePendingTransition(0, getCloseAnim());
		} else {
			startActivity(intent);
			finish(HomeActivity.class);
		}
		playSound(CASoundPool.SOUND_CLOSE_KEY);

		((NearPage) pageList.get(NEAR_PAGE)).stopShakeAnim();
	}

	private int getCloseAnim() {
		int exitAnim = R.anim.dorderex_sdk_default_anim;
		// Maps positions 0, 1 and 2 to their exit animations, with the default for anything else.
		switch (viewPager.getCurrentItem()) {
		case 0:
			exitAnim = R.anim.dorderex_sdk_boss_out_anim;
			break;
		case 1:
			exitAnim = R.anim.dorderex_sdk_near_out_anim;
			break;
		case 2:
			exitAnim = R.anim.dorderex_sdk_shake_out_anim;
			break;
		default:
			break;
		}
		return exitAnim;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-registers shake detection that onPause or page switches removed.
		registerShakeListener();
		((BossPage) pageList.get(BOSS_PAGE)).onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		((BossPage) pageList.get(BOSS_PAGE)).onPause();
		shakeManager.unregisterListener();
	}

	protected ShakeManager getShakeManager() {
		return shakeManager;
	}

	// 横竖屏切换后，重新选中底部对应的图标
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		int index = viewPager.getCurrentItem();
		// All states are reset so that re-checking the page's button below fetches its data again.
		nearState = playState = bossState = ERROR;

		super.onConfigurationChanged(newConfig);
		((BossPage) pageList.get(BOSS_PAGE)).onCreate(null);
		// 静音选中，避免播放切换音效
		CASoundPool.getInstance(this).setSoundVolume(0);
		// Cleared first, so checking the current page's button selects it again.
		radioGroup.clearCheck();
		((RadioButton) radioGroup.getChildAt(index)).setChecked(true);
		// Volume is restored after the silent re-selection.
		CASoundPool.getInstance(this).setSoundVolume(1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((BossPage) pageList.get(BOSS_PAGE)).onDestroy();
		// A pending location request must not reach this page once it is gone.
		locationManager.onDestroy();
		// After this call shakeManager is null, so registerShakeListener skips registering.
		shakeManager.unregisterListener();
		shakeManager = null;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		((BossPage) pageList.get(BOSS_PAGE)).onSaveInstanceState(outState);
	}
}
