/*
 * Shows a full-screen popup offering account login or sign-up, either through the SDK's own
 * screens or through Weibo or Facebook. The constructor inflates the layout, labels the first
 * button by type (LOGIN or REGISTERED), and installs a touch listener that closes the window on a
 * release above the panel. A click always dismisses the popup first. The own-account button starts
 * LoginActivity or RegisteredActivity. The two social buttons register a completion listener on
 * the ThirdPartyManager and then start that platform's login, whose user info goes to
 * LoginInteractor.thirdPartyAuth.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.AnimationUtils;
import com.dorderex.sdk.android.code.util.Constant;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginPopupWindow extends PopupWindow implements View.OnClickListener {

	/**
	 * Values for type, which picks both the first button's label and the activity it opens.
	 */
	public static final int LOGIN = 0;
	public static final int REGISTERED = 1;

	private View mPopupView;
	private TextView tvDordeRex;
	private TextView tvWeibo;
	private TextView tvFacebook;
	private IOperator iOperator;
	private Activity mActivity;
	/**
	 * When true, the share-board animation is used and the dim background is animated in by
	 * showAtLocation; when false, the background is made visible at once in the constructor.
	 */
	private boolean isShowAnim;
	private int type;
	private View background;

	public LoginPopupWindow(IOperator iOperator, int type){
		this(iOperator, type, true);
	}

	public LoginPopupWindow(IOperator iOperator, int type, boolean isShowAnim) {
		super(iOperator.getCurrentActivity());
		this.iOperator = iOperator;
		mActivity = iOperator.getCurrentActivity();
		this.type = type;
		this.isShowAnim = isShowAnim;
		initView(iOperator.getCurrentActivity());
		// Covering the whole screen lets the root view's touch listener see taps outside the
		// panel.
		setWidth(WindowManager.LayoutParams.FILL_PARENT);
		setHeight(WindowManager.LayoutParams.FILL_PARENT);
		setFocusable(true);
		if (isShowAnim) {
			setAnimationStyle(R.style.umeng_socialize_shareboard_animation);
		}else{
			background.setVisibility(View.VISIBLE);
		}
		// A fully transparent drawable, so only the inflated layout's own background is drawn.
		ColorDrawable dw = new ColorDrawable(0x0000);
		setBackgroundDrawable(dw);
		mPopupView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Both values are in the root view's coordinates: with the panel top at 800 and a
				// release at y = 300 the window closes, while at y = 900 it stays; returning true
				// consumes every touch either way.
				int height = mPopupView.findViewById(R.id.layout_pop).getTop();
				int y = (int) event.getY();

				// a tap above the popup panel closes the window
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
	}

	private void initView(Activity mActivity) {
		LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		mPopupView = layoutInflater.inflate(R.layout.dorderex_sdk_view_login_popup_window, null);
		tvDordeRex = (TextView) mPopupView.findViewById(R.id.tv_dorderex);
		tvWeibo = (TextView) mPopupView.findViewById(R.id.tv_weibo);
		tvFacebook = (TextView) mPopupView.findViewById(R.id.tv_facebook);
		background = mPopupView.findViewById(R.id.background);

		tvDordeRex.setOnClickListener(this);
		tvWeibo.setOnClickListener(this);
		tvFacebook.setOnClickListener(this);
		tvFacebook.setVisibility(View.VISIBLE);
		setContentView(mPopupView);
		if (type == LOGIN) {
			tvDordeRex.setText(R.string.dorderex_sdk_login_now);
		} else {
			tvDordeRex.setText(R.string.dorderex_sdk_signup_now);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Dismissing first removes the popup before a new activity or a third-party login screen
		// appears.
		dismiss();
		if (id == R.id.tv_dorderex) {
			Intent intent = new Intent();
			Class clazz = null;
			switch (type) {
			case LOGIN:
				intent.setClass(mActivity, LoginActivity.class);
				clazz = LoginActivity.class;
				break;
			case REGISTERED:
				intent.setClass(mActivity, RegisteredActivity.class);
				clazz = RegisteredActivity.class;
				break;
			}
			mActivity.startActivity(intent);

			// When hosted in a DialogActivity, the class just started is handed to its
			// finish(Class).
			if(mActivity instanceof DialogActivity){
				((DialogActivity)mActivity).finish(clazz);
			}
		} else {
			ThirdPartyManager tpManager = ThirdPartyManager.getInstance(mActivity);
			// The listener is registered before the login starts so the result can reach it; any
			// platform other than FACEBOOK is mapped to the Sina provider id.
			tpManager.setOnGetUserInfoCompletedListener(new ThirdPartyManager.OnGetUserInfoCompletedListener() {
				@Override
				public void onCompleted(SHARE_MEDIA platform, Map<String,String> userInfo) {
					// provider id: 2 = Weibo, 3 = Facebook
					int providerId = Constant.PLATFORM_SINA;
					if(platform == SHARE_MEDIA.FACEBOOK){
						providerId = Constant.PLATFORM_FACEBOOK;
					}

					thirdPartyAuth(providerId, userInfo);
				}
			});
			if (id == R.id.tv_weibo) {
				tpManager.loginWeibo(mActivity);
			} else {
				tpManager.loginFacebook(mActivity);
			}
		}
	}

	private void thirdPartyAuth(int providerId, Map<String, String> userInfo){
		// A new LoginInteractor is built per call, sharing this window's IOperator.
		LoginInteractor interactor = new LoginInteractor(iOperator);
		interactor.thirdPartyAuth(providerId, userInfo);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		if (isShowAnim) {
			AnimationUtils.showPopupWindowBackground(background);
		}
		super.showAtLocation(parent, gravity, x, y);
	}

}
