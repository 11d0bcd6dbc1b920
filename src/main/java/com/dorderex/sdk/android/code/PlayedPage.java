/*
 * Shows a list of past challenge records in a ListView. initView inflates the layout, registers
 * the list's empty view and hides it through initPlay. A caller later passes records to
 * setPlayedList, which makes the empty view visible again and either installs the inner adapter or
 * refreshes it. The adapter reads the page's mPlayedList field on every call, so each row shows
 * that record's avatar, name, gender icon, signature, game icon and last result. Tapping a row
 * requests details for the record's target.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.widget.CircleImageView;

import java.util.List;

/**
 * 历史挑战对象列表
 * 
 */
class PlayedPage extends BasePage implements View.OnClickListener {

	private ListView lvPlayed;
	private PlayedAdapter mAdapter;
	/**
	 * Held by reference and read directly by the adapter; null means zero rows.
	 */
	private List<Agentd.LCChallengeInteract> mPlayedList;

	public PlayedPage(IOperator iOperator) {
		super(iOperator);
	}

	@Override
	protected void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_played, this);
		lvPlayed = (ListView) findViewById(R.id.listView);
		setEmptyView(lvPlayed);
		initPlay();
	}
	
	/**
	 * Hides the empty placeholder so it does not show before any data has been delivered; initView
	 * calls this right after the empty view is registered on the list.
	 */
	public void initPlay() {
		lvPlayed.getEmptyView().setVisibility(View.INVISIBLE);
	}

	public void setPlayedList(List<Agentd.LCChallengeInteract> playedList) {
		// Reveals the placeholder again now that data, possibly an empty list, has been supplied.
		lvPlayed.getEmptyView().setVisibility(View.VISIBLE);
		mPlayedList = playedList;
		// The adapter is created only on the first call; later calls just swap the list reference
		// and notify, so passing null clears all rows through getCount.
		if(mAdapter==null) {
			mAdapter = new PlayedAdapter();
			lvPlayed.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
	
	}

	private class PlayedAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return (mPlayedList == null) ? 0 : mPlayedList.size();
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
			// View-holder reuse: a new row is inflated and its child views looked up once, then
			// kept in the tag; recycled rows take the holder back from the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext())
						.inflate(R.layout.dorderex_sdk_view_played_list_items, parent, false);

				holder = new ViewHolder();
				holder.ivAvatar = (CircleImageView) convertView.findViewById(R.id.iv_avatar);
				holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
				holder.ivSex = (ImageView) convertView.findViewById(R.id.iv_sex);
				holder.tvDistance = (TextView) convertView.findViewById(R.id.tv_distance);
				holder.tvSignature = (TextView) convertView.findViewById(R.id.tv_signature);
				holder.tvChallengeState = (TextView) convertView.findViewById(R.id.tv_challenge_state);
				holder.ivGameIcon = (ImageView) convertView.findViewById(R.id.iv_game_icon);
				holder.line = convertView.findViewById(R.id.line);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final Agentd.LCChallengeInteract challengeInteract = mPlayedList.get(position);
			loader.displayImage(challengeInteract.avatar, holder.ivAvatar,
					defaultAvatarOptions);
			// A null or empty name falls back to the default name string, so a recycled row never
			// keeps the previous record's name.
			if(!TextUtils.isEmpty(challengeInteract.name)){
				holder.tvUserName.setText(challengeInteract.name);
			} else {
				holder.tvUserName.setText(R.string.dorderex_sdk_default_name);
			}
			setSex(challengeInteract.gender, holder.ivSex);
			
			holder.tvSignature.setText(challengeInteract.signature);
			
			loader.displayImage(challengeInteract.gameIcon, holder.ivGameIcon, ImageUtil.getRoundImageOptions(getContext()));
			
			// The divider under the last row is hidden; with 5 records only position 4 hides it.
			// Visibility is set both ways because rows are recycled.
			if(position == getCount()-1){
				holder.line.setVisibility(View.INVISIBLE);
			} else {
				holder.line.setVisibility(View.VISIBLE);
			}
			
			updateChallengeState(challengeInteract.lastChallengeResult, holder);

			// The listener is replaced on each bind so the click refers to the record currently
			// shown in this possibly recycled row.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getUserDetail(challengeInteract.target);
				}
			});
		
			return convertView;
		}
		
		/**
		 * Result 1 shows the win label and background, 2 the lose label and background, and any
		 * other value hides the label with GONE. Visibility is reset to VISIBLE first so a
		 * recycled row hidden earlier can show it again.
		 */
		private void updateChallengeState(int state, ViewHolder holder) {
			holder.tvChallengeState.setVisibility(View.VISIBLE);
			switch (state) {
			case 1:
				holder.tvChallengeState.setText(R.string.dorderex_sdk_challenge_state_win);
				holder.tvChallengeState.setBackgroundResource(R.drawable.dorderex_sdk_bg_challenge_state_win);
				break;
			case 2:
				holder.tvChallengeState.setText(R.string.dorderex_sdk_challenge_state_lose);
				holder.tvChallengeState.setBackgroundResource(R.drawable.dorderex_sdk_bg_challenge_state_lose);
				break;
			default:
				holder.tvChallengeState.setVisibility(View.GONE);
				break;
			}
		}

		class ViewHolder {
			CircleImageView ivAvatar;
			TextView tvUserName;
			ImageView ivSex;
			TextView tvDistance;
			TextView tvSignature;
			TextView tvChallengeState;
			ImageView ivGameIcon;
			View line;
		}
	}
	
}
