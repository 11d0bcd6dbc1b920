/*
 * Shows a shake-to-find-a-nearby-user dialog. getContainerView takes a ShakeManager and a NearPage
 * from its params, registers itself as the shake listener and captures NearPage's last
 * coordinates. show() does not display at once: it first works out whether shake rewards are
 * available. That comes either from values cached in iOperator's scratch storage or from a
 * hasShakeReward request, and super.show() runs only when HAS_GAME_REWARD is true. Each shake
 * calls onShake, which sends a shake request with the captured coordinates and plays the search
 * animation. The result becomes a user card or a "no user" notice, and a ACTION_FIND_USER message
 * is broadcast. dismiss() resets NearPage's search and show flags and unregisters the shake
 * listener.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.AnimationUtils;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.Constant;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.DefaultDialog;
import com.dorderex.sdk.android.code.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

class ShakeDialog extends DefaultDialog implements
        ShakeManager.OnShakeListener {

    private ImageView ivGameIcon;
    private TextView tvGameDesc;
    private TextView tvNoUser;
    private TextView tvReward;
    /**
     * True while a shake request is in flight. The animation callbacks stop the animation at the
     * first callback after this turns false.
     */
    private boolean isSearch = false;
    private View shakeView;
    private View userView;
    /**
     * Captured once in getContainerView and never updated in this class, so every shake reports
     * the position NearPage held when the dialog was built.
     */
    private double lastLongitude;
    private double lastLatitude;
    private ShakeManager shakeManager;
    private NearPage nearPage;
    private LoadingDialog loadingDialog;
    /**
     * Keys into iOperator's scratch temporary storage. Once IS_OPEN_SHANK is true, show() replays
     * the cached reward state instead of requesting it again.
     */
    public static final String IS_OPEN_SHANK = "is_shake";
    public static final String GAME_DESC = "game_desc";
    public static final String IS_MAX_REWARD = "max_reward";
    public static final String HAS_GAME_REWARD = "game_reward";
    public static final String HAS_SHAKE_REWARD = "has_shake_reward";


    public ShakeDialog(IOperator iOperator, Object... params) {
        super(iOperator, params);
    }


    @Override
    public View getContainerView(Object... params) {
        hideTitle();
        // The params order is fixed: index 0 must be a ShakeManager and index 1 a NearPage, or the
        // casts throw ClassCastException.
        shakeManager = (ShakeManager) params[0];
        shakeManager.setOnShakeListener(this);
        nearPage = (NearPage) params[1];
        lastLatitude = nearPage.getLastLatitude();
        lastLongitude = nearPage.getLastLongitude();
        loadingDialog = new LoadingDialog(getContext());
        return getContentView();
    }

    /**
     * Initial state: shake panel visible, user card and no-user text hidden, reward label gone.
     * When the app has no icon, a default drawable is loaded through the image loader with round,
     * no-cache options.
     */
    private View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dorderex_sdk_view_shake_dialog, null);
        tvNoUser = (TextView) view.findViewById(R.id.tv_no_user);
        ivGameIcon = (ImageView) view.findViewById(R.id.iv_game_icon);
        tvGameDesc = (TextView) view.findViewById(R.id.tv_game_desc);
        tvReward = (TextView) view.findViewById(R.id.tv_get_reward);
        userView = view.findViewById(R.id.layout_user);
        shakeView = view.findViewById(R.id.layout_shake);
        tvReward.setVisibility(View.GONE);
        shakeView.setVisibility(View.VISIBLE);
        tvNoUser.setVisibility(View.INVISIBLE);
        userView.setVisibility(View.INVISIBLE);
        final Drawable appIcon = Util.getAppIcon(getContext());
        if (appIcon != null) {
            ImageUtil.loadRoundedDrawable(getContext(), appIcon, ivGameIcon);
        } else {
            ImageUtil.getImageLoader(getContext()).displayImage(
                    Constant.LOAD_LOCAL_DRAWABLE + R.drawable.dorderex_sdk_home_icon_default_user,
                    ivGameIcon,
                    ImageUtil.getRoundImageNoCacheOptions(getContext(),
                            R.drawable.dorderex_sdk_home_icon_default_user));
        }
        return view;
    }

    /**
     * Replaces the base show so the dialog appears only after the reward check. Any leftover
     * animation is stopped first.
     */
    @Override
    public void show() {
        stopShakeAnim();
        hasShakeReward();
    }

    /**
     * The cached path skips the network. On success the sensor listener is registered only if
     * gameReward is true, and the opened flag is set so the next show uses the cache. On error the
     * flag is set false, so the next show requests again.
     */
    public void hasShakeReward() {
        if (isOpenedShake()) {
            updateShake();
        } else {
            loadingDialog.show();
            RequestManager.hasShakeReward(iOperator,
                    new IConnectListener.OnConnectListener() {

                        @Override
                        public void onSuccess(Object response) {
                            final Agentd.LCHasShakeReward shakeReward = (Agentd.LCHasShakeReward) response;
                            setReward(shakeReward.gameReward);
                            setMaxReward(shakeReward.rewardMax);
                            setGameDesc(shakeReward.description);
                            if (shakeManager != null) {
                                if (!shakeReward.gameReward) {
                                    shakeManager.unregisterListener();
                                } else {
                                    shakeManager.registerListener();
                                }
                            }
                            setOpenedShake(true);
                            showShakeDialog();
                            // The loading dialog is dismissed only after showShakeDialog has had
                            // its chance to open this dialog.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(String errorStr) {
                            loadingDialog.dismiss();
                            setReward(false);
                            shakeManager.unregisterListener();
                            setOpenedShake(false);
                            iOperator.showToast(errorStr);
                        }
                    });
        }
    }

    /**
     * Replays cached values through the same setters. They save the values again and, when there
     * is no reward, show the no-reward toast again each time.
     */
    private void updateShake() {
        setReward(iOperator.getScratch().getTemporary(ShakeDialog.HAS_GAME_REWARD, false));
        setMaxReward(iOperator.getScratch().getTemporary(ShakeDialog.IS_MAX_REWARD, false));
        setGameDesc(iOperator.getScratch().getTemporary(ShakeDialog.GAME_DESC, ""));
        showShakeDialog();
    }

    /**
     * Reads HAS_GAME_REWARD from scratch rather than taking a parameter, so setReward must run
     * before this for the current answer to apply.
     */
    private void showShakeDialog() {
        if (iOperator.getScratch().getTemporary(ShakeDialog.HAS_GAME_REWARD, false)) {
            nearPage.updateShowState(true);
            nearPage.registerShakeListener();
            super.show();
        }
    }

    public boolean isOpenedShake() {
        return iOperator.getScratch().getTemporary(IS_OPEN_SHANK, false);
    }

    private void setOpenedShake(boolean isShake) {
        iOperator.getScratch().saveTemporary(IS_OPEN_SHANK, isShake);
    }

    /**
     * Every false value, cached or fresh, produces the no-reward toast before it is stored.
     */
    private void setReward(boolean isReward) {
        if (!isReward) {
            iOperator.showToast(res.getString("dorderex_sdk_lbs_shake_no_reward"));
        }
        iOperator.getScratch().saveTemporary(HAS_GAME_REWARD, isReward);
    }

    /**
     * Switches the description box between its highlighted and plain styles, shows or hides the
     * reward label, and stores the flag. It is called both on open and after each successful
     * shake.
     */
    private void setMaxReward(boolean max) {
        if (max) {
            tvReward.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_game_desc_has_reward)
                    .setBackgroundResource(R.drawable.dorderex_sdk_shake_bg_game_desc_reward);
            tvGameDesc.setTextColor(getContext().getResources().getColor(
                    R.color.dorderex_sdk_shake_game_desc_reward_text));
        } else {
            tvReward.setVisibility(View.GONE);
            findViewById(R.id.layout_game_desc_has_reward)
                    .setBackgroundResource(R.drawable.dorderex_sdk_shake_bg_game_desc);
            tvGameDesc.setTextColor(getContext().getResources().getColor(
                    R.color.dorderex_sdk_shake_game_desc_text));
        }
        iOperator.getScratch().saveTemporary(IS_MAX_REWARD, max);
    }

    /**
     * Empty or null descriptions leave the current text unchanged but are still stored as they
     * are.
     */
    public void setGameDesc(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            tvGameDesc.setText(desc);
        }
        iOperator.getScratch().saveTemporary(GAME_DESC, desc);
    }

    @Override
    public void onShake() {
        startShake();
    }

    /**
     * Resets to the shake panel before requesting, so a previous user card or no-user notice is
     * hidden during the new search.
     */
    private void startShake() {
        shakeView.setVisibility(View.VISIBLE);
        tvNoUser.setVisibility(View.INVISIBLE);
        userView.setVisibility(View.INVISIBLE);
        shakeRequest();
        startShakeAnim();
    }

    /**
     * Sets isSearch first. Start, repeat and end all route to the same check, so the animation
     * stops at whichever callback fires after a result clears isSearch.
     */
    private void startShakeAnim() {
        isSearch = true;
        AnimationUtils.startShakeAnim((ImageView) contentView.findViewById(R.id.iv_shake_ant_left),
                (ImageView) contentView.findViewById(R.id.iv_shake_ant_right),
                contentView.findViewById(R.id.iv_signal1), contentView.findViewById(R.id.iv_signal2),
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(final Animation animation) {
                        onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationRepeat(final Animation animation) {
                        onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationEnd(final Animation animation) {
                        if (!isSearch) {
                            stopShakeAnim();
                        }
                    }
                });
    }

    private void stopShakeAnim() {
        AnimationUtils.stopDrawableAnim((ImageView) contentView
                .findViewById(R.id.iv_shake_ant_left));
        AnimationUtils.stopDrawableAnim((ImageView) contentView
                .findViewById(R.id.iv_shake_ant_right));
        AnimationUtils.stopViewAnim(contentView.findViewById(R.id.iv_signal1));
        AnimationUtils.stopViewAnim(contentView.findViewById(R.id.iv_signal2));
    }

    /**
     * Does nothing without a ShakeManager. The shake listener is unregistered while the request
     * runs, so another shake cannot start a second request. Both outcomes then clear NearPage's
     * search flag and call its registerShakeListener.
     */
    private void shakeRequest() {
        if (shakeManager != null) {
            nearPage.setSearch(true);
            shakeManager.unregisterListener();
            playSound(CASoundPool.SOUND_SHAKE_KEY);
            RequestManager.shake(iOperator, lastLatitude, lastLongitude,
                    new IConnectListener.OnShakeConnectListener() {
                        @Override
                        public void onSuccess(Agentd.LCShake shake) {
                            if (shake.found) {
                                // The broadcast payload stays "" when the shake found a user
                                // without a reward. It becomes "{}" when there is a reward but no
                                // resource map, and otherwise it is the map as JSON.
                                String res = "";
                                if (shake.reward) {
                                    if (shake.sendDownResource == null) {
                                        res = "{}";
                                    } else {
                                        res = JsonUtils.toJson(shake.sendDownResource);
                                    }
                                    showShakeRewardDialog(shake);
                                    Log.d("ShakeReward", "res==" + res);
                                }
                                showUserView(shake);
                                sendMsg(res);
                            } else {
                                showNoFindUser();
                            }
                            nearPage.setSearch(false);
                            nearPage.registerShakeListener();
                            // The reward style is refreshed from rewardMax only on success; errors
                            // leave it as it was.
                            setMaxReward(shake.rewardMax);
                        }

                        @Override
                        public void onError(String errorStr) {
                            showNoFindUser();
                            nearPage.setSearch(false);
                            nearPage.registerShakeListener();
                            iOperator.showToast(errorStr);
                        }

                    });
        }
    }

    /**
     * A reward containing PLATFORM_COIN shows a coin toast and adds the amount to the user's
     * credit, e.g. credit 100 with a reward of 20 calls setCoin(120). Any other reward shows a tip
     * dialog with a single OK button.
     */
    private void showShakeRewardDialog(Agentd.LCShake shake) {
        if (shake.sendDownResource != null && shake.sendDownResource.containsKey(DordeRexSDK.PLATFORM_COIN)) {
            final int rewardCoin = shake.sendDownResource.get(DordeRexSDK.PLATFORM_COIN).intValue();
            ToastUtil.showCoinToast(getContext(), rewardCoin);
            playSound(CASoundPool.SOUND_COIN_KEY);
            iOperator.getAttribute().setCoin(iOperator.getUserInfo().credit + rewardCoin);
        } else {
            DefaultTipDialog dialog = new DefaultTipDialog(iOperator);
            dialog.hideRightButton();
            dialog.setLeftButtonText(iOperator.getRes().getString("dorderex_sdk_ok"));
            dialog.setMessage(iOperator.getRes().getString("dorderex_sdk_shake_reward_tip"));
            dialog.show();
        }
    }

    /**
     * Clearing isSearch lets the animation stop. The name falls back to the default string when
     * the nickname is empty, and the distance gets an "m" suffix, e.g. 35 becomes "35m".
     */
    public void showUserView(final Agentd.LCShake shake) {
        isSearch = false;
        shakeView.setVisibility(View.GONE);
        userView.setVisibility(View.VISIBLE);
        final ImageView ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        final TextView tvName = (TextView) findViewById(R.id.tv_user_name);
        final ImageView ivSex = (ImageView) findViewById(R.id.iv_sex);
        final TextView tvDistance = (TextView) findViewById(R.id.tv_desc);
        String name = getContext().getString(R.string.dorderex_sdk_default_name);
        if (!TextUtils.isEmpty(shake.nickname)) {
            name = shake.nickname;
        }
        tvName.setText(name);
        tvDistance.setText(shake.distance + "m");
        ImageUtil.getImageLoader(getContext()).displayImage(shake.icon, ivAvatar,
                ImageUtil.getDefaultOptions(getContext()));
        UITools.setSex(getContext(), shake.gender, ivSex);
        final Button btnChallenge = (Button) findViewById(R.id.btn_challenge);
        UITools.checkSupportChallenge(iOperator, btnChallenge, 1);
        // The challenge click acts on the shake result captured when the card was shown.
        btnChallenge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(CASoundPool.SOUND_BUTTON_KEY);
                showDefaultInviteChallenge(shake);
            }
        });

    }

    /**
     * When the config uses default pages, the built-in invite flow opens; otherwise the target is
     * passed to NearPage to broadcast instead.
     */
    private void showDefaultInviteChallenge(Agentd.LCShake shake) {
        if (iOperator.getConfig().useDefaultPage()) {
            UITools.showDefaultInviteChallenge(iOperator, shake.target, shake.nickname, shake.icon,
                    shake.gender, -1);
        } else {
            nearPage.sendOnClickChallengeBroadcast(shake.target);
        }
    }

    /**
     * Keeps the shake panel up with the no-user text, so the user can shake again from the same
     * view.
     */
    public void showNoFindUser() {
        isSearch = false;
        shakeView.setVisibility(View.VISIBLE);
        tvNoUser.setVisibility(View.VISIBLE);
        userView.setVisibility(View.INVISIBLE);
    }

    /**
     * Wraps the reward payload string under the "res" extra of a ACTION_FIND_USER message sent
     * through DordeRexAction.
     */
    private void sendMsg(String res) {
        final DordeRexAction.CAMessage msg = new DordeRexAction.CAMessage();
        final Map<String, Object> extras = new HashMap<String, Object>();
        extras.put("res", res);
        msg.action = DordeRexAction.ACTION_FIND_USER;
        msg.extras = extras;
        DordeRexAction.sendMessage(getContext(), msg);
    }

    /**
     * Clears NearPage's search and show flags, stops the animation and unregisters the shake
     * listener before the base dismiss, so shakes after closing do not trigger requests from this
     * dialog.
     */
    @Override
    public void dismiss() {
        nearPage.setSearch(false);
        nearPage.updateShowState(false);
        stopShakeAnim();
        shakeManager.unregisterListener();
        super.dismiss();
    }

}
