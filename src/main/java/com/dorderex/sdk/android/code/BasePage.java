/*
 * Serves as the base for the SDK's content panels: a RelativeLayout built from an IOperator, which
 * supplies the context, resources, current user and config. The constructor sets up an image
 * loader and avatar display options before calling the subclass's initView, so loader, res and
 * iOperator are ready for use there. The class also provides a user-detail popup: getUserDetail
 * fetches a profile, showDetailDialog shows it in a DefaultDialog whose content comes from
 * getUserMsgView, and the challenge button either opens the default invite screen or broadcasts
 * the click, depending on the operator's config.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.ResBox;
import com.dorderex.sdk.android.code.widget.DefaultDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class BasePage extends RelativeLayout {
    protected IOperator iOperator;
    protected ImageLoader loader;
    protected DisplayImageOptions defaultAvatarOptions;
    protected ResBox res;

    /**
     * These fields are assigned before the abstract initView is called from this constructor;
     * field initializers declared in a subclass have not run yet at that point, so initView must
     * not rely on them.
     */
    public BasePage(IOperator operator) {
        super(operator.getContext(), null, 0);

        this.iOperator = operator;
        this.res = operator.getRes();
        initImageLoader(operator.getContext());
        initView(operator.getContext());
    }

    abstract protected void initView(Context context);

    protected void setSex(int sex, ImageView ivSex) {
        UITools.setSex(getContext(), sex, ivSex);
    }

    private void initImageLoader(Context context) {
        loader = ImageUtil.getImageLoader(context);
        defaultAvatarOptions = ImageUtil.getDefaultOptions(context);
    }

    protected UserInfo getUser() {
        return iOperator.getUserInfo();
    }

    protected int getScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    protected void setEmptyView(ListView listView) {
        UITools.setEmptyListView(getContext(), listView);
    }

    /**
     * Sends a challenge-click message with the target uid under the extras key "uid";
     * showDetailDialog uses it when the config does not use the default pages.
     */
    protected void sendOnClickChallengeBroadcast(int uid) {
        DordeRexAction.CAMessage msg = new DordeRexAction.CAMessage();
        Map<String, Object> extras = new HashMap<String, Object>();
        extras.put("uid", uid);
        msg.action = DordeRexAction.ACTION_CLICK_CHALLENGE;
        msg.extras = extras;
        DordeRexAction.sendMessage(getContext(), msg);
    }


    public String getTitle() {
        return "";
    }

    protected String getString(int resId) {
        return getResources().getString(resId);
    }


    /**
     * The context is cast to DialogActivity, so this panel must be hosted by one. A fast double
     * click is ignored so that rapid taps open a single dialog, and a failed request shows the raw
     * error string as a toast.
     */
    protected void getUserDetail(final int uid) {
        if (((DialogActivity) getContext()).isFastDoubleClick()) {
            return;
        }
        RequestManager.queryUserMessage(iOperator, uid, true, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object result) {
                // The listener's result is cast to the profile type, so the request must deliver
                // an LCUserProfile.
                Agentd.LCUserProfile userInfo = (Agentd.LCUserProfile) result;
                showDetailDialog(userInfo);
            }

            @Override
            public void onError(String errorStr) {
                iOperator.showToast(errorStr);
            }
        });
    }

    private void showDetailDialog(final Agentd.LCUserProfile user) {
        // The dialog has no title and a transparent background; its content view comes from
        // getUserMsgView. The challenge button plays the button sound and dismisses the dialog
        // before choosing between the default invite page and the broadcast.
        DefaultDialog dialog = new DefaultDialog(iOperator) {

            @Override
            public View getContainerView(Object... objects) {
                hideTitle();
                View view = getUserMsgView(user);
                Button btnChallenge = (Button) view.findViewById(R.id.btn_challenge);
                btnChallenge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playSound(CASoundPool.SOUND_BUTTON_KEY);
                        dismiss();
                        if (iOperator.getConfig().useDefaultPage()) {
                            UITools.showDefaultInviteChallenge(iOperator, user.uid, user.name,
                                    user.avatar, user.gender, -1);
                        } else {
                            sendOnClickChallengeBroadcast(user.uid);
                        }
                    }
                });
                RelativeLayout background = (RelativeLayout) view.findViewById(R.id.user_background);
                setBackgroundCenter(background);
                return view;
            }

            @Override
            protected boolean useTransparentBackground() {
                return true;
            }
        };
        dialog.show();
        ((DialogActivity) getContext()).playSound(CASoundPool.SOUND_OPEN_KEY);
    }

    /**
     * Builds the profile card. A blank name falls back to the default name string. The avatar is
     * loaded with the default avatar options and opens a large view when tapped.
     * UITools.checkSupportChallenge sets up the challenge button.
     */
    private View getUserMsgView(final Agentd.LCUserProfile user) {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dorderex_sdk_view_lbs_detail_dialog, null);
        ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView tvName = (TextView) view.findViewById(R.id.tv_user_name);
        ImageView ivSex = (ImageView) view.findViewById(R.id.iv_sex);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        Button btnChallenge = (Button) view.findViewById(R.id.btn_challenge);
        view.findViewById(R.id.placeholder).setVisibility(View.VISIBLE);
        LinearLayout gameView = (LinearLayout) view.findViewById(R.id.layout_games);

        UITools.checkSupportChallenge(iOperator, btnChallenge, 1);
        if (!TextUtils.isEmpty(user.name)) {
            tvName.setText(user.name);
        } else {
            tvName.setText(R.string.dorderex_sdk_default_name);
        }
        setSex(user.gender, ivSex);
        tvDesc.setText(user.signature);

        loader.displayImage(user.avatar, ivAvatar, defaultAvatarOptions);
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UITools.gotoLargeAvatar(getContext(), user.avatar);
            }
        });
        // Arrays.asList needs user.games to be a non-null array; an empty array gives five
        // placeholder items.
        setGameList(Arrays.asList(user.games), gameView);
        return view;
    }

    /**
     * Always adds exactly five items: up to the first five games become tappable items that open
     * their game, and the remaining slots get placeholders. For example, two games give two game
     * items and three placeholders, and any games past the fifth are not shown.
     */
    private void setGameList(List<Agentd.ACGameRefer> gameList, LinearLayout view) {
        for (int i = 0; i < 5; i++) {
            View item;
            if (gameList != null && i < gameList.size()) {
                final Agentd.ACGameRefer game = gameList.get(i);
                item = UITools.getHorizontalItem(getContext(), game.icon, game.name, false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UITools.gotoGame(getContext(), game.gameId, game.pkgName);
                    }
                });
            } else {
                item = UITools.getHorizontalItem(getContext(), "", "", true, null);
            }
            view.addView(item);
        }
    }
}
