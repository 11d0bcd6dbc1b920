/*
 * Lists the user's mail and opens a dialog for a tapped mail. loadMail requests the list from the
 * server, appends the returned briefs to the list read from iOperator's data for the returned
 * timestamp, stores them, and passes the list to setMessageList. setMessageList creates or
 * refreshes the adapter and updates the unread bubble on the HomeActivity. Tapping a row fetches
 * the mail body, redraws the stored list and shows a system-mail dialog, whose confirm button
 * claims the attachment, or an invite dialog tied to a related game. Errors are shown as toasts.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd.ACMailAchieve;
import agentd.nano.Agentd.ACMailBody;
import agentd.nano.Agentd.ACMailBrief;
import agentd.nano.Agentd.ACMailList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectDefaultListener;
import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.CircleImageView;
import com.dorderex.sdk.android.code.widget.MessageDialog;

import java.util.Arrays;
import java.util.List;

class MessagePage extends BasePage implements OnConnectDefaultListener{

	private MessageAdapter mAdapter;
	private List<ACMailBrief> messageList;
	private ListView listView;
	/**
	 * Records whether the last successful load returned at least one mail.
	 */
	private boolean hasNewMail = false;
	
	public MessagePage(IOperator iOperator) {
		super(iOperator);
	}

	@Override
	public String getTitle() {
		return getString(R.string.dorderex_sdk_mail);
	}

	@Override
	protected void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_default_list, this);
		listView = (ListView) findViewById(R.id.listView);
		setEmptyView(listView);
	}
	
	public void loadMail(){
		RequestManager.getMessageList(iOperator, new OnConnectListener() {

			@Override
			public void onSuccess(Object data) {
				ACMailList messageData = (ACMailList) data;
				// Stored mail for the response timestamp; newly received briefs are appended to
				// this same list before display.
				List<ACMailBrief> messageList = iOperator.getData().getMailList(messageData.ts);
				hasNewMail = false;
				if(messageData.mails != null && messageData.mails.length > 0){
					hasNewMail = true;
					messageList.addAll(Arrays.asList(messageData.mails));
				}
				
				// Saves the received briefs into iOperator's data so later getMailList(0) calls
				// include them.
				iOperator.getData().updateMailList(Arrays.asList(messageData.mails));
				setMessageList(messageList);
			}

			@Override
			public void onError(String error) {
				// On failure the page still shows whatever is stored, read with timestamp 0.
				setMessageList(iOperator.getData().getMailList(0l));
			}
		});
	}
	
	/**
	 * The first call creates the adapter and attaches it to listView, so initView must have run;
	 * later calls only notify the adapter of the changed list.
	 */
	public void setMessageList(List<ACMailBrief> messageList){
		this.messageList = messageList;
		if(mAdapter == null){
			mAdapter = new MessageAdapter();
			listView.setAdapter(mAdapter);
		}else{
			mAdapter.notifyDataSetChanged();
		}
		setMailButton();
	}
	
	private void setMailButton(){
		// The bubble shows only if at least one mail is unread; an empty list hides it. The page's
		// context must be a HomeActivity for this cast.
		if(messageList.size() != 0){
			boolean hasUnreadMail = false;
			for(ACMailBrief cMail : messageList){
				if(cMail.readed == false){
					hasUnreadMail = true;
					break;
				}
			}
			((HomeActivity)getContext()).showMailBubble(hasUnreadMail);
		}else{
			((HomeActivity)getContext()).showMailBubble(false);
		}
	}
	
	private class MessageAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// A null list gives zero rows, so the adapter shows nothing until a list is set.
			return messageList == null ? 0 : messageList.size();
		}

		@Override
		public Object getItem(int position) {
			// Rows read messageList by position directly, so item and id lookups are not used.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Inflates a row and caches its views in a ViewHolder only when no recycled view is
			// offered; recycled rows reuse the holder stored in the tag.
			if(convertView == null){
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.dorderex_sdk_view_message_page_items, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.ivAvatar = (CircleImageView)convertView.findViewById(R.id.iv_avatar);
				viewHolder.ivSex = (ImageView)convertView.findViewById(R.id.iv_sex);
				viewHolder.tvTitle = (TextView)convertView.findViewById(R.id.tv_title);
				viewHolder.tvContent = (TextView)convertView.findViewById(R.id.tv_content);
				viewHolder.tvTime = (TextView)convertView.findViewById(R.id.tv_time);
				viewHolder.ivPoint = (ImageView)convertView.findViewById(R.id.iv_point);
				
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder)convertView.getTag();
			}
			
			final ACMailBrief mail = messageList.get(position);
			setSex(0, viewHolder.ivSex);
			viewHolder.tvTitle.setText(mail.title);
			viewHolder.tvContent.setText(mail.content);
			viewHolder.tvTime.setText(Util.getStandardDate(getContext(), mail.time));
			// The dot marks unread mail; INVISIBLE keeps its space, so row layout does not shift.
			if(mail.readed){
				viewHolder.ivPoint.setVisibility(View.INVISIBLE);
			}else{
				viewHolder.ivPoint.setVisibility(View.VISIBLE);
			}
			
			loader.displayImage(mail.icon, viewHolder.ivAvatar, ImageUtil.getDefaultOptions(getContext(), R.drawable.dorderex_sdk_mail_icon_default));
			// A fresh listener per bind captures this position's mail, so a recycled row opens the
			// mail it now shows.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					getMessageDetail(mail);
				}
			});
			return convertView;
		}
		
		class ViewHolder{
			CircleImageView ivAvatar;
			ImageView ivSex;
			TextView tvTitle;
			TextView tvContent;
			TextView tvTime;
			ImageView ivPoint;
		}
	}
	
	@Override
	public void onError(String error) {
		iOperator.showToast(error);
	}
	
	private void getMessageDetail(final ACMailBrief mail){
		RequestManager.getMessageDetail(iOperator, mail.mailId, new OnConnectListener() {

			@Override
			public void onSuccess(Object data) {
				// Redraws the list from stored mail before the dialog opens, on success and
				// failure alike.
				setMessageList(iOperator.getData().getMailList(0l));
				ACMailBody body = (ACMailBody) data;
				
				// mail type: 0 = system mail, 1 = invite mail
				switch (mail.mailType) {
				case 0:
					setSysMailDialogView(mail);
					break;
				case 1:
					setInviteMailDialogView(mail, body);
					break;
				// Mail types other than 0 and 1 open no dialog.
				default:
					break;
				}
				
			}

			@Override
			public void onError(String error) {
				setMessageList(iOperator.getData().getMailList(0l));
				MessagePage.this.onError(error);
			}
		});
	}
	
	/**
	 * Builds a confirm/cancel dialog for a system mail. Confirm requests the mail's attachment; on
	 * success it plays the coin sound through the DialogActivity context and, if the server
	 * reports the mail removed, reloads the stored list.
	 */
	private void setSysMailDialogView(final ACMailBrief mail){
		MessageDialog messageDialog = new MessageDialog(getContext());
		messageDialog.setTitle(mail.title);
		messageDialog.useTitleBackground();
		messageDialog.setConfirmText(R.string.dorderex_sdk_confirm);
		messageDialog.setCancelText(R.string.dorderex_sdk_cancel);
		messageDialog.setOnConfirmButtonClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				RequestManager.getAttachment(iOperator, mail.mailId,new OnConnectListener() {
						@Override
						public void onSuccess(Object data) {
							((DialogActivity)getContext()).playSound(CASoundPool.SOUND_COIN_KEY);//Sound Effect
							ACMailAchieve achieve = (ACMailAchieve) data;
							if(achieve.removed){
								setMessageList(iOperator.getData().getMailList(0l));
							}
						}

						@Override
						public void onError(String error) {
							MessagePage.this.onError(error);
						}
					});
			}
		});

		messageDialog.setContent(mail.content);
		messageDialog.show();
	}
	
	/**
	 * Builds a dialog showing the related game's name and icon from the mail body.
	 */
	private void setInviteMailDialogView(ACMailBrief mail, final ACMailBody body){
		MessageDialog messageDialog = new MessageDialog(getContext(), mail.mailType);
		messageDialog.setTitle(mail.title);
		messageDialog.useTitleBackground();
		messageDialog.setContent(mail.content);
		messageDialog.setGameName(body.relatedGameName);
		messageDialog.setGameIcon(body.relatedGameIcon);
		// For a game other than the one configured, confirm opens its download via UITools; for
		// the same game, the confirm button is disabled.
		if(body.relatedGameId != iOperator.getConfig().getGameId()){
			messageDialog.setOnConfirmButtonClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					UITools.gotoDownloadGame(getContext(), body.relatedGameId);
				}
			});
	}else{
		messageDialog.setConfirmButtonEnable(false);
	}
		
		messageDialog.show();
	}
}
