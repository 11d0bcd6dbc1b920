/*
 * Registration step where the user picks and crops an avatar, then moves on to
 * PerfectInformationActivity with the account details this screen was started with. Crop results
 * arrive through onCropped, and an avatar chosen on the next page comes back through
 * onOtherResult. Both update the same avatarPath and preview. When registration completes, this
 * screen finishes too.
 */
package com.dorderex.sdk.android.code;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.sdk.android.code.widget.CircleImageView;

public class ChooseAvatarActivity extends DialogActivity {

	/**
	 * Request code used to recognize the PerfectInformationActivity result in onOtherResult.
	 */
	protected static final int PERFECT_INFORMATION_REQUEST_CROP = 3;

	private CircleImageView ivAvatar;

	private Button btnChangeAvatar;
	private Button btnNextStep;
	/**
	 * Path of the latest cropped or returned avatar. It is null until one is chosen and is
	 * forwarded to the next page as it stands.
	 */
	private String avatarPath;

	@Override
	protected void onCreate() {
		setContentView(R.layout.dorderex_sdk_activity_choose_avatar);
		initView();
	}

	@Override
	protected String getPageName() {
		return this.getClass().getSimpleName();
	}

	private void initView() {
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.dorderex_sdk_choose_avatar);

		bodyLayout = (RelativeLayout) findViewById(R.id.layout_dialog_body);
		btnClose = (RelativeLayout) findViewById(R.id.ibtn_close);
		btnClose.setOnClickListener(this);
		ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
		btnChangeAvatar = (Button) findViewById(R.id.btn_choose_avatar);
		btnNextStep = (Button) findViewById(R.id.btn_next_step);
		btnNextStep.setOnClickListener(this);
		btnChangeAvatar.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// super.onClick runs first so the inherited close-button handling still applies.
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.btn_choose_avatar) {
			selectPicture();
		}

		if (id == R.id.btn_next_step) {
			Intent intent = new Intent(this, PerfectInformationActivity.class);
			intent.putExtra("account", getIntent().getStringExtra("account"));
			intent.putExtra("password", getIntent().getStringExtra("password"));
			intent.putExtra("avatar", avatarPath);
			// The nickname defaults to the account string.
			intent.putExtra("nickname", getIntent().getStringExtra("account"));
			intent.putExtra("identity_verify",
					getIntent().getBooleanExtra("identity_verify", false));
			startActivityForResult(intent, PERFECT_INFORMATION_REQUEST_CROP);
		}
	}

	@Override
	protected void onCropped(String path) {
		avatarPath = path;
		getImageLoader().displayImage(path, ivAvatar, defaultAvatarOptions);
	}

	@Override
	protected void onRegisteredCompleted(Intent intent) {
		finish();
	}
	
	@Override
	protected void onOtherResult(int requestCode,int resultCode,Intent data){
		// The preview is replaced only when the next page returns a non-empty avatar path under
		// this request code.
		if(requestCode == PERFECT_INFORMATION_REQUEST_CROP && !TextUtils.isEmpty(data.getStringExtra("avatar"))){
			avatarPath = data.getStringExtra("avatar");
			getImageLoader().displayImage(avatarPath, ivAvatar, defaultAvatarOptions);
		}
	}
}
