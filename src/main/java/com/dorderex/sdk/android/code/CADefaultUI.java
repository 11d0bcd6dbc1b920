/*
 * Base dialog for the SDK's default screens that bundles helpers its subclasses share. The network
 * helpers pass the inherited iOperator and a caller-supplied OnConnectListener to RequestManager,
 * so results arrive asynchronously through that listener. Challenge events and the close request
 * become local broadcasts through DordeRexAction, whose receiver hands them to registered
 * listeners. Every constructor runs init, so the avatar display options and image loader are ready
 * before any other method runs.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.widget.AnimDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class CADefaultUI extends AnimDialog {
	
	/**
	 * Action codes for sendChallengeMsg. Only INVITE_CHALLENGE is tested there, so any other
	 * value, not just ACCEPT_CHALLENGE, sends the accept broadcast.
	 */
	protected static final int INVITE_CHALLENGE = 0;
	
	protected static final int ACCEPT_CHALLENGE = 1;
	

	/**
	 * Both are set once in init from the dialog's context, and are null until a constructor has
	 * called it.
	 */
	protected DisplayImageOptions defaultAvatarOptions;
	protected ImageLoader loader;
	

	public CADefaultUI(Context context) {
		super(context);
		init();
	}
	public CADefaultUI(IOperator iOperator) {
		super(iOperator);
		init();
	}

	public CADefaultUI(IOperator iOperator, int style) {
		super(iOperator, style);
		init();
	}

	private void init() {
		defaultAvatarOptions = ImageUtil.getDefaultOptions(getContext());
		loader = ImageUtil.getImageLoader(getContext());
	}

	/**
	 * 每日排行榜
	 * 
	 * @param listener
	 */
	protected void getRankingList(final OnConnectListener listener) {
		// Passes true as the boolean flag, as the challenge requests do; refreshUserMsg passes
		// false.
		RequestManager
									.getRankListAndReward(iOperator, true, listener);
	}


	/**
	 * 刷新用户信息
	 * 
	 * @param listener
	 */
	protected void refreshUserMsg(final OnConnectListener listener) {
		RequestManager.updateSimpleUserInfo(iOperator, false, listener);
	}

	/**
	 * 查询排行榜奖励
	 * 
	 * @param rank 名次
	 * @param listener
	 */
	protected void queryRankingReward(int rank,
			final OnConnectListener listener) {
		RequestManager.queryRankingReward(iOperator, rank,
										true, listener);
	}


	/**
	 * 显示登陆页面
	 */
	protected void showLoginDialog(View.OnClickListener listener) {
		UITools.showLoginDialog(iOperator, iOperator.getCurrentActivity(),
				listener);
	}

	/**
	 * 邀请好友应战
	 * 
	 * @param uid 好友uid
	 * @param stake 挑战币
	 * @param content 挑战宣言
	 * @param listener CallBack
	 */
	protected void inviteChallenge(int uid, int stake, String content,
			final OnConnectListener listener) {
		RequestManager
				.inviteChallenge(iOperator, true, uid,
						stake, content, listener);
	}

	/**
	 * 接听好友应战
	 * 
	 * @param id 好友挑战id
	 * @param listener CallBack
	 */
	protected void acceptChallenge(int id, final OnConnectListener listener) {
		RequestManager.acceptChallenge(iOperator, true, id, listener);
	}

	/**
	 * 发送广播
	 * 
	 * @param action 动作 INVITE_CHALLENGE or ACCEPT_CHALLENGE
	 * @param obj 传递实体类
	 */
	protected void sendChallengeMsg(int action, Object obj) {
		// The object is serialized to JSON and stored under the key "json", which is the extra
		// DordeRexAction.onReceive reads for both challenge actions. getIntent copies the value
		// into the intent only if it is a String.
		DordeRexAction.CAMessage msg = new DordeRexAction.CAMessage();
		Map<String, Object> map = new HashMap<String, Object>();
		String json = JsonUtils.toExclusionJson(obj);
		map.put("json", json);

		if (action == INVITE_CHALLENGE)
			msg.action = DordeRexAction.ACTION_INVITE_CHALLENGE;
		else
			msg.action = DordeRexAction.ACTION_ACCEPT_CHALLENGE;
		msg.extras = map;
		DordeRexAction.sendMessage(getContext(), msg);
	}

	/**
	 * 跳转LBS页面
	 * 
	 * @param index 原始索引
	 */
	protected void gotoLBS(int index) {
		try {
			// FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the operator's context is
			// not an Activity. The transition override runs after startActivity, so it applies to
			// this launch. Any exception, such as a missing current activity or animation
			// resource, is swallowed and the user stays on the current screen.
			Intent intent = new Intent(iOperator.getContext(),
					LBSActivity.class);
			intent.putExtra("index", index);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			iOperator.getContext().startActivity(intent);
			iOperator
					.getCurrentActivity()
					.overridePendingTransition(
							iOperator.getRes().anim("dorderex_sdk_home_in_anim"),
							0);
		} catch (Exception e) {
		}
	}

	/**
	 * 获取挑战对战记录
	 * 
	 * @param challengeId 挑战id
	 * @param isShow 是否显示对话框
	 * @param listener 异步接口
	 */
	protected void getChallengeRecord(int challengeId, boolean isShow,
			final OnConnectListener listener) {
		RequestManager.getChallengeRecord(iOperator, challengeId, isShow, listener);
	}

	/**
	 * 获取已对阵好友列表
	 * 
	 * @param isShow 是否显示对话框
	 * @param listener 异步接口
	 */

	protected void getPlayedList(boolean isShow,
			final OnConnectListener listener) {
		RequestManager.getChallengeInteractList(iOperator, isShow, listener);
	}

	/**
	 * 根据sex设置imageView
	 * 
	 * @param sex 0 不显示 1 女 2 男
	 * @param view 视图
	 * @param woman 女
	 * @param man 男
	 */
	protected void setSex(int sex, ImageView view, int woman, int man) {
		Bitmap bitmap;
		// Only 0, 1 and 2 are handled; any other value leaves the view's visibility and image
		// unchanged. The bitmap is decoded from the resource id on every call, e.g. sex 1 decodes
		// woman and makes the view visible.
		switch (sex) {
		case 0:
			view.setVisibility(View.GONE);
			break;
		case 1:
			view.setVisibility(View.VISIBLE);
			bitmap = BitmapFactory.decodeResource(getContext().getResources(),
					woman);
			view.setImageBitmap(bitmap);
			break;
		case 2:
			view.setVisibility(View.VISIBLE);
			bitmap = BitmapFactory.decodeResource(getContext().getResources(),
					man);
			view.setImageBitmap(bitmap);
			break;
		default:
			break;
		}
	}

	protected void setEmptyListView(ListView emptyView) {
		UITools.setEmptyListView(iOperator.getContext(), emptyView);
	}

	/**
	 * The broadcast carries no extras except the game number; the receiver passes it to the SDK
	 * close listener if one is set.
	 */
	protected void sendCloseMsg() {
		DordeRexAction.sendEmptyMessage(iOperator.getContext(),
				DordeRexAction.ACTION_HOME_CLOSE);
	}
}
