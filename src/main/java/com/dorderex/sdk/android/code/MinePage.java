/*
 * Shows and edits the signed-in user's profile page: avatar, nickname, gender and signature, plus
 * a logout action. Listeners on the nickname field, the signature field and the gender group set
 * per-field modified flags and call updateModifyView, which swaps the logout button for the done
 * button while any edit is pending. Saving starts in updateUserInfo: with a newly picked avatar it
 * hands off to the host activity's uploadAvatar, otherwise it calls update directly, which checks
 * the nickname and sends the request. A successful request reloads the user and resets the form
 * through refreshView. The page casts its context to both DialogActivity and HomeActivity, so it
 * must be hosted by an activity that is both.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.NicknameFilter;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;

class MinePage extends BasePage implements View.OnClickListener {
	/**
	 * Installed only around setText in initUserMag, so the stored nickname is written without
	 * passing through NicknameFilter.
	 */
	private InputFilter[] emptyFilters;
	/**
	 * Holds the NicknameFilter that stays on the nickname field for user typing.
	 */
	private InputFilter[] inputFilters;
	private Button btnLogout;
	private Button btnDone;
	private ImageView ivAvatar;
	private RadioGroup rgSex;
	private TextView tvUserName;
	private View passwordView;
	private EditText etNickname;
	private EditText etSign;
	/**
	 * Local path of a newly picked avatar; any non-empty value counts as an edit in isModify and
	 * routes the save through uploadAvatar. refreshView resets it to "".
	 */
	private String avatarPath;
	private boolean isNicknameModify = false;
	private boolean isGenderModify = false;
	private boolean isSignModify = false;
	/**
	 * 2 when rb_man is checked and 1 for the other button; update sends it only when
	 * isGenderModify is set.
	 */
	private int currentSex;
	/**
	 * Set only by showSaveDialog; a successful save dismisses it after one second and clears it.
	 */
	private DefaultTipDialog mSaveDialog;
	/**
	 * When false, the next refreshView skips the reload and only sets the flag back to true, so a
	 * single refresh can be suppressed through setInit(false).
	 */
	private boolean isInit = true;

	public MinePage(IOperator operator) {
		super(operator);
	}

	protected void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_mine, this);
		ivAvatar = ((ImageView) findViewById(R.id.iv_avatar));
		etNickname = ((EditText) findViewById(R.id.et_nickname));
		tvUserName = ((TextView) findViewById(R.id.tv_username));
		rgSex = ((RadioGroup) findViewById(R.id.rg_sex));
		etSign = ((EditText) findViewById(R.id.et_whats_up));
		passwordView = findViewById(R.id.layout_password);
		btnLogout = ((Button) findViewById(R.id.btn_logout));
		btnDone = ((Button) findViewById(R.id.btn_done));

		passwordView.setOnClickListener(this);
		ivAvatar.setOnClickListener(this);
		btnLogout.setOnClickListener(this);
		btnDone.setOnClickListener(this);
		// Every check change, including setChecked calls from initUserMag, passes through this
		// listener and recomputes the gender flag.
		rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				((DialogActivity) MinePage.this.getContext()).playSound(CASoundPool.SOUND_BUTTON_KEY);
				if (checkedId == R.id.rb_man)
					MinePage.this.currentSex = 2;
				else {
					MinePage.this.currentSex = 1;
				}
				// The edit counts only when the choice differs from the stored gender, so
				// switching back and forth ends unmodified.
				MinePage.this.isGenderModify = (MinePage.this.currentSex != MinePage.this.getUser().gender);

				MinePage.this
						.updateModifyView(MinePage.this.currentSex != MinePage.this.getUser().gender);
			}
		});
		// The watchers are installed before refreshView, so the setText calls in initUserMag fire
		// them; they compare against the stored values and therefore report no edit.
		initEditTextNickname();
		initEditTextSignature();

		refreshView();
	}

	public String getTitle() {
		return getString(R.string.dorderex_sdk_mine);
	}

	private void initEditTextNickname() {
		this.inputFilters = new InputFilter[] { new NicknameFilter(getContext()) };
		this.emptyFilters = new InputFilter[0];

		this.etNickname.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clearing the nickname alone does not count as an edit, so an empty field never
				// shows the done button by itself.
				if (!TextUtils.isEmpty(s)) {
					if (!s.toString().equals(MinePage.this.getUser().nickname)) {
						MinePage.this.isNicknameModify = true;
						MinePage.this.updateModifyView(true);
					} else {
						MinePage.this.isNicknameModify = false;
						MinePage.this.updateModifyView(false);
					}
				} else {
					MinePage.this.isNicknameModify = false;
					MinePage.this.updateModifyView(false);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void initEditTextSignature() {
		// Input longer than 26 characters is cut by the filter before the watcher sees it.
		this.etSign.setFilters(new InputFilter[] { new InputFilter.LengthFilter(26) });
		this.etSign.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A match with the stored signature clears the flag; for example, stored "hi",
				// typing "hi!" sets it, and deleting the "!" clears it again.
				if (s.toString().equals(MinePage.this.getUser().signature)) {
					MinePage.this.isSignModify = false;
					MinePage.this.updateModifyView(false);
				} else {
					MinePage.this.isSignModify = true;
					MinePage.this.updateModifyView(true);
				}
				if (MinePage.this.etSign.getText().length() > 26)
					MinePage.this.iOperator.showToast(MinePage.this.getString(R.string.dorderex_sdk_signature_length_too_long));
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
	}

	public void refreshView() {
		// Clears every pending-edit flag and the picked avatar before reloading, so the buttons
		// fall back to logout.
		if (this.isInit) {
			this.isGenderModify = false;
			this.isNicknameModify = false;
			this.isSignModify = false;
			this.avatarPath = "";

			// For guests the fields keep whatever they already show.
			if (!getUser().guest)
				initUserMag();
			updateModifyView(false);
		} else {
			this.isInit = true;
		}
	}

	public void setInit(boolean init) {
		this.isInit = init;
	}

	private void initUserMag() {
		UserInfo userInfo = getUser();
		this.loader.displayImage(userInfo.avatar, ivAvatar, defaultAvatarOptions);
		// The filters are swapped out and back so the stored nickname is shown even if
		// NicknameFilter would reject some of its characters.
		this.etNickname.setFilters(this.emptyFilters);
		this.etNickname.setText(userInfo.nickname);
		this.etNickname.setFilters(this.inputFilters);

		this.tvUserName.setText(userInfo.accountName);
		this.etSign.setText(userInfo.signature);
		this.currentSex = userInfo.gender;

		// Gender 2 checks the group's first child and any other value checks the second.
		if (userInfo.gender == 2) {
			((RadioButton) this.rgSex.getChildAt(0)).setChecked(true);
		} else {
			((RadioButton) this.rgSex.getChildAt(1)).setChecked(true);
		}
		// Showing the stored gender is no edit, also when 0 shows as the second button.
		this.isGenderModify = false;
		
		// The password section is hidden on every load of the user.
		supportChangePwd(false);
		// The attribute defaults to 1, which hides the icon but keeps its space (INVISIBLE); 2
		// shows the sina drawable and any other value shows the facebook drawable.
		int loginPlatform = this.iOperator.getAttribute().get("login_platform", 1);
		if (loginPlatform != 1) {
			findViewById(R.id.iv_sina).setVisibility(View.VISIBLE);
			if (loginPlatform == 2){
				((ImageView) findViewById(R.id.iv_sina)).setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dorderex_sdk_icon_sina_small));
			}else{
				((ImageView) findViewById(R.id.iv_sina)).setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dorderex_sdk_icon_facebook_small));
			}
		}
		else
			findViewById(R.id.iv_sina).setVisibility(View.INVISIBLE);
	}

	private void supportChangePwd(boolean isSupport){
		if (isSupport){
			findViewById(R.id.tv_security).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_password).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.tv_security).setVisibility(View.GONE);
			findViewById(R.id.layout_password).setVisibility(View.GONE);
		}
	}
	/**
	 * True always shows done; false restores logout only when isModify reports nothing pending.
	 * For example, reverting the nickname while the gender is still changed keeps done visible.
	 */
	private void updateModifyView(boolean isModify) {
		if (isModify) {
			this.btnLogout.setVisibility(View.GONE);
			this.btnDone.setVisibility(View.VISIBLE);
		} else if (!isModify()) {
			this.btnLogout.setVisibility(View.VISIBLE);
			this.btnDone.setVisibility(View.GONE);
		}
	}

	public void setAvatar(String avatarPath) {
		// An empty path is ignored, so no avatar edit is recorded.
		if (!TextUtils.isEmpty(avatarPath)) {
			this.avatarPath = avatarPath;
			this.loader.displayImage(avatarPath, this.ivAvatar, defaultAvatarOptions);
			updateModifyView(true);
		}
	}

	/**
	 * Every click plays the button sound before it is dispatched.
	 */
	public void onClick(View v) {
		((DialogActivity) getContext()).playSound(CASoundPool.SOUND_BUTTON_KEY);
		if (v == this.passwordView);
		if (v == this.ivAvatar)
			((HomeActivity) getContext()).selectPicture();
		if (v == this.btnLogout)
			showLogoutDialog();
		if (v == this.btnDone)
			updateUserInfo();
	}

	/**
	 * Logout runs only from the dialog's right button; cancelling leaves the page as it is.
	 */
	private void showLogoutDialog() {
		DefaultTipDialog logoutDialog = new DefaultTipDialog(this.iOperator);
		logoutDialog.setMessage(getResources().getString(R.string.dorderex_sdk_logout_tip));
		logoutDialog.setLeftButtonText(getResources().getString(R.string.dorderex_sdk_cancel));
		logoutDialog.setRightButtonText(getResources().getString(R.string.dorderex_sdk_mine_page_logout));
		logoutDialog.setTitle(getResources().getString(R.string.dorderex_sdk_default_dialog_title));
		logoutDialog.setLeftButtonColor(DefaultTipDialog.ButtonColor.WHITE);
		logoutDialog.setRightButtonColor(DefaultTipDialog.ButtonColor.RED);
		logoutDialog.setRightOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MinePage.this.logout();
			}
		});
		logoutDialog.show();
	}

	/**
	 * Touch is disabled and loading shown until logoutCompleted. Every path reaches it, including
	 * a failed logout and a failed refresh after logout, so the UI is always re-enabled.
	 */
	private void logout() {
		((HomeActivity) getContext()).setTouchEnable(false);
		((HomeActivity) getContext()).setLoadingCompleted(false);
		this.iOperator.getAttribute().logout(new IConnectListener.OnConnectListener() {
			@Override
			public void onSuccess(Object resultData) {
				RequestManager.refreshUserInfo(MinePage.this.iOperator, false,
						new IConnectListener.OnConnectListener() {
							@Override
							public void onSuccess(Object resultData) {
								MinePage.this.logoutCompleted();
							}

							@Override
							public void onError(String message) {
								MinePage.this.logoutCompleted();
								MinePage.this.iOperator.showToast(message);
							}
						});
			}

			@Override
			public void onError(String message) {
				MinePage.this.logoutCompleted();
				MinePage.this.iOperator.showToast(message);
			}
		});
	}

	private void logoutCompleted() {
		((HomeActivity) getContext()).setTouchEnable(true);
		((HomeActivity) getContext()).setLoadingCompleted(true);
		// Forces a real reload even if setInit(false) was pending, so the page shows the
		// post-logout user.
		this.isInit = true;
		refreshView();
		((HomeActivity) getContext()).setCurrentPageIndex(0);
		((HomeActivity) getContext()).showMailBubble(false);
	}

	private void updateUserInfo() {
		if (!TextUtils.isEmpty(this.avatarPath))
			((HomeActivity) getContext()).uploadAvatar(this.avatarPath, true);
		else
			update("", "", null);
	}

	/**
	 * The nickname is sent only when changed and passes the empty and Util.checkEmoji checks;
	 * otherwise it is sent as "". The gender is sent as 0 unless changed, and the signature always
	 * carries the field's current text.
	 */
	public void update(String imgUrl, String avatarExt, byte[] avatarRaw) {
		String nickname = "";
		int gender = 0;
		if (this.isNicknameModify)
			if (TextUtils.isEmpty(this.etNickname.getText())) {
				this.iOperator.showToast(getContext().getString(R.string.dorderex_sdk_nickname_empty));
				return;
			}
			else if (!Util.checkEmoji(this.etNickname.getText().toString())) {
					this.iOperator.showToast(getContext().getString(R.string.dorderex_sdk_illegal_character));
					return;
			}
			else
				nickname = this.etNickname.getText().toString();
		
		if (this.isGenderModify)
			gender = this.currentSex;
		String remark = this.etSign.getText().toString();
		// The password is always "", so the password branch in the success callback is skipped for
		// saves started here.
		reqUpdateUserInfo(imgUrl, avatarExt, avatarRaw, nickname, gender, remark, "");
	}

	/**
	 * Loading is shown before the request and restored on each success and error path. A success
	 * is followed by a user refresh, and only that refresh's success resets the form and closes
	 * the save dialog.
	 */
	private void reqUpdateUserInfo(String imgUrl, String avatarExt, byte[] avatarRaw, final String nickname,
			final int gender, final String signature, final String pwd) {
		((HomeActivity) getContext()).setLoadingCompleted(false);
		RequestManager.updateUserInfo(this.iOperator, new IConnectListener.OnConnectListener() {
			@Override
			public void onSuccess(Object resultData) {
				RequestManager.refreshUserInfo(MinePage.this.iOperator, false,
						new IConnectListener.OnConnectListener() {
							@Override
							public void onSuccess(Object resultData) {
								ToastUtil.showCustomToast(MinePage.this.getContext(),
										R.layout.dorderex_sdk_view_custom_toast);
								MinePage.this.isInit = true;
								MinePage.this.refreshView();
								if (!TextUtils.isEmpty(pwd))
									MinePage.this.iOperator.getAttribute().set("password", pwd);
								if (MinePage.this.mSaveDialog != null) {
									// The delay keeps the save dialog visible briefly behind the
									// success toast; clearing the field stops a later save from
									// dismissing it twice.
									MinePage.this.mSaveDialog.dismissWithDelayed(1000L);
									MinePage.this.mSaveDialog = null;
								}
								((HomeActivity) MinePage.this.getContext()).setLoadingCompleted(true);
							}

							@Override
							public void onError(String message) {
								MinePage.this.iOperator.showToast(message);
								((HomeActivity) MinePage.this.getContext()).setLoadingCompleted(true);
							}
						});
			}

			@Override
			public void onError(String message) {
				MinePage.this.iOperator.showToast(message);
				((HomeActivity) MinePage.this.getContext()).setLoadingCompleted(true);
			}
		}, imgUrl, avatarExt, avatarRaw, nickname, gender, signature, pwd);
	}

	/**
	 * Shows a save prompt only when edits are pending, and returns whether they were, so the
	 * caller knows whether to wait for the dialog. Save runs updateUserInfo, and the caller's
	 * listener is attached for the dialog's close.
	 */
	public boolean showSaveDialog(DefaultTipDialog.OnCloseListener listener) {
		if (isModify()) {
			this.mSaveDialog = new DefaultTipDialog(this.iOperator);
			mSaveDialog.setMessage(getResources().getString(R.string.dorderex_sdk_save_changes));
			mSaveDialog.setRightButtonText(getResources().getString(R.string.dorderex_sdk_save));
			mSaveDialog.setLeftButtonText(getResources().getString(R.string.dorderex_sdk_no));
			mSaveDialog.setTitle(getResources().getString(R.string.dorderex_sdk_default_dialog_title));
			mSaveDialog.setLeftButtonColor(DefaultTipDialog.ButtonColor.WHITE);
			mSaveDialog.setRightButtonColor(DefaultTipDialog.ButtonColor.GREEN);
			mSaveDialog.setCustomDismissTime(true);
			mSaveDialog.setRightButtonOverrideDismiss(true);
			mSaveDialog.setLeftButtonOverrideDismiss(true);
			mSaveDialog.setCloseButtonOverrideDismiss(false);
			mSaveDialog.setRightOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					MinePage.this.updateUserInfo();
				}
			});
			mSaveDialog.setOnDialogCloseListener(listener);
			mSaveDialog.show();
		}

		return isModify();
	}

	/**
	 * A non-empty picked avatar counts as an edit even though no field flag tracks it.
	 */
	public boolean isModify() {
		return (this.isNicknameModify) || (this.isGenderModify) || (!TextUtils.isEmpty(this.avatarPath))
				|| (this.isSignModify);
	}
}
