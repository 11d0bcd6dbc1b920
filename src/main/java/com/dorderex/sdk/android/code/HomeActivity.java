/*
 * Runs the SDK's home dialog screen. It is a ViewPager of four pages (home, mail, recommend, mine)
 * whose visible page follows a RadioGroup tab bar, and the title bar, version label and sounds are
 * updated on each switch. Tab changes go through onCheckedChanged, which first lets the mine page
 * hold the user back on unsaved edits and then keeps guests out of the mail and mine tabs with a
 * login dialog. Finishing the screen waits on the same unsaved-edit check. Login state from
 * getUserInfo decides how the home page is drawn, and results for avatar crop, avatar upload and
 * third-party sign-in are passed to the pages or managers that handle them.
 */
package com.dorderex.sdk.android.code;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.AnimationUtils;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.Constant;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.MessageDialog;

import gated.nano.Gated;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends DialogActivity implements IConnectListener.OnConnectListener {

    /**
     * Page indexes into pageList and the ViewPager; the radio group's child at the same position
     * is treated as that page's tab.
     */
    private static final int MAIL_PAGE_NUM = 1;
    private static final int MINE_PAGE_NUM = 3;
    public static final int HOME_PAGE_NUM = 0;
    static final int RECOMMEND_PAGE_NUM = 2;

    /**
     * Intent extra keys read here: whether to animate the background, the login popup type, the
     * start page and whether to show the login popup.
     */
    static final String KEY_EXTRA_MAIN = "is_main";
    static final String KEY_EXTRA_TYPE = "show_type";
    static final String KEY_EXTRA_PAGE = "index";
    static final String KEY_EXTRA_SHOW = "is_show";

    private TextView tvVersion;
    private RadioGroup radioGroup;

    private ViewPager viewPager;

    /**
     * Set once the login popup has been shown, so later focus gains don't open it again.
     */
    private boolean isShowed = false;

    private List<View> pageList;
    /**
     * Guards showMergedDialog so the merged-credit dialog appears at most once per activity
     * instance.
     */
    private boolean isMergedCredit = false;
    private int currentPageIndex = HOME_PAGE_NUM;
    private LoginPopupWindow mPopupWindow;

    @Override
    protected void onCreate() {
        setContentView(R.layout.dorderex_sdk_activity_home);
        pageList = new ArrayList<View>();
        // Page to open first; defaults to the home page when the extra is absent.
        currentPageIndex = getIntent().getIntExtra(KEY_EXTRA_PAGE, 0);

        findViewById();

        initView();
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }

    private void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        btnClose = (RelativeLayout) findViewById(R.id.ibtn_close);
        btnClose.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        radioGroup = (RadioGroup) findViewById(R.id.rg_table_bar);
        bodyLayout = (RelativeLayout) findViewById(R.id.layout_dialog_body);
    }

    private void initView() {

        setBackgroundAnim();
        // A credit extra of -1 (the default) or any negative value skips the dialog.
        showMergedDialog(getIntent().getIntExtra("credit", -1));

        setVersion();
        initPage();

        initViewPager();

        // An lbs_index of 0, 1 or 2 plays the matching home button animation; the default -1 skips
        // it.
        if (getIntent().getIntExtra("lbs_index", -1) >= 0) {
            ((HomePage) pageList.get(HOME_PAGE_NUM)).startButtonAnim(getIntent().getIntExtra("lbs_index", -1));
        }

        // The listener is not attached yet, so this only checks the tab and sets the title;
        // initViewPager has already moved the pager to this page.
        setCurrentPageIndex(currentPageIndex);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Leaving the mine page with unsaved edits is held back here; the wanted tab is
                // checked again once the save dialog closes.
                if (setMineChange(checkedId))
                    return;

                if (checkedId == R.id.rb_home) {
                    setCurrentPage(HOME_PAGE_NUM);
                } else if (checkedId == R.id.rb_recommend) {
                    setCurrentPage(RECOMMEND_PAGE_NUM);
                } else if (getUserInfo().guest) {
                    UITools.showLoginDialog(HomeActivity.this, HomeActivity.this);
                    ((RadioButton) radioGroup.getChildAt(currentPageIndex)).setChecked(true);
                    return;
                } else if (checkedId == R.id.rb_email) {
                    setCurrentPage(MAIL_PAGE_NUM);
                } else if (checkedId == R.id.rb_mine) {
                    setCurrentPage(MINE_PAGE_NUM);
                }

                updateTitle();
                playSound(CASoundPool.SOUND_BUTTON_KEY);
            }
        });

        setDebugModel();
    }

    public void showMergedDialog(int credit) {
        // Example: credit 50 on the first call shows the dialog and sets isMergedCredit; a second
        // call with 50 returns at once.
        if (credit < 0 || isMergedCredit)
            return;
        DefaultTipDialog dialog = new DefaultTipDialog(this);
        dialog.hideLeftButton();
        dialog.setRightButtonText(getString(R.string.dorderex_sdk_confirm));
        dialog.setMergeView(credit);
        dialog.show();
        isMergedCredit = true;
    }

    private void setBackgroundAnim() {
        // As the main entry, the inherited background animation runs; otherwise the background is
        // shown still, with any running animation cleared.
        if (getIntent().getBooleanExtra(KEY_EXTRA_MAIN, false)) {
            showBackground();
        } else {
            findViewById(R.id.background).clearAnimation();
            findViewById(R.id.background).setVisibility(View.VISIBLE);
        }
    }

    private void setVersion() {
        // The label starts hidden; setCurrentPage shows it only on the mine page.
        tvVersion.setVisibility(View.GONE);
        tvVersion.setText(String.format("v%s", BuildConfig.VERSION_NAME));
    }

    private void setDebugModel() {
        // Debug builds only: a long press shows account and device details, and a tap runs a
        // network latency test through onClick.
        if (getConfig().isDebug()) {
            tvVersion.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    MessageDialog dialog = new MessageDialog(HomeActivity.this);
                    dialog.hideGoneButton();
                    dialog.setTitle("相关信息");
                    UserInfo userInfo = getUserInfo();
                    String userContent = String.format(
                            "Game id:%s\n" + "用户id:%s\n" + "当前为:%s\n" + "设备号:%s\n" + "系统语言:%s\n" + "时区:%s\n",
                                    getConfig().getGameId(),
                                    userInfo.uid,
                                    userInfo.guest ? "游客登录" : "账号登录", Util.getDeviceId(HomeActivity.this),
                            Util.getLanguage(),
                            Util.getTimeZone());
                    dialog.setContent(userContent);
                    dialog.show();
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            tvVersion.setOnClickListener(this);
        }
    }

    private boolean setMineChange(final int checkedId) {
        // The mine tab is checked again so that page stays in view while the save dialog is up;
        // next() checks the stored checkedId once the dialog is done.
        if (checkedId != R.id.rb_mine) {
            if (((MinePage) pageList.get(MINE_PAGE_NUM)).isModify()) {
                ((MinePage) pageList.get(MINE_PAGE_NUM)).setInit(false);
                ((RadioButton) radioGroup.getChildAt(MINE_PAGE_NUM)).setChecked(true);
                checkMinePageModify(new NextStepListener() {

                    @Override
                    public void next() {
                        ((RadioButton) radioGroup.findViewById(checkedId)).setChecked(true);
                    }
                });
                // True tells onCheckedChanged to stop before switching pages.
                return true;
            }
        }
        return false;
    }

    private void initPage() {
        HomePage homePage = new HomePage(this);
        // Pages must be added in index order so each add(index, page) lands on its own constant.
        pageList.add(HOME_PAGE_NUM, homePage);
        MessagePage messagePage = new MessagePage(this);
        pageList.add(MAIL_PAGE_NUM, messagePage);
        RecommendPage recommendPage = new RecommendPage(this);
        pageList.add(RECOMMEND_PAGE_NUM, recommendPage);
        MinePage minePage = new MinePage(this);
        pageList.add(MINE_PAGE_NUM, minePage);

        refreshPage();
    }

    /**
     * 更新首页
     */
    public void refreshPage() {
        UserInfo userInfo = getUserInfo();

        // A uid of 0 is treated like a guest; the mail page loads mail only for logged-in users.
        if (userInfo.uid == 0 || userInfo.guest) {
            initUnLoggedPage(userInfo);
        } else {
            initLoggedPage(userInfo);
        }

    }

    private void initUnLoggedPage(UserInfo userInfo) {
        HomePage homePage = (HomePage) pageList.get(HOME_PAGE_NUM);
        homePage.unLogged();
        updateHomePage(homePage, userInfo);
    }

    private void initLoggedPage(UserInfo userInfo) {
        HomePage homePage = (HomePage) pageList.get(HOME_PAGE_NUM);
        homePage.logged();
        updateHomePage(homePage, userInfo);

        MessagePage messagePage = (MessagePage) pageList.get(MAIL_PAGE_NUM);
        messagePage.loadMail();
    }

    private void updateHomePage(HomePage homePage, UserInfo userInfo) {
        // A null user gets the default name, the local default avatar drawable and 0 coins; a user
        // with an empty nickname still gets the default name.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                homePage.setUserName(userInfo.nickname);
            } else {
                homePage.setUserName(getString(R.string.dorderex_sdk_default_name));
            }
            homePage.setUserAvatar(userInfo.avatar);
            homePage.setCACoin(userInfo.credit);
        } else {
            homePage.setUserName(getString(R.string.dorderex_sdk_default_name));
            homePage.setUserAvatar(Constant.LOAD_LOCAL_DRAWABLE + R.drawable.dorderex_sdk_home_icon_default_user);
            homePage.setCACoin(0);
        }
    }

    private void initViewPager() {
        viewPager.setAdapter(new PageAdapter(pageList));
        // false skips the page-scroll animation.
        viewPager.setCurrentItem(currentPageIndex, false);
    }

    public void setCurrentPageIndex(int index) {
        ((RadioButton) radioGroup.getChildAt(index)).setChecked(true);
        updateTitle();
    }

    private void setCurrentPage(int index) {
        // currentPageIndex is set before anything else so updateTitle and the guest revert use the
        // new page.
        currentPageIndex = index;
        switch (index) {
            case HOME_PAGE_NUM:
                tvVersion.setVisibility(View.GONE);
                ((HomePage) pageList.get(HOME_PAGE_NUM)).refreshData();
                break;
            case MAIL_PAGE_NUM:
                tvVersion.setVisibility(View.GONE);
                break;
            case RECOMMEND_PAGE_NUM:
                tvVersion.setVisibility(View.GONE);
                break;
            case MINE_PAGE_NUM:
                // Only the mine page shows the version label.
                tvVersion.setVisibility(View.VISIBLE);
                ((MinePage) pageList.get(MINE_PAGE_NUM)).refreshView();
                break;
        }
        viewPager.setCurrentItem(index, false);
    }

    private void updateTitle() {

        // Each page supplies its own title through BasePage.
        tvTitle.setText(((BasePage) pageList.get(currentPageIndex)).getTitle());

        // The home page has no title bar or tab line; INVISIBLE keeps the line's space while GONE
        // removes the title layout.
        if (currentPageIndex == HOME_PAGE_NUM) {
            findViewById(R.id.tab_line).setVisibility(View.INVISIBLE);
            findViewById(R.id.layout_title).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tab_line).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed on to the third-party sign-in manager.
        ThirdPartyManager.getInstance(this).onSSOActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onOtherResult(int requestCode, int resultCode, Intent data) {
        ((HomePage) pageList.get(HOME_PAGE_NUM)).startButtonAnim(data.getIntExtra("lbs_index", 0));
    }

    @Override
    protected void updateCoin() {
        HomePage homePage = (HomePage) pageList.get(HOME_PAGE_NUM);
        updateHomePage(homePage, getUserInfo());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The login popup is dismissed whenever the activity pauses.
        if(mPopupWindow != null) mPopupWindow.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d("onWindowFocusChanged");
        super.onWindowFocusChanged(hasFocus);
        // Each focus gain restarts the home animations, but the login popup opens only the first
        // time.
        if (hasFocus) {
            showLoginPopupWindow();
            ((HomePage) pageList.get(HOME_PAGE_NUM)).startHomeAnim();
        }
    }

    private void showLoginPopupWindow() {
        boolean isShow = getIntent().getBooleanExtra(KEY_EXTRA_SHOW, false);
        // Example: is_show true opens the popup of the show_type type on the first focus gain;
        // is_show false or isShowed true skips it.
        if (isShow && !isShowed) {
            int type = getIntent().getIntExtra(KEY_EXTRA_TYPE, 0);
            mPopupWindow = UITools.showLoginPopupWindow(this, getWindow().getDecorView(), type, false);
            isShowed = true;
        }
    }

    @Override
    public void onClick(View v) {
        playSound(CASoundPool.SOUND_BUTTON_KEY);
        // Both the dialog's close button and the home page's close button, forwarded by HomePage,
        // end here; closing waits for the mine page's save check.
        if (v.getId() == R.id.ibtn_close || v.getId() == R.id.btn_home_close) {
            checkMinePageModify(new NextStepListener() {

                @Override
                public void next() {
                    close();
                }
            });
        }
        if (v.getId() == R.id.tv_version) {
            // Stays disabled until onSuccess or onError enables it again, so one latency test runs
            // at a time; the text is reset to drop the last result.
            tvVersion.setEnabled(false);
            tvVersion.setText(String.format("v%s", BuildConfig.VERSION_NAME));
            RequestManager.netDelayTest(this, this);
        }
    }

    public void close() {
        // finish is overridden, so this runs the save check and stops the home animations before
        // the activity ends.
        findViewById(R.id.background).clearAnimation();
        findViewById(R.id.background).setVisibility(View.GONE);
        finish();
        // No enter animation, and the home exit animation on the way out.
        overridePendingTransition(0, R.anim.dorderex_sdk_home_out_anim);
        playSound(CASoundPool.SOUND_CLOSE_KEY);
    }

    @Override
    protected void onCropped(String uriPath) {
        ((MinePage) pageList.get(MINE_PAGE_NUM)).setAvatar(uriPath);
    }

    @Override
    protected void uploadSuccess(String avatar) {
        ((MinePage) pageList.get(MINE_PAGE_NUM)).update(avatar, "", null);
    }

    @Override
    protected void uploadFailed(String avatarExt, byte[] avatarData) {
        ((MinePage) pageList.get(MINE_PAGE_NUM)).update("", avatarExt, avatarData);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 旋转回调
        int index = viewPager.getCurrentItem();
        // The page index is read before super so the same tab can be checked again afterwards;
        // volume is set to 0 around it to silence the tab sound.
        super.onConfigurationChanged(newConfig);
        CASoundPool.getInstance(this).setSoundVolume(0);
        ((RadioButton) radioGroup.getChildAt(index)).setChecked(true);
        CASoundPool.getInstance(this).setSoundVolume(1);
        if (index == HOME_PAGE_NUM) {
            ((HomePage) pageList.get(HOME_PAGE_NUM)).startHomeAnim();
        }
    }

    /**
     * Continuation run after the mine page's save check finishes.
     */
    interface NextStepListener {
        public void next();
    }

    public void showMailBubble(boolean isShow) {

        // Running animations are cleared first so the bubble is shown or hidden from a still view.
        findViewById(R.id.view_bubble).clearAnimation();
        findViewById(R.id.tv_bubble).clearAnimation();

        if (isShow) {
            findViewById(R.id.view_bubble).setVisibility(View.VISIBLE);
            AnimationUtils.showMailBubbleAnim(findViewById(R.id.tv_bubble));
        } else {
            findViewById(R.id.view_bubble).setVisibility(View.GONE);
            findViewById(R.id.tv_bubble).setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // The activity finishes only after the save check passes; HomePage.close stops the star
        // animations and resets its first-run flag.
        checkMinePageModify(new NextStepListener() {

            @Override
            public void next() {
                ((HomePage) pageList.get(HOME_PAGE_NUM)).close();
                HomeActivity.super.finish();
            }
        });

    }

    private void checkMinePageModify(final NextStepListener listener) {
        // showSaveDialog returning false means no dialog was shown, so the next step runs at once;
        // otherwise it runs when the dialog closes, after the mine page is redrawn.
        if (!((MinePage) pageList.get(MINE_PAGE_NUM)).showSaveDialog(new DefaultTipDialog.OnCloseListener() {

            @Override
            public void onClose() {
                ((MinePage) pageList.get(MINE_PAGE_NUM)).refreshView();
                nextStep(listener);
            }
        }))
            nextStep(listener);
    }

    private void nextStep(NextStepListener listener) {
        if (listener != null) {
            // Volume is set to 0 while the step runs, because steps that check a tab fire
            // onCheckedChanged, which plays the button sound.
            CASoundPool.getInstance(this).setSoundVolume(0);
            listener.next();
            CASoundPool.getInstance(this).setSoundVolume(1);
        }
    }

    @Override
    public void onError(String errorStr) {
        tvVersion.setEnabled(true);
    }

    @Override
    public void onSuccess(Object response) {
        // Only latency responses are handled; ms below 1 shows as <1ms, so 0 gives (<1ms) and 35
        // gives (35ms) after the version name.
        if (response instanceof Gated.NetDelayResp) {
            tvVersion.setEnabled(true);
            int diffTime = ((Gated.NetDelayResp) response).ms;
            if (diffTime < 1) {
                tvVersion.setText(String.format("v%s(<1ms)", BuildConfig.VERSION_NAME));
            } else {
                tvVersion.setText(String.format("v%s(%sms)", BuildConfig.VERSION_NAME, diffTime));
            }
        }
    }

    public void setTouchEnable(boolean isEnable){
        // Disabling touch shows the touch overlay over the content; enabling hides it.
        if(isEnable) {
            findViewById(R.id.touch).setVisibility(View.GONE);
        }else{
            findViewById(R.id.touch).setVisibility(View.VISIBLE);
            findViewById(R.id.touch).setOnClickListener(null);
        }
    }

}
