/*
 * The central access point. It hands out the shared context, configuration, resources, user
 * attributes, scratch state, database and mission tracker, and reports login state and the current
 * Activity.
 */
package com.dorderex.sdk.android.code.base;

import android.app.Activity;
import android.content.Context;

import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.ResBox;

public interface IOperator {

    UserInfo getUserInfo();

    boolean isLogged();

    /**
     * ClassCastException is unchecked, so the throws clause does not force callers to catch it. It
     * only documents that the Activity cast can fail.
     */
    Activity getCurrentActivity() throws ClassCastException ;

    Context getContext();
    IConfig getConfig();
    ResBox getRes();
    IAttribute getAttribute();
    IProvisional getScratch();
    IDatabase getData();
    IMission getMonsterMission();
    void showToast(final String msg);
}
