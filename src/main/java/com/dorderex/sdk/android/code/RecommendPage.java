/*
 * Shows recommended games in a list, fetched once and then served from scratch storage. initView
 * inflates the list, registers its empty view and calls getRecommendList. That method either
 * requests the games from RequestManager or rebuilds the response from JSON saved under
 * RECOMMEND_GAMES, and both paths end in setRecommendGamesAdapter. Each row shows a game's icon
 * and name and a button whose text depends on whether its package is installed. Pressing the
 * button plays a sound and opens the game through UITools.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.Util;

import gated.nano.Gated;

import java.util.Arrays;
import java.util.List;

/**
 * 推荐页面
 * 
 */
class RecommendPage extends BasePage {

	private ListView lvRecommend;
	private List<Gated.RecommendedGame2> mGameList;
	/**
	 * Set true only after a successful response and false after an error, so a failed request lets
	 * the next call try again.
	 */
	private boolean isRequest = false;
	
	private static final String RECOMMEND_GAMES = "recommend_games";

	public RecommendPage(IOperator iOperator) {
		super(iOperator);
	}

	@Override
	protected void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_default_list, this);

		lvRecommend = (ListView) findViewById(R.id.listView);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lvRecommend.setLayoutParams(params);
		setEmptyView(lvRecommend);
		getRecommendList();
	}
	
	@Override
	public String getTitle() {
		return getString(R.string.dorderex_sdk_recommend);
	}

	/**
	 * 获取推荐游戏列表
	 */
	private void getRecommendList() {
		String json = iOperator.getScratch().getTemporary(RECOMMEND_GAMES, "");
		// The request runs only when nothing has been fetched and nothing is cached; with cached
		// JSON present the network is skipped and the saved response is parsed instead.
		if(!isRequest && TextUtils.isEmpty(json)) {//未请求
			RequestManager.getRecommendGameList(iOperator, false, 20, true, new IConnectListener.OnConnectListener() {
				@Override
				public void onSuccess(Object result) {
					isRequest = true;
					Gated.RecommendedGamesResp resp = (Gated.RecommendedGamesResp) result;
					setRecommendGamesAdapter(resp);
					// The response is saved as JSON so later pages using the same scratch storage
					// reuse it instead of requesting again.
					iOperator.getScratch().saveTemporary(RECOMMEND_GAMES, JsonUtils.toJson(resp));
				}

				@Override
				public void onError(String reason) {
					isRequest = false;
					iOperator.showToast(reason);
				}
			});
		}	else if(!TextUtils.isEmpty(json)){//已请求,直接给出展示数据
			Gated.RecommendedGamesResp resp = JsonUtils.fromJson(json, Gated.RecommendedGamesResp.class);
			setRecommendGamesAdapter(resp);
		}
	}

	private void setRecommendGamesAdapter(Gated.RecommendedGamesResp resp) {
		// A response without games leaves the list without an adapter; otherwise a new adapter is
		// set over a fixed-size list backed by the response array.
		if (resp.games!=null) {
			mGameList = Arrays.asList(resp.games);
			lvRecommend.setAdapter(new RecommendAdapter());
		}
	}

	private class RecommendAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return (mGameList == null) ? 0 : mGameList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.dorderex_sdk_view_recommend_list_items, parent, false);
				holder = new ViewHolder();
				holder.ivGame = (ImageView) convertView.findViewById(R.id.iv_game_icon);
				holder.tvGame = (TextView) convertView.findViewById(R.id.tv_game_name);
				holder.btnGo = (Button) convertView.findViewById(R.id.btn_go);
				holder.line = convertView.findViewById(R.id.line);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final Gated.RecommendedGame2 game = mGameList.get(position);
			loader.displayImage(game.icon, holder.ivGame, ImageUtil.getRoundImageOptions(getContext()));
			holder.tvGame.setText(game.name);
			
			// Installation is checked on every bind, so the button text follows installs or
			// removals once the row is rebound.
			setInstalledButton(holder, game, Util.isAppInstalled(getContext(), game.pkgName));

			// Here the divider is hidden on the first row, not the last.
			if(position == 0){
				holder.line.setVisibility(View.INVISIBLE);
			} else {
				holder.line.setVisibility(View.VISIBLE);
			}
			
			return convertView;
		}
		
		private void setInstalledButton(ViewHolder holder, final Gated.RecommendedGame2 game, boolean isInstalled) {
			if (isInstalled) {
				holder.btnGo.setText(R.string.dorderex_sdk_recommend_open_app);
			} else {
				holder.btnGo.setText(R.string.dorderex_sdk_recommend_page_go);
			}
			// The click casts the context to DialogActivity, so this page must be hosted by that
			// activity; the listener is replaced on each bind so it opens the game of the row
			// currently shown.
			holder.btnGo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((DialogActivity)getContext()).playSound(CASoundPool.SOUND_BUTTON_KEY);
					UITools.gotoGame(getContext(), game.gameid, game.pkgName);
				}
			});
		}

		private class ViewHolder {
			ImageView ivGame;
			TextView tvGame;
			Button btnGo;
			View line;
		}
	}
	
}
