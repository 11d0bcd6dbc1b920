/*
 * Shows users found nearby in a list, plus a shake button that opens a ShakeDialog. initView
 * inflates the layout, hides the list's empty view and starts the entry animation. setNearList
 * later brings the empty view back and binds the list through an inner adapter. The adapter is
 * created on the first call and only notified on later calls. The isSearch and isShow flags are
 * set through setSearch and updateShowState and combined in isRegister; updateShowState also stops
 * or restarts the animation. Location and shake-listener calls go to the hosting context cast to
 * LBSActivity, and clicks also cast it to DialogActivity, so the page needs a host of both types.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.AnimationUtils;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.widget.CircleImageView;

import java.util.List;

class NearPage extends BasePage implements View.OnClickListener
{
    private ListView lvNear;
    private Button btnShake;

    private NearUserAdapter mAdapter;
    private List<Agentd.UserNearFound> mNearList;
    private boolean isSearch = false;
    private boolean isShow = false;

    public NearPage(IOperator operator)
    {
        super(operator);
    }

    @Override
    protected void initView(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_near, this);
        lvNear = (ListView) findViewById(R.id.lv_near);
        btnShake = (Button) findViewById(R.id.btn_shake);

        btnShake.setOnClickListener(this);
        setEmptyView(lvNear);
        findStart();
        startShakeAnim();
    }

    public void findStart()
    {
        // Hiding the empty view while a search is pending keeps the empty-list hint from appearing
        // before any results arrive.
        lvNear.getEmptyView().setVisibility(INVISIBLE);
    }

    public void startShakeAnim()
    {
        AnimationUtils.startEntryShakeAnim((ImageView) findViewById(R.id.iv_enrty_ant), findViewById(R.id.iv_enrty_signal_01), findViewById(R.id.iv_enrty_signal_02));
    }

    public void stopShakeAnim()
    {
        AnimationUtils.stopDrawableAnim((ImageView) findViewById(R.id.iv_enrty_ant));
        AnimationUtils.stopViewAnim(findViewById(R.id.iv_enrty_signal_01));
        AnimationUtils.stopViewAnim(findViewById(R.id.iv_enrty_signal_02));
    }

    public void setNearList(List<Agentd.UserNearFound> nearList)
    {
        // Made visible again before binding so that an empty result list shows its hint.
        lvNear.getEmptyView().setVisibility(View.VISIBLE);
        // The adapter reads mNearList directly, so the list reference is swapped before it is
        // created or notified.
        mNearList =nearList;
        // The first call creates and attaches the adapter; later calls only refresh the rows.
        if (mAdapter == null) {
            mAdapter = new NearUserAdapter();
            lvNear.setAdapter(mAdapter);
        }
        else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private String getWithin(String distance)
    {
        return String.format(getContext().getString(R.string.dorderex_sdk_within), distance);
    }

    @Override
    public void onClick(View v)
    {
        ((DialogActivity)getContext()).playSound(CASoundPool.SOUND_BUTTON_KEY);
        // The button sound plays on every click, but the shake dialog opens only when the click is
        // not a fast double click.
        int id = v.getId();
        //防止双击
        if (id == R.id.btn_shake && !((DialogActivity)getContext()).isFastDoubleClick()) {
            // The page is reset to not searching and not shown, which restarts the animation
            // before the dialog opens with this page as its callback.
            setSearch(false);
            updateShowState(false);
            ShakeDialog dialog = new ShakeDialog(iOperator, ((LBSActivity)getContext()).getShakeManager(), this);
            dialog.show();
        }
    }

    public void setSearch(boolean search)
    {
        isSearch = search;
    }

    public double getLastLatitude()
    {
       return ((LBSActivity)getContext()).getLastLatitude();
    }

    public double getLastLongitude()
    {
        return ((LBSActivity)getContext()).getLastLongitude();
    }

    public void registerShakeListener()
    {
        ((LBSActivity)getContext()).registerShakeListener();
    }

    public void updateShowState(boolean show)
    {
        isShow = show;
        if (isShow) {
            // While results are shown, the entry animation is stopped; hiding them starts it
            // again.
            stopShakeAnim();
        }
        else {
            startShakeAnim();
        }
    }

    public boolean isRegister()
    {
        // True only when no search is in progress and the show state is set.
        return !isSearch && isShow;
    }

    private class NearUserAdapter extends BaseAdapter
    {

        @Override
        public int getCount()
        {
            // A null list gives zero rows, so the adapter is safe before setNearList runs.
            return mNearList == null ? 0: mNearList.size();
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            // New rows inflate the layout once and cache their child views in a ViewHolder tag;
            // recycled rows reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.dorderex_sdk_view_played_list_items, parent, false);
                holder = new ViewHolder();
                holder.ivAvatar = (CircleImageView) convertView.findViewById(R.id.iv_avatar);
                holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
                holder.ivSex = (ImageView) convertView.findViewById(R.id.iv_sex);
                holder.tvDistance = (TextView) convertView.findViewById(R.id.tv_distance);
                holder.tvSignature = (TextView) convertView.findViewById(R.id.tv_signature);
                holder.ivGameIcon = (ImageView) convertView.findViewById(R.id.iv_game_icon);
                holder.line = convertView.findViewById(R.id.line);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder)convertView.getTag();
            }
            // Row data is read from mNearList by position rather than through getItem.
            final Agentd.UserNearFound user = mNearList.get(position);
            loader.displayImage(user.icon, holder.ivAvatar, defaultAvatarOptions);
            // An empty or null nickname falls back to the default name string.
            if (!TextUtils.isEmpty(user.nickname)) {
                holder.tvUserName.setText(user.nickname);
            }
            else {
                holder.tvUserName.setText(R.string.dorderex_sdk_default_name);
            }
            setSex(user.gender, holder.ivSex);
            holder.tvDistance.setText(getDistance(user.distance));
            holder.tvSignature.setText(user.signature);
            loader.displayImage(user.recentGameIcon, holder.ivGameIcon, ImageUtil.getRoundImageOptions(getContext()));

            // The last row hides its separator; other rows must set it visible again because
            // recycled views may carry the hidden state.
            if (position == getCount() - 1) {
                holder.line.setVisibility(View.INVISIBLE);
            }
            else {
                holder.line.setVisibility(View.VISIBLE);
            }
            //点击查看用户详情
            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Each bind attaches a new listener that captures this row's user, so a
                    // recycled view opens the user currently shown.
                    getUserDetail(user.uid);
                }
            });
            return convertView;
        }

        /**
         * Buckets a distance in meters into a label: 80 gives "80m", 350 gives the within-500m
         * text, and 12000 gives "10km" plus the away suffix. Every int falls into one branch, so
         * the empty default is never returned.
         */
        private String getDistance(int distance)
        {
            String distanceStr = "";
            if (distance <= 100) {
                distanceStr = distance + "m";
            }
            else if (distance <= 500) {
                distanceStr = getWithin("500m");
            }
            else if (distance <= 1000) {
                distanceStr = getWithin("1km");
            }
            else if (distance <= 2000) {
                distanceStr = getWithin("2km");
            }
            else if (distance <= 3000) {
                distanceStr = getWithin("3km");
            }
            else if (distance <= 5000) {
                distanceStr = getWithin("5km");
            }
            else if (distance <= 10000) {
                distanceStr = getWithin("10km");
            }
            else if (distance > 10000) {
                distanceStr = "10km" + getContext().getString(R.string.dorderex_sdk_away);
            }
            return distanceStr;
        }

        class ViewHolder
        {
            CircleImageView ivAvatar;
            TextView tvUserName;
            ImageView ivSex;
            TextView tvDistance;
            TextView tvSignature;
            ImageView ivGameIcon;
            View line;
        }
    }
}
