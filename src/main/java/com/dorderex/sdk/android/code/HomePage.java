/*
 * Draws the home tab of HomeActivity's pager: the user's avatar, name and coin count, login and
 * register buttons for guests, three entry buttons that open LBSActivity, and a starry-sky
 * background animation. HomeActivity feeds it user data through setUserName, setUserAvatar and
 * setCACoin and switches its layout with logged or unLogged, while refreshData reads the user
 * again and does both itself. startHomeAnim and close start and stop the animations, and
 * isStartAnim tells AnimationUtils whether the home animation has already run since the last
 * close. Clicks are handled here, except that the close button is forwarded to
 * HomeActivity.onClick.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.AnimationUtils;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.widget.CircleImageView;

class HomePage extends BasePage implements View.OnClickListener {

    private CircleImageView ivAvatar;
    private ImageView ivAnt;
    private ImageButton ibtnClose;
    private TextView tvUserName, tvCACoin;
    private View btnLogin, btnRegistered, layoutShake, layoutNear, layoutPlayed;
    private View tipView;
    /**
     * False until startHomeAnim first runs, and reset to false by close.
     */
    private boolean isStartAnim = false;

    public HomePage(IOperator iOperator) {
        super(iOperator);
    }

    @Override
    protected void initView(Context context) {
        // Inflates into this view itself, so the lookups below search the page's own layout.
        LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_home_page, this);

        ivAvatar = (CircleImageView) findViewById(R.id.iv_user);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvCACoin = (TextView) findViewById(R.id.tv_coin);
        layoutPlayed = findViewById(R.id.layout_boss);
        layoutNear = findViewById(R.id.layout_near);
        layoutShake = findViewById(R.id.layout_shake);
        btnLogin = findViewById(R.id.btn_login);
        btnRegistered = findViewById(R.id.btn_registered);
        ibtnClose = (ImageButton) findViewById(R.id.btn_home_close);
        ivAnt = (ImageView) findViewById(R.id.iv_ant);
        tipView = findViewById(R.id.login_tip);

        btnLogin.setOnClickListener(this);
        btnRegistered.setOnClickListener(this);
        layoutPlayed.setOnClickListener(this);
        layoutNear.setOnClickListener(this);
        layoutShake.setOnClickListener(this);
        ibtnClose.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
    }

    public void setUserName(String userName) {
        tvUserName.setText(userName);
    }

    public void setUserAvatar(String url) {
        loader.displayImage(url, ivAvatar, defaultAvatarOptions);
    }

    /**
     * Guest layout: the login panel, ant image and login tip are shown and the user panel and
     * play-game image are hidden; animations are cleared before visibility changes.
     */
    public void unLogged() {
        findViewById(R.id.layout_user).setVisibility(View.GONE);
        findViewById(R.id.layout_login).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_play_game).setVisibility(View.GONE);
        ivAnt.clearAnimation();
        ivAnt.setVisibility(View.VISIBLE);

        tipView.clearAnimation();
        tipView.setVisibility(View.VISIBLE);
    }

    public void logged() {
        findViewById(R.id.layout_user).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_login).setVisibility(View.GONE);
        findViewById(R.id.iv_play_game).setVisibility(View.VISIBLE);
        ivAnt.clearAnimation();
        ivAnt.setVisibility(View.GONE);
        tipView.clearAnimation();
        tipView.setVisibility(View.GONE);
    }

    public void setCACoin(int coin) {
        // Guests see coins in tv_coin_text with a leading plus, so 20 becomes " + 20"; logged-in
        // users see the bare number in tv_coin.
        if (getUser().guest) {
            ((TextView) findViewById(R.id.tv_coin_text)).setText(" + " + coin);
        } else {
            tvCACoin.setText("" + coin);
        }
    }

    public void refreshData() {

        UserInfo userInfo = getUser();

        setUserName(userInfo.nickname);
        setUserAvatar(userInfo.avatar);
        setCACoin(userInfo.credit);

        // The layout follows the guest flag alone, whatever the uid.
        if (!userInfo.guest) {
            logged();
        } else {
            unLogged();
        }
        startHomeAnim();
    }

    public void startHomeAnim() {
        // Star animations restart on every call; the flag passed in lets AnimationUtils tell a
        // first run from a repeat, and it is set only afterwards.
        setHomeAnim(true);
        AnimationUtils.startHomeAnim(iOperator.getUserInfo().guest, isStartAnim, tipView, ivAnt);
        if (!isStartAnim) {
            isStartAnim = true;
        }
    }

    private void setHomeAnim(boolean isStart) {
        // Star views are looked up by name through res on each call.
        ImageView starA1 = (ImageView) findViewById(res.id("iv_star_a1"));
        ImageView starA2 = (ImageView) findViewById(res.id("iv_star_a2"));
        ImageView starA3 = (ImageView) findViewById(res.id("iv_star_a3"));
        ImageView starB1 = (ImageView) findViewById(res.id("iv_star_b1"));
        ImageView starB2 = (ImageView) findViewById(res.id("iv_star_b2"));
        ImageView starB3 = (ImageView) findViewById(res.id("iv_star_b3"));
        ImageView starB4 = (ImageView) findViewById(res.id("iv_star_b4"));
        ImageView starC1 = (ImageView) findViewById(res.id("iv_star_c1"));
        ImageView starC2 = (ImageView) findViewById(res.id("iv_star_c2"));
        ImageView starC3 = (ImageView) findViewById(res.id("iv_star_c3"));

        if (isStart) {
            AnimationUtils.startStarrySkyAnim(starA1, starA2, starA3, starB1, starB2, starB3, starB4, starC1, starC2, starC3);
        } else {
            starA1.clearAnimation();
            starA2.clearAnimation();
            starA3.clearAnimation();
            starB1.clearAnimation();
            starB2.clearAnimation();
            starB3.clearAnimation();
            starB4.clearAnimation();
            starC1.clearAnimation();
            starC2.clearAnimation();
            starC3.clearAnimation();
        }

    }

    public void close(){
        setHomeAnim(false);
        isStartAnim = false;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        ((DialogActivity) getContext()).playSound(CASoundPool.SOUND_BUTTON_KEY);
        // Login and register open the same popup in different modes; the avatar always opens the
        // large view, and the other entry buttons need a logged-in user.
        if (viewId == R.id.btn_login) {
            UITools.showLoginPopupWindow(iOperator, getRootView(), LoginPopupWindow.LOGIN);
        } else if (viewId == R.id.btn_registered) {
            UITools.showLoginPopupWindow(iOperator, getRootView(), LoginPopupWindow.REGISTERED);
        } else if (viewId == R.id.btn_home_close) {
            ((HomeActivity) getContext()).onClick(v);
        } else if (viewId == R.id.iv_user) {
            UITools.gotoLargeAvatar(getContext(), getUser().avatar);
        } else if (getUser().guest) {
            UITools.showLoginDialog(iOperator, (Activity) getContext());
        } else {
            // Each entry button maps to a page constant for LBSActivity and to a request code:
            // boss 0, near 1, shake 2.
            Intent intent = new Intent(getContext(), LBSActivity.class);
            int index = 0;
            if (viewId == R.id.layout_boss) {
                intent.putExtra("index", DordeRexSDK.BOSS_PAGE_NUM);
                index = 0;
            }
            if (viewId == R.id.layout_near) {
                intent.putExtra("index", DordeRexSDK.NEAR_PAGE_NUM);
                index = 1;
            }
            if (viewId == R.id.layout_shake) {
                intent.putExtra("index", DordeRexSDK.SHAKE_PAGE_NUM);
                index = 2;
            }
            intent.putExtra("isHome", true);
            // Rapid repeat taps don't start a second activity or play the transition.
            if (!((DialogActivity) getContext()).isFastDoubleClick()) {
                ((Activity) getContext()).startActivityForResult(intent, index);
                setTransition(index);
            }
        }
    }

    private void setTransition(int index) {
        // Any other index falls back to the default enter animation.
        int enterAnim = R.anim.dorderex_sdk_default_anim;
        switch (index) {
            case 0:
                enterAnim = R.anim.dorderex_sdk_boss_in_anim;
                break;
            case 1:
                enterAnim = R.anim.dorderex_sdk_near_in_anim;
                break;
            case 2:
                enterAnim = R.anim.dorderex_sdk_shake_in_anim;
                break;
        }
        ((Activity) getContext()).overridePendingTransition(enterAnim, 0);
        ((DialogActivity) getContext()).playSound(CASoundPool.SOUND_OPEN_KEY);
    }

    public void startButtonAnim(int index) {
        View view = null;
        // Indexes 0 to 2 pick the boss, near and shake icons; any other index passes a null view.
        switch (index) {
            case 0:
                view = findViewById(R.id.iv_boss);
                break;
            case 1:
                view = findViewById(R.id.iv_near);
                break;
            case 2:
                view = findViewById(R.id.iv_shake);
                break;
        }

        AnimationUtils.startLBSButtonAnim(view);
    }
}
