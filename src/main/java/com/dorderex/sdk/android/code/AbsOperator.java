/*
 * Base IOperator that holds the app Context and the per-operator helpers created in the
 * constructor: a resource box, a CADataHolder and a mission object. One CADataHolder instance
 * answers getAttribute, getConfig, getScratch and getData, so those views share the same in-memory
 * state. getCurrentActivity looks for an Activity from several sources and stores the one it finds
 * as the new context, which later toasts then use.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.Context;

import com.dorderex.sdk.android.code.base.IAttribute;
import com.dorderex.sdk.android.code.base.IConfig;
import com.dorderex.sdk.android.code.base.IDatabase;
import com.dorderex.sdk.android.code.base.IMission;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.base.IProvisional;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.ResBox;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;

/**
 * 操作基类
 */
abstract class AbsOperator implements IOperator {

    /**
     * 所有操作的原始上下文
     */
    protected Context mContext;

    protected ResBox res;

    private IMission mission;

    /**
     * 当前内存数据
     */
    private CADataHolder holder;

    public AbsOperator(Context context) {
        this.mContext = context;
        res = ResBox.get(mContext);
        holder = CADataHolder.get(this);
        mission = MissionManger.get(this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public UserInfo getUserInfo() {
        return holder.getUser();
    }

    @Override
    public boolean isLogged() {
        // Counts as logged in unless the user is a guest with uid 0; a guest with a non-zero uid
        // counts as logged in.
        return getUserInfo().guest && getUserInfo().uid == 0 ? false : true;
    }

    @Override
    public IAttribute getAttribute() {
        return holder;
    }

    @Override
    public IConfig getConfig() {
        return holder;
    }

    @Override
    public IProvisional getScratch() {
        return holder;
    }

    @Override
    public IDatabase getData() {
        return holder;
    }

    @Override
    public IMission getMonsterMission() {
        return mission;
    }

    @Override
    public Activity getCurrentActivity() throws ClassCastException {
        Activity activity;
        // The order is the stored context if it is an Activity, then Util.getCurrentActivity, then
        // DordeRexSDK.mActivity. The last branch casts anyway, so a non-Activity context throws
        // the declared ClassCastException.
        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        } else if (Util.getCurrentActivity() != null) {
            mContext = Util.getCurrentActivity();
            activity = (Activity) mContext;
        } else if (DordeRexSDK.mActivity != null) {
            mContext = DordeRexSDK.mActivity;
            activity = (Activity) mContext;
        } else {
            activity = (Activity) mContext;
        }
        return activity;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showCAToast(mContext, msg);
    }

    @Override
    public ResBox getRes() {
        return res;
    }
}
