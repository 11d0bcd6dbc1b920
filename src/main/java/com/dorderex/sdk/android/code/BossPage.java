/*
 * Shows a map of monster markers, an energy counter with a refill countdown, and a grid of
 * interaction items, all rebuilt from one server response. getMonster fetches the data, and its
 * success callback clears the map, stores the response in mMonster, updates the energy text,
 * starts the refill timer when lives is zero or below, adds one marker per monster once its icon
 * load ends, and lays out the interaction items in rows of two. Tapping a marker or an item
 * requests details or a reward. A collected coin reward or a finished countdown calls
 * refreshMonster, which fetches again at the activity's last stored coordinates. The host must
 * forward its lifecycle to the MapView through onCreate, onResume, onPause, onSaveInstanceState
 * and onDestroy.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.CountdownTimer;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.DefaultDialog;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own marker-click and view-click listener; the view-click handler only reacts to the
 * help icon, while interaction items get their own anonymous listeners.
 */
class BossPage extends BasePage implements AMap.OnMarkerClickListener, View.OnClickListener {
    private MapView mapView;
    private TextView tvEnergy;
    private ImageView ivHelp;
    private TextView tvEnergyTime;
    private AMap aMap;
    private LinearLayout monsterInteractView;
    /**
     * Holds the markers of the latest response whose icon load ended. It is cleared together with
     * aMap on every refresh, so a marker tap always resolves to data from the latest response.
     */
    private Map<Marker, Agentd.MonsterFound> markerMap;
    /**
     * Latest successful response; while it is null, getEnergy returns 0 and the help dialog keeps
     * the layout's own third rule text.
     */
    private Agentd.LCMonsterFoundAndPersonalInfo mMonster;
    /**
     * Refill countdown; startFillTimer cancels the previous one before replacing it, and onDestroy
     * cancels it.
     */
    private CountdownTimer fillTimer;
    /**
     * Formats a hit count over its maximum, e.g. 3 and 10 give "3/10".
     */
    private static final String HIT_FORMAT = "%s/%s";

    public BossPage(IOperator iOperator) {
        super(iOperator);
    }

    @Override
    protected void initView(Context context) {
        // Created here, before any request, because the success callback and onMarkerClick both
        // read it.
        markerMap = new HashMap<>();
        LayoutInflater.from(context).inflate(R.layout.dorderex_sdk_view_boss_page, this);
        tvEnergy = (TextView) findViewById(R.id.tv_energy);
        tvEnergyTime = (TextView) findViewById(R.id.tv_time);
        monsterInteractView = (LinearLayout) findViewById(R.id.layout_boss);
        ivHelp = (ImageView) findViewById(R.id.iv_help);
        mapView = (MapView) findViewById(R.id.map);
        aMap = mapView.getMap();
        // Zoom controls and zoom and scroll gestures are all disabled, so the user cannot move the
        // view and only initPosition changes the camera.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        // Routes marker taps to onMarkerClick.
        aMap.setOnMarkerClickListener(this);
        ivHelp.setOnClickListener(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        // MapView needs the host's lifecycle calls forwarded, so this must be called from the
        // host's onCreate before the map is shown.
        mapView.onCreate(savedInstanceState);
    }

    public void onDestroy() {
        // Cancelling first stops a pending finish callback from refreshing a page whose map has
        // been destroyed.
        if (fillTimer != null) fillTimer.cancel();
        mapView.onDestroy();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 根据经纬度改变百迈客位置
     */
    public void initPosition(double lat, double lng) {
        //参数依次是：视角调整区域的中心点坐标、希望调整到的缩放级
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 11.5f));
    }

    /**
     * 拉取服务器的百麦客和小怪数据
     */
    public void getMonster(double lat, double lng) {
        // Each call sends a new request; a successful response rebuilds the whole view, so a later
        // response replaces what an earlier one drew.
        RequestManager.getMonster(iOperator, lat, lng, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object result) {
                // The listener hands back an Object, which is cast to the response type of this
                // request.
                Agentd.LCMonsterFoundAndPersonalInfo response = (Agentd.LCMonsterFoundAndPersonalInfo) result;
                ((LBSActivity) getContext()).updateBossState(LBSActivity.SUCCESS);
                ((LBSActivity) getContext()).dismissProgress();
                markerMap.clear();
                aMap.clear();
                // mMonster must be replaced before addMarker runs, because the icon-load callbacks
                // compare their monster against mMonster.monsterList to drop monsters from older
                // responses.
                mMonster = response;
                tvEnergy.setText(response.lives + "");
                // With lives at 0 or below, the label shows the refill clock time from
                // livesRefillTs, and the countdown gets timeToRefill in seconds, which setTimer
                // converts to milliseconds (90 becomes 90000).
                if (response.lives > 0) {
                    tvEnergyTime.setText(getString(R.string.dorderex_sdk_boss_energy));
                } else {
                    tvEnergyTime.setText(String.format(getString(R.string.dorderex_sdk_boss_fill_energy), Util.timestampFormatHourAndMinute(response.livesRefillTs)));
                    startFillTimer(response.timeToRefill);
                }
                // A null list is skipped; for monsterInteractList this means setMonsterInteract is
                // not called and the previous items stay on screen.
                if (response.monsterList != null) {
                    for (Agentd.MonsterFound monster : response.monsterList) {
                        addMarker(monster);
                    }
                }
                if (response.monsterInteractList != null) {
                    setMonsterInteract(Arrays.asList(response.monsterInteractList));
                }
            }

            // On failure the map, markers and mMonster keep their previous content; only the
            // activity state, the progress indicator and a toast change.
            @Override
            public void onError(String errorStr) {
                ((LBSActivity) getContext()).updateBossState(LBSActivity.ERROR);
                ((LBSActivity) getContext()).dismissProgress();
                iOperator.showToast(errorStr);
            }
        });
    }

    public void refreshMonster() {
        // Reuses the coordinates last stored by the hosting LBSActivity; called when the refill
        // countdown ends and after a coin reward.
        getMonster(((LBSActivity) getContext()).getLastLatitude(), ((LBSActivity) getContext()).getLastLongitude());
    }

    /**
     * 开始体力恢复倒计时
     */
    private void startFillTimer(long timeToRefill) {
        // Only the countdown of the latest refresh runs.
        if (fillTimer != null) fillTimer.cancel();
        fillTimer = setTimer(timeToRefill, null, new CountdownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // When the countdown ends, the label switches back to the energy text, and the
                // refresh fetches the new lives count.
                tvEnergyTime.setText(getString(R.string.dorderex_sdk_boss_energy));
                refreshMonster();
            }
        });
    }

    /**
     * A non-positive time with a tick listener only fires onTick(0) and starts no timer (null is
     * returned). startFillTimer passes no tick listener, so it always reaches the timer branch.
     */
    protected CountdownTimer setTimer(final long timeToRefill, CountdownTimer.OnTickListener tickListener, CountdownTimer.OnFinishListener finishListener) {
        if (timeToRefill <= 0 && tickListener != null) {
            tickListener.onTick(0);
            return null;
        } else {
            // 进行倒计时
            CountdownTimer countdownTimer = new CountdownTimer(1000L * timeToRefill);
            countdownTimer.setOnTickListener(tickListener);
            countdownTimer.setOnFinishListener(finishListener);
            countdownTimer.start();
            return countdownTimer;
        }
    }

    /**
     * 添加百麦客
     */
    private void addMarker(final Agentd.MonsterFound monster) {
        // Each monster gets its own inflated view, which fromView later renders into the marker
        // icon.
        final View markerView = LayoutInflater.from(getContext()).inflate(R.layout.dorderex_sdk_view_boss_marker_items, null);
        final ImageView ivIcon = (ImageView) markerView.findViewById(R.id.iv_boss_icon);
        TextView tvHit = (TextView) markerView.findViewById(R.id.tv_boss_hit);
        // A null monster adds no marker.
        if (monster != null) {
            tvHit.setText(String.format(HIT_FORMAT, monster.hit, monster.hP));
            // The marker is added from the load callback, not right away, so the view rendered by
            // fromView already holds the loaded icon or the default one.
            loader.displayImage(monster.mIcon, ivIcon,
                    ImageUtil.getDefaultOptions(getContext(), R.drawable.dorderex_sdk_icon_default_marker_boss),
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // the marker shows with its default icon
                            onLoadingComplete(imageUri, view, null);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // a load from an earlier response adds no marker after the refresh
                            if (!Arrays.asList(mMonster.monsterList).contains(monster)) return;
                            MarkerOptions markerOptions = new MarkerOptions();
                            // An anchor of 0.5, 0.5 centers the icon on the monster's coordinate.
                            markerOptions.position(new LatLng(monster.coordinate.latitude, monster.coordinate.longitude)).anchor(0.5f, 0.5f);
                            markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));

                            Marker marker = aMap.addMarker(markerOptions);
                            // This entry lets onMarkerClick find the monster behind a tapped
                            // marker.
                            markerMap.put(marker, monster);
                        }
                    });
        }
    }

    /**
     * 设置小怪列表
     */
    private void setMonsterInteract(List<Agentd.MonsterInteract> monsterInteracts) {
        // Old items are removed first, so each call fully replaces the list.
        monsterInteractView.removeAllViews();
        if (monsterInteracts == null || monsterInteracts.size() == 0) {
            findViewById(R.id.tv_no_monster).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_no_monster).setVisibility(View.GONE);
            // Items are paired into horizontal rows: with 5 items, i takes 0, 2 and 4, giving rows
            // of two, two and one.
            for (int i = 0; i < monsterInteracts.size(); i += 2) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                boolean isAdd = addMonsterInteractItem(monsterInteracts.get(i), linearLayout);
                boolean isAdd2 = false;
                if (i + 1 < monsterInteracts.size()) {
                    isAdd2 = addMonsterInteractItem(monsterInteracts.get(i + 1), linearLayout);
                }
                // In landscape, when the count is odd and the last item is shown alone, an
                // invisible placeholder fills the second slot of that row; e.g. with 3 items this
                // happens at i = 2.
                if (((LBSActivity) getContext()).getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE && i == monsterInteracts.size() - 1 && isAdd && !isAdd2) {
                    View peripheral = getMonsterInteractItem(null);
                    peripheral.setVisibility(View.INVISIBLE);// 屏幕左边或右边的空位
                    linearLayout.addView(peripheral);
                }
                // A row is added only when at least one of its items was shown; a row whose items
                // were all marked failed is dropped.
                if (isAdd || isAdd2) {
                    monsterInteractView.addView(linearLayout);
                }
            }
            // If every item was filtered out, no row was added and the empty-list text is shown
            // again.
            if (monsterInteractView.getChildAt(0) == null) {
                findViewById(R.id.tv_no_monster).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns whether the item was shown. An item with status 0, mission id "101" and validTime of
     * 0 or below is marked failed in the mission store instead of being shown.
     */
    private boolean addMonsterInteractItem(Agentd.MonsterInteract monsterInteract, LinearLayout linearLayout) {
        boolean isAdd = false;
        if (monsterInteract.status == 0 && monsterInteract.missionId.equals("101") && monsterInteract.validTime <= 0) {
            /*未打的蛮兽任务项有效时间为0, 则更新蛮兽任务状态为失败, 下次不再显示*/
            iOperator.getMonsterMission().setMissionFailed(monsterInteract.mid);
        } else {
            isAdd = true;
            View item = getMonsterInteractItem(monsterInteract);
            linearLayout.addView(item);
        }
        return isAdd;
    }

    /**
     * 获取小怪列表，显示：图标（图片、阴影、tag）文字
     */
    private View getMonsterInteractItem(Agentd.MonsterInteract monsterInteract) {
        // Width and height both use the same min-width dimension, so items are at least square.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.dorderex_sdk_view_default_horizontal_items, null);
        item.setMinimumWidth(getResources().getDimensionPixelOffset(R.dimen.dorderex_sdk_boss_item_min_width));
        item.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.dorderex_sdk_boss_item_min_width));
        ImageView imageView = (ImageView) item.findViewById(R.id.iv_icon);
        TextView textView = (TextView) item.findViewById(R.id.tv_text);
        TextView tvDesc = (TextView) item.findViewById(R.id.tv_desc);
        // A null interaction builds the landscape placeholder, which has a rounded background
        // image and no text, description or click listener.
        if (monsterInteract != null) {
            textView.setText(monsterInteract.mName);
            // The rounded default icon is set first; setInteractStatus may then replace it with
            // the remote icon or the reward icon.
            Drawable drawable = getResources().getDrawable(R.drawable.dorderex_sdk_icon_default_monster_boss);
            ImageUtil.loadRoundedDrawable(drawable, imageView, 5);
            setInteractStatus(monsterInteract, tvDesc, imageView);
        } else {
            loader.displayImage("", imageView, ImageUtil.getRoundImageOptions(getContext(), R.drawable.dorderex_sdk_bg_horizontal_item));
        }
        return item;
    }

    private void setInteractStatus(final Agentd.MonsterInteract monsterInteract, TextView tvDesc, ImageView imageView) {
        tvDesc.setVisibility(View.VISIBLE);
        // Any other status leaves the description visible with the layout's own text and attaches
        // no click listener.
        switch (monsterInteract.status) {
            case 0:
                tvDesc.setText(R.string.dorderex_sdk_boss_continue);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMonsterDetail(monsterInteract.mid);
                    }
                });
                // The remote icon is loaded only when mIcon is non-empty; otherwise the rounded
                // default set earlier stays.
                if (!TextUtils.isEmpty(monsterInteract.mIcon)) {
                    loader.displayImage(monsterInteract.mIcon, imageView, ImageUtil.getRoundImageNoCacheOptions(getContext(), R.drawable.dorderex_sdk_icon_default_monster_boss));
                }
                break;
            case 1: // 打小怪
                // Shows hits over hpMax, e.g. 2 and 5 give "2/5".
                tvDesc.setText(String.format(HIT_FORMAT, monsterInteract.hit, monsterInteract.hpMax));
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMonsterDetail(monsterInteract.mid);
                    }
                });
                if (!TextUtils.isEmpty(monsterInteract.mIcon)) {
                    loader.displayImage(monsterInteract.mIcon, imageView, ImageUtil.getRoundImageNoCacheOptions(getContext(), R.drawable.dorderex_sdk_icon_default_monster_boss));
                }
                break;
            case 2: // 领奖励
                tvDesc.setText(R.string.dorderex_sdk_boss_reward);
                // Only the reward state recolors the description.
                tvDesc.setTextColor(getResources().getColor(R.color.dorderex_sdk_boss_reward));
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMonsterReward(monsterInteract.mid);
                    }
                });
                // The reward state always shows the local reward icon and ignores mIcon.
                Drawable drawableReward = getResources().getDrawable(R.drawable.dorderex_sdk_icon_default_boss_reward);
                ImageUtil.loadRoundedDrawable(drawableReward, imageView, 5);
                break;
        }
    }

    /**
     * 领取打蛮兽的奖励
     */
    private void getMonsterReward(int mid) {
        RequestManager.getMonsterReward(iOperator, mid, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object result) {
                Agentd.LCMonsterReward response = (Agentd.LCMonsterReward) result;
                // The coin update, refresh, toast and sound happen only when the reward map holds
                // the platform coin key; otherwise a successful response changes nothing on
                // screen.
                if (Util.mapContainsKey(response.reward, DordeRexSDK.PLATFORM_COIN)) {
                    // The stored balance is replaced by response.credit rather than increased by
                    // the reward amount.
                    iOperator.getAttribute().setCoin(response.credit);
                    refreshMonster();
                    ToastUtil.showCoinToast(getContext(), response.reward.get(DordeRexSDK.PLATFORM_COIN).intValue());
                    ((DialogActivity) getContext()).playSound(CASoundPool.SOUND_COIN_KEY);
                }
            }

            @Override
            public void onError(String errorStr) {
                iOperator.showToast(errorStr);
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true, consuming the tap, only for markers recorded in markerMap; any other
        // marker gets false, which leaves the tap to the map's default handling.
        if (Util.mapContainsKey(markerMap, marker)) {
            getMonsterDetail(markerMap.get(marker).mid);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取蛮兽或百迈客详情
     */
    private void getMonsterDetail(int mid) {
        RequestManager.getMonsterDetail(iOperator, mid, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object result) {
                Agentd.LCMonsterDetail response = (Agentd.LCMonsterDetail) result;
                // Each successful response opens a new dialog and passes this page to it.
                BossDetailDialog bossDetailDialog = new BossDetailDialog(iOperator, BossPage.this);
                bossDetailDialog.setMonsterDetail(response);
                bossDetailDialog.show();
                ((DialogActivity) getContext()).playSound(CASoundPool.SOUND_OPEN_KEY);
            }

            @Override
            public void onError(String errorStr) {
                iOperator.showToast(errorStr);
            }
        });
    }

    protected int getEnergy() {
        // Returns 0 until the first successful fetch.
        return mMonster == null ? 0 : mMonster.lives;
    }

    @Override
    public void onClick(View v) {
        ((DialogActivity) getContext()).playSound(CASoundPool.SOUND_BUTTON_KEY);
        // The button sound plays for any clicked view, but only the help icon opens a dialog.
        if (v == ivHelp) {
            DefaultDialog dialog = new DefaultDialog(iOperator) {

                @Override
                public View getContainerView(Object... options) {
                    useTitleBackground();
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.dorderex_sdk_view_boss_rule_dialog, null);
                    // Without a loaded response the third rule keeps its layout text; otherwise it
                    // is formatted with the refill clock time.
                    if (mMonster != null) {
                        TextView tvRule3 = (TextView) view.findViewById(R.id.tv_monster_rule3);
                        tvRule3.setText(String.format(BossPage.this.getString(R.string.dorderex_sdk_boss_rules_3), Util.timestampFormatHourAndMinute(mMonster.livesRefillTs)));
                    }
                    return view;
                }
            };
            dialog.setTitle(getString(R.string.dorderex_sdk_boss_rules_title));
            dialog.show();
        }
    }

}
