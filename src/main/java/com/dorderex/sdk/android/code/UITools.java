/*
 * Static helpers shared by the SDK screens: tip dialogs for update, re-login, login and retry,
 * navigation to the browser, games and avatars, and builders for list and row items. Several show
 * and hide methods look up a UIManager class by name at runtime and call its static methods by
 * reflection. Any failure there is printed and nothing is shown. The update dialog is throttled by
 * a timestamp kept in the operator's attribute store.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.Log;
import com.dorderex.android.common.widget.CornerWebView;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.ScreenUtil;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.SoundDialog;
import com.google.gson.reflect.TypeToken;

import gated.nano.Gated;

import java.lang.reflect.Method;
import java.util.List;

class UITools {

	/**
	 * Shows the dialog when the update is compulsory or at least 7 days (604,800,000 ms) have
	 * passed since it was last shown. The stored time defaults to 0, so the first check always
	 * passes. A compulsory update also hides the close button. Any exception is caught and
	 * dropped, so no dialog appears.
	 */
	public static void showUpdateDialog(final IOperator operator, final Gated.AppUpdateAlert update) {
		try {
			// The cast relies on the value having been stored as a long, which is what the set
			// call below stores.
			long lastTime = (Long) operator.getAttribute().get("last_update_time", 0L);
			if (update.compulsory || System.currentTimeMillis() >= lastTime + 1000 * 60 * 60 * 24 * 7) {
				DefaultTipDialog dialog = new DefaultTipDialog(operator);
				dialog.hideRightButton();
				dialog.setMessageLineMult(1.5f);
				dialog.setLeftButtonText(operator.getContext().getString(R.string.dorderex_sdk_go_to_update));
				dialog.setTitle(operator.getContext().getString(R.string.dorderex_sdk_new_version));
				if (update.compulsory) {
					dialog.hideClose();
				}
				// The timestamp is written when the dialog is shown, not when the user acts on it,
				// so a dismissed non-compulsory update stays hidden for the next 7 days.
				operator.getAttribute().set("last_update_time", System.currentTimeMillis());
				dialog.setMessage(update.description);
				dialog.setLeftOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						gotoBrowser(operator.getContext(), update.url);
					}
				});
				dialog.show();
			}
		}
		catch (Exception e) {
		}
	}


	/**
	 * Only the right button remains, and its listener is whatever the caller passes.
	 */
	public static void showReLoginDialog(IOperator operator, View.OnClickListener listener) {
		DefaultTipDialog dialog = new DefaultTipDialog(operator);
		dialog.hideLeftButton();
		dialog.setMessageLineMult(1.5f);
		dialog.setMessage(operator.getContext().getString(R.string.dorderex_sdk_relogin_msg));
		dialog.setRightButtonText(operator.getContext().getString(R.string.dorderex_sdk_relogin));
		dialog.setTitle(operator.getContext().getString(R.string.dorderex_sdk_default_dialog_title));
		dialog.setRightOnClickListener(listener);
		dialog.show();
	}


	public static void showLoginDialog(final IOperator operator, final Activity activity) {
		showLoginDialog(operator, activity, null);
	}


	/**
	 * The open sound plays after show succeeds and the close button plays the close sound; an
	 * exception while building the dialog is logged and no sound plays.
	 */
	public static void showLoginDialog(final IOperator operator, final Activity activity, final View.OnClickListener listener) {
		try {
			DefaultTipDialog dialog = new DefaultTipDialog(operator);
			dialog.setTitle(operator.getContext().getString(R.string.dorderex_sdk_default_dialog_title));

			dialog.setLeftOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(v);
					}
					// Left button opens the login popup as REGISTERED and right button as LOGIN;
					// the listener runs first in both cases.
					showLoginPopupWindow(operator, activity.getWindow().getDecorView(), LoginPopupWindow.REGISTERED);
				}
			});

			dialog.setRightOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(v);
					}
					showLoginPopupWindow(operator, activity.getWindow().getDecorView(), LoginPopupWindow.LOGIN);
				}
			});

			dialog.setCloseOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CASoundPool.getInstance(activity).playSound(CASoundPool.SOUND_CLOSE_KEY);
				}
			});
			dialog.show();
			CASoundPool.getInstance(activity).playSound(CASoundPool.SOUND_OPEN_KEY);
		}
		catch (Exception e) {
			Log.e(e.getMessage() + e.getCause());
		}

	}


	public static LoginPopupWindow showLoginPopupWindow(IOperator operator, View rootView, int type) {
		return showLoginPopupWindow(operator, rootView, type, true);
	}


	/**
	 * The popup is anchored to the bottom of rootView's window with zero offsets; the single-type
	 * overload always animates.
	 */
	public static LoginPopupWindow showLoginPopupWindow(IOperator operator, View rootView, int type, boolean isAnim) {
		LoginPopupWindow popupwindow = new LoginPopupWindow(operator, type, isAnim);
		popupwindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
		return popupwindow;
	}


	/**
	 * Values other than 0, 1 and 2 leave the view's visibility and image unchanged. Each call
	 * decodes the drawable again.
	 */
	public static void setSex(Context context, int sex, ImageView sexView) {
		switch (sex) {
			case 0: // not clear
				sexView.setVisibility(View.GONE);
				break;
			case 1: // female
				sexView.setVisibility(View.VISIBLE);
				sexView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.dorderex_sdk_icon_woman));
				break;
			case 2: // male
				sexView.setVisibility(View.VISIBLE);
				sexView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.dorderex_sdk_icon_man));
				break;
		}
	}


	/**
	 * Jump to the game screen, if the game is not installed, the direct jump to
	 * the download page
	 */
	public static void gotoGame(Context context, int id, String pkg) {
		// An installed app that fails to launch falls back to the download page, just like an app
		// that isn't installed.
		if (Util.isAppInstalled(context, pkg)) {
			try {
				Util.startAPP(context, pkg);
			}
			catch (Exception e) {
				gotoDownloadGame(context, id);
			}
		}
		else {
			gotoDownloadGame(context, id);
		}
	}


	/**
	 * Jump to the download page
	 */
	public static void gotoDownloadGame(Context context, int id) {
		String url = UriParam.getDownloadUrl(context, id);
		gotoBrowser(context, url);
	}


	/**
	 * Jump browser
	 */
	public static void gotoBrowser(Context context, String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			ToastUtil.showCAToast(context, R.string.dorderex_sdk_url_error);
		}
	}


	public static void showDefaultRank(IOperator operator, Agentd.LCRewardsAndRankList reward) {
		try {
			// The class is resolved by name at runtime; if it is absent or the signature differs,
			// the exception is printed and no rank is shown.
			Class<?> c = Class.forName("com.dorderex.android.code.UIManager");
			final Method m = c.getMethod("showDefaultRank", IOperator.class, Agentd.LCRewardsAndRankList.class);
			m.invoke(null, operator, reward);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void showDefaultChallenge(IOperator operator, int challengeId, List<Agentd.ACChallengeHistory> histories) {
		try {
			Class<?> c = Class.forName("com.dorderex.android.code.UIManager");

			// The TypeToken's raw type is List, matching the erased parameter type that getMethod
			// needs.
			final Method m = c.getMethod("showDefaultChallenge", IOperator.class, int.class, new TypeToken<List<Agentd.ACChallengeHistory>>() {
			}.getRawType());
			m.invoke(null, operator, challengeId, histories);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Calls a public static no-argument method of the given name.
	 */
	public static void hideDefaultDialog(String methodName) {
		try {
			Class<?> c = Class.forName("com.dorderex.android.code.UIManager");
			final Method m = c.getMethod(methodName);
			m.invoke(null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void showDefaultInviteChallenge(IOperator operator, int uid, String name, String icon, int gender, int level) {
		try {
			Class<?> c = Class.forName("com.dorderex.android.code.UIManager");
			// The parameter classes must match the target exactly, with int.class for primitives;
			// the boxed arguments are unboxed by invoke.
			final Method m = c.getMethod("showDefaultInviteChallenge", IOperator.class, int.class, String.class, String.class, int.class, int.class);
			m.invoke(null, operator, uid, name, icon, gender, level);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * hide answering or invite entry if not support challenge
	 * 
	 * @param model
	 *            : 0:Visibility View.GONE; 1:Disable the view and show the
	 *            not-supported text; 2:Visibility View.INVISIBLE
	 * @return true:support challenge; false: not
	 */
	public static boolean checkSupportChallenge(IOperator operator, View view, int model) {
		boolean support = operator.getConfig().isSupportChallenge();
		if (!support) {
			if (model == 0) {
				view.setVisibility(View.GONE);
			}
			else if (model == 1) {
				view.setEnabled(false);
				if (view instanceof Button) {
					((Button) view).setText(R.string.dorderex_sdk_not_supported_challenge);
				}
				if (view instanceof RelativeLayout && ((RelativeLayout) view).getChildAt(0) instanceof TextView) {
					((TextView) ((RelativeLayout) view).getChildAt(0)).setText(R.string.dorderex_sdk_not_supported_challenge);
					((TextView) ((RelativeLayout) view).getChildAt(0)).setCompoundDrawables(null, null, null, null);
				}
			}
			else {
				view.setVisibility(View.INVISIBLE);
			}

		}
		return support;
	}


	/**
	 * The dialog is returned without being shown; the caller calls show.
	 */
	public static DefaultTipDialog getRetryDialog(IOperator operator, View.OnClickListener confirmListener, DefaultTipDialog.OnCloseListener closeListener) {
		DefaultTipDialog dia = new DefaultTipDialog(operator);
		dia.setRightButtonText(operator.getContext().getString(R.string.dorderex_sdk_retry));
		dia.setLeftButtonText(operator.getContext().getString(R.string.dorderex_sdk_cancel));
		dia.setTitle(operator.getContext().getString(R.string.dorderex_sdk_upload_score_error));
		dia.setRightOnClickListener(confirmListener);
		dia.setOnDialogCloseListener(closeListener);

		return dia;
	}


	/**
	 * The text view is added to the list's parent, which must therefore be a ViewGroup. The
	 * centering rule takes effect only if that parent is a RelativeLayout, and each call adds
	 * another empty view.
	 */
	public static void setEmptyListView(Context context, ListView lView) {
		// set empty
		TextView tvEmpty = new TextView(context);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		tvEmpty.setText(R.string.dorderex_sdk_not_have_message);
		tvEmpty.setTextSize(12);
		tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.dorderex_sdk_icon_empty_list, 0, 0);
		tvEmpty.setTextColor(context.getResources().getColor(R.color.dorderex_sdk_lbs_near_name_text));
		tvEmpty.setLayoutParams(rlp);
		((ViewGroup) lView.getParent()).addView(tvEmpty);
		lView.setEmptyView(tvEmpty);
	}


	public static void showIdentityVerifyDialog(IOperator operator, IdentityVerifyDialog.IdentityVerifyListener listener) {
		IdentityVerifyDialog dialog = new IdentityVerifyDialog(operator);
		dialog.setIdentityVerifyListener(listener);
		dialog.show();
	}


	/**
	 * The body takes 93% of the width and 81% of the height, or 77% when the URL contains
	 * "c=game1". The web view's rounded corners use that same size with a 10 dp radius, and the
	 * close button dismisses the dialog.
	 */
	public static void showAd(Activity activity, final String url) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.dorderex_sdk_view_ad_webview, null);
		CornerWebView webView = (CornerWebView) view.findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAppCacheEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.loadUrl(url);

		ImageButton ibtnClose = (ImageButton) view.findViewById(R.id.ibtn_close);
		RelativeLayout layoutDialogBody = (RelativeLayout) view.findViewById(R.id.layout_dialog_body);

		float widthScale = 0.93f;
		float heightScale = !url.contains("c=game1") ? 0.81f : 0.77f;
		int size[] = ScreenUtil.getSpecifiesDialogSize(activity, widthScale, heightScale);
		// set fixed aspect ratio
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(size[0], size[1]);
		rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		layoutDialogBody.setLayoutParams(rlp);

		// set webview rounded corner background
		webView.setRadius(size[0], size[1], ScreenUtil.dip2px(activity, 10));

		final SoundDialog dialog = new SoundDialog(activity);
		dialog.setContentView(view);

		ibtnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}


	public static void gotoLargeAvatar(Context context, String avatar) {
		// A null or empty avatar does nothing.
		if (!TextUtils.isEmpty(avatar)) {
			Intent intent = new Intent(context, LargeAvatarActivity.class);
			intent.putExtra("avatar", avatar);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
	
		}
	}


	/**
	 * Static Method to create default horizontal item
	 */
	public static View getHorizontalItem(Context context, String icon_url, String description, boolean useDef, View.OnClickListener gamesClickListener) {
		View item = LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_default_horizontal_items, null);
		ImageView iv = (ImageView) item.findViewById(R.id.iv_icon);
		TextView tv = (TextView) item.findViewById(R.id.tv_text);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		lp.gravity = Gravity.CENTER;
		item.setLayoutParams(lp);

		if (!useDef) {
			ImageUtil.getImageLoader(context).displayImage(icon_url, iv, ImageUtil.getRoundImageOptions(context));
			iv.setOnClickListener(gamesClickListener);
			tv.setText(description);
		}
		else {
			ImageUtil.getImageLoader(context).displayImage("", iv,
					ImageUtil.getRoundImageOptions(context, R.drawable.dorderex_sdk_bg_horizontal_item));
			tv.setText(" ");
		}
		return item;
	}

}
