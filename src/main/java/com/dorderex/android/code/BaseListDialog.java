/*
 * Builds the ranking and challenge list dialog: the constructor inflates the layout, sizes the
 * body to the screen and sets title, help button and footer from the list type. A rankings fetch,
 * started directly or when the countdown from setCountTime ends, hands the response to
 * refreshType. refreshType picks last-week or current-week mode, lets subclasses fill the list
 * through updateRankList, shows the dialog, and may pop a daily reward dialog. Subclasses fill in
 * the empty hooks (updateRankList, onTicking, onFinished, helpClick, getNewOpponent,
 * updateLayout), and dismiss stops the timer and handler so nothing fires after close.
 */
package com.dorderex.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.widget.ResizeView;
import com.dorderex.android.ui.R;
import com.dorderex.sdk.android.code.CADefaultUI;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CountdownTimer;
import com.dorderex.sdk.android.code.util.ScreenUtil;
import com.dorderex.sdk.android.code.util.Util;

/**
 * Negative codes name real list modes; UNKNOWN (0) makes show() do nothing, so such a dialog only
 * appears through refreshType.
 */
class BaseListDialog extends CADefaultUI implements View.OnClickListener, ResizeView.OnLayoutCallBack {

    // 未知榜单
    public static final int UNKNOWN = 0;
    // 上周排行榜
    public static final int RANK_LAST_WEEK = -1;
    // 本周排行榜
    public static final int RANK_CURRENT_WEEK = -2;
    // 对战列表
    public static final int CHALLENGE = -3;

    protected View btnClose;
    protected ImageButton btnHelp;
    private RelativeLayout body;

    protected ListView listView;
    protected BaseAdapter mAdapter;

    protected TextView tvTitle;

    protected ImageView ivMore;
    protected Button btnOpponent;
    protected LinearLayout userLayout;

    protected Context mContext;

    private ResizeView parentView;

    protected int listType;

    private static final int TIMING = 1;
    private static final int TIME_UP = 2;

    /**
     * Created only by setCountTime; stays null until then, which is why the close button and
     * dismiss check it before cancelling.
     */
    private CountdownTimer timeCount;

    /**
     * Starts as UNKNOWN, so calling show() right after construction has no effect until
     * refreshType sets a real type.
     */
    public BaseListDialog(IOperator operator) {
        this(operator,UNKNOWN);
    }

    /**
     * listType is assigned before initView because initView ends with initListType, which reads it
     * to pick the title and footer.
     */
    public BaseListDialog(IOperator operator,int type){
        super(operator,R.style.CASDK_Rank_Anim);

        mContext = operator.getCurrentActivity();
        listType = type;
        initView(mContext);
    }

    /**
     * Views are looked up and listeners attached before initDialogView, refreshCredit and
     * initListType run, since those steps touch the body, the coin text and the footer layouts.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ca_ui_view_default_list_dialog, null);
        setContentView(view);
        parentView = (ResizeView) findViewById(R.id.parent);
        body = (RelativeLayout) findViewById(R.id.layout_dialog_body);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnClose = findViewById(R.id.ibtn_close);
        btnHelp = (ImageButton) findViewById(R.id.ibtn_help);

        listView = (ListView) findViewById(R.id.listView);
        ivMore = (ImageView) findViewById(R.id.iv_more);
        btnOpponent = (Button) findViewById(R.id.btn_get_new_opponent);

        userLayout = (LinearLayout) findViewById(R.id.layout_user);

        parentView.setCallBack(this);
        btnClose.setOnClickListener(this);
        btnHelp.setOnClickListener(this);
        btnOpponent.setOnClickListener(this);
        ivMore.setOnClickListener(this);

        initDialogView();
        setEmptyListView(listView);
        refreshCredit();
        initListType();
    }

    /**
     * size[0] is used as the body width and size[1] as its height, centred in the parent; onLayout
     * calls this again when the layout changes.
     */
    private void initDialogView(){
        int[] size = ScreenUtil.getDialogSize(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size[0],size[1]);
        params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        body.setLayoutParams(params);
    }

    /**
     * The credit number is turned into a string by appending "", so setText gets text rather than
     * a resource id.
     */
    protected void refreshCredit(){
        TextView tvCoin = (TextView)findViewById(res.id("tv_coin"));
        tvCoin.setText(iOperator.getUserInfo().credit + "");
    }

    /**
     * 初始化不同的列表类型
     */
    private void initListType(){
        // Last week hides help and shows the new-opponent footer; current week shows help and
        // hides the whole footer; challenge shows the quick-contacts footer. UNKNOWN matches no
        // branch and leaves the inflated layout and title as they are.
        if (listType == RANK_LAST_WEEK){
            btnHelp.setVisibility(View.GONE);
            setTitle(mContext.getString(R.string.ca_ui_last_week_rank_title));
            showNewOpponentsView();
        }else if (listType == RANK_CURRENT_WEEK){
            btnHelp.setVisibility(View.VISIBLE);
            setTitle(mContext.getString(R.string.ca_ui_ranking_title));
            hideFooterView();
        }else if (listType == CHALLENGE){
            showQuickContactsView();
            setTitle(mContext.getString(R.string.ca_ui_challenge_title));
        }
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    /**
     * 首次设置适配器，之后只刷新已有适配器的数据
     *
     * @param adapter
     */
    protected void setAdapter(BaseAdapter adapter){
        // Only the first adapter is attached. Later calls ignore their argument and just notify
        // that first adapter, so callers must change the data it already holds.
        if (mAdapter == null){
            mAdapter = adapter;
            listView.setAdapter(adapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    protected void hideFooterView(){
        findViewById(R.id.layout_footer).setVisibility(View.GONE);
        findViewById(R.id.layout_quick).setVisibility(View.GONE);
        findViewById(R.id.layout_new_opponents).setVisibility(View.GONE);
    }

    protected void showQuickContactsView(){
        findViewById(R.id.layout_footer).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_quick).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_new_opponents).setVisibility(View.GONE);
    }

    protected void showNewOpponentsView(){
        findViewById(R.id.layout_footer).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_quick).setVisibility(View.GONE);
        findViewById(R.id.layout_new_opponents).setVisibility(View.VISIBLE);
    }

    public void setCountTime(long seconds) {
        // The argument is multiplied by 1000; for example, 30 gives a 30000 ms countdown.
        timeCount = new CountdownTimer(seconds * 1000);

        // When the countdown ends the list is fetched again, and refreshType then shows the
        // dialog.
        timeCount.setOnFinishListener(new CountdownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                refreshRankingList();
            }
        });

        timeCount.start();
    }

    /**
     * 刷新排行榜
     */
    protected void refreshRankingList(){
        // The success response is cast to LCRewardsAndRankList, so the request behind
        // getRankingList must answer with that type.
        getRankingList(new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                Agentd.LCRewardsAndRankList lcRewardsAndRankList = (Agentd.LCRewardsAndRankList) response;
                refreshType(lcRewardsAndRankList);
            }

            @Override
            public void onError(String errorStr) {
                iOperator.showToast(errorStr);
            }
        });
    }

    /**
     * Posts one TIMING message one second ahead. Each call yields a single onTicking, so a
     * repeating tick needs this called again.
     */
    protected void startCountdownTimer(){
        handler.sendEmptyMessageDelayed(TIMING, 1000);
    }

    protected void onTicking(){}


    /**
     * The time value travels in arg1 and reaches onFinished one second later through the handler.
     */
    protected void stopCountdownTimer(int time){
        Message msg = new Message();
        msg.what = TIME_UP;
        msg.arg1 = time;
        handler.sendMessageDelayed(msg, 1000);
    }

    protected void onFinished(Message msg){}

    /**
     * Delivers the delayed messages to the subclass hooks. dismiss clears all its pending
     * messages, so no hook runs after the dialog closes.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case TIMING:
                    onTicking();
                    break;
                case TIME_UP:
                    onFinished(msg);
                    break;
            }
        }
    };

    @Override
    public void show() {
        // A dialog whose type is still UNKNOWN is never shown through this method.
        if (listType != UNKNOWN){
            showDialog();
        }
    }

    private void showDialog(){
        // Any exception from showing the window is swallowed, so a failed show leaves the dialog
        // hidden instead of crashing the caller.
        try {
            super.show();
        }catch (Exception e){}
    }

    /**
     * 根据数据是否有lastRanks确定该如何显示对战列表
     *
     * @param lcRewardsAndRankList
     */
    public void refreshType(Agentd.LCRewardsAndRankList lcRewardsAndRankList) {
        // A non-empty lastRanks array selects last-week mode. A null or empty one selects
        // current-week mode.
        if (lcRewardsAndRankList.lastRanks != null && lcRewardsAndRankList.lastRanks.length > 0) {
            listType = RANK_LAST_WEEK;
        } else {
            listType = RANK_CURRENT_WEEK;
        }
        initListType();
        updateRankList(lcRewardsAndRankList);
        showDialog();

        // The reward popup only comes in current-week mode, and only dailyReward[0] is used. For
        // example, lastRanks of length 0 and dailyReward of length 2 show the current-week list
        // plus a popup for the first award.
        if ((lcRewardsAndRankList.lastRanks == null || lcRewardsAndRankList.lastRanks.length == 0)) {
            if (lcRewardsAndRankList.dailyReward != null && lcRewardsAndRankList.dailyReward.length > 0) {
                showAchieveAwardDialog(lcRewardsAndRankList.dailyReward[0]);
            }
        }
    }

    protected void updateRankList(Agentd.LCRewardsAndRankList lcRewardsAndRankList){
    }

    /**
     * 显示每日登录积分弹窗
     * @param award
     */
    private void showAchieveAwardDialog(final Agentd.Award award) {
        // A category of 0 shows nothing. Otherwise the "1100" resource key decides between the
        // reward dialog and the no-reward message.
        if (getContext() != null) {
            if (award.category != 0) {
                boolean isAchieve = Util.mapContainsKey(award.resources, "1100");
                if (!isAchieve) {
                    UIManager.showMsgDialog(iOperator, R.string.ca_ui_no_reward);
                } else {
                    // The anonymous dialog builds its content from the award, and its button only
                    // dismisses it. Credit is refreshed right after showing, so the coin count
                    // matches the new balance.
                    CADefaultDialog dialog = new CADefaultDialog(iOperator) {
                        @Override
                        public View getContainerView(Object... objects) {
                            View view = getRankAwardView(award);
                            view.findViewById(R.id.btn_award).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismiss();
                                }
                            });
                            return view;
                        }
                    };

                    dialog.setTitle(getContext().getString(R.string.ca_ui_reward_title));
                    dialog.show();
                    refreshCredit();
                }
            }
        }
    }

    /**
     * The credit shown is the value under the same "1100" key that showAchieveAwardDialog checked
     * before building this view.
     */
    private View getRankAwardView(Agentd.Award award) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ca_ui_view_rank_reward_dialog, null);
        TextView tvRank = (TextView) view.findViewById(R.id.tv_rank);
        TextView tvCredit = (TextView) view.findViewById(R.id.tv_credit);
        setRank(tvRank, award.rank);
        tvCredit.setText(award.resources.get("1100") + "");
        return view;
    }

    /**
     * Ranks above 3 get text and no icon, e.g. rank 5 shows the rank-number prefix followed by 5.
     * Ranks of 3 or less set only an icon and leave the text unchanged: 1 and 2 get their own
     * icons, and every other value gets the third-place icon.
     */
    protected void setRank(TextView view, int rank) {
        if (rank > 3) {
            view.setText(String.format("%s%s", getContext().getString(R.string.ca_ui_reward_rank_number), rank));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            if (rank == 1) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ca_ui_icon_ranking_first, 0);
            } else if (rank == 2) {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ca_ui_icon_ranking_second, 0);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ca_ui_icon_ranking_third, 0);
            }
        }
    }

    /**
     * Only success matters here: the coin text is reloaded, and errors are ignored without any
     * message.
     */
    protected void updateUserInfo(){
        refreshUserMsg(new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                refreshCredit();
            }

            @Override
            public void onError(String errorStr) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Close cancels the timer before dismissing. The other actions dismiss this dialog first
        // and then open their follow-up, such as a new opponent or gotoLBS(1).
        if (id == R.id.ibtn_close) {
            if (timeCount != null)
                timeCount.cancel();
            dismiss();
        } else if (id == R.id.ibtn_help) {
            helpClick();
        } else if (id == R.id.btn_get_new_opponent) {
            dismiss();
            getNewOpponent();
        } else if (id == R.id.iv_more) {
            dismiss();
            gotoLBS(1);
        }
    }

    protected void helpClick(){}

    protected void getNewOpponent(){

    }

    /**
     * The timer is cancelled because a finished countdown would refresh the list, and refreshType
     * calls showDialog, which would reopen a closed dialog.
     */
    @Override
    public void dismiss() {
        if (timeCount != null)
            timeCount.cancel();
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
        sendCloseMsg();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Resizing only on a real layout change avoids setting layout params on every layout pass,
        // which would itself trigger more layouts.
        if (changed){
            initDialogView();
            updateLayout();
        }
    }

    protected void updateLayout(){
    }
}
