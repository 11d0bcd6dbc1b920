/*
 * Wraps a connection to a remote IDorderexService found by action in a given package. bind
 * resolves an explicit intent and binds with auto-create; the connection callback stores the
 * binder interface and marks it bound. The single listener hears true when the connection arrives,
 * and false when bindService returns false or throws. Each getter calls checkBind first, then logs
 * any exception and returns a default: game id 0, channel "000000", language 1, empty token, uid
 * 0.
 */
package com.dorderex.android.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dorderex.android.IDorderexService;
import com.dorderex.android.common.Log;
import com.dorderex.android.common.Util;

class CAService {
    private static final String TAG = "CAPay";
    private IDorderexService dorderexService;
    private Context mContext;

    private OnServiceConnectedListener onServiceConnectedListener;
    /**
     * True only between onServiceConnected and either a disconnect or unbind.
     */
    private boolean isBind = false;

    public interface OnServiceConnectedListener {
        void onServiceConnected(boolean isSuccess);
    }

    public CAService(Context context, String packageName) {
        mContext = context;
        this.packageName = packageName;
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.d(TAG, "onServiceConnected");
            isBind = true;
            dorderexService = IDorderexService.Stub.asInterface(service);
            if (onServiceConnectedListener != null) {
                onServiceConnectedListener.onServiceConnected(true);
            }
        }

        // Clears the binder without calling the listener; the getters then return their defaults
        // until the service connects again.
        public void onServiceDisconnected(ComponentName className) {
            isBind = false;
            dorderexService = null;
        }
    };

    private String packageName;

    public void bind() {
        try {
            Log.d(TAG, "bind service start");
            Intent intent = new Intent();
            intent.setAction("com.dorderex.android.action.service");
            // Util.getExplicitIntent resolves the action within packageName; anything it throws
            // ends in the catch below and reports false.
            Intent eintent = new Intent(Util.getExplicitIntent(mContext, intent, packageName));
            boolean result = mContext.bindService(eintent, mConnection,
                    Context.BIND_AUTO_CREATE);
            Log.d(TAG, "bind service is " + result);
            // A false return means no connection callback will follow, so the listener is told
            // about the failure here.
            if (!result && onServiceConnectedListener != null) {
                onServiceConnectedListener.onServiceConnected(false);
            }
        } catch (Exception e) {
            Log.d(TAG, "bind service error:" + e.toString());
            if (onServiceConnectedListener != null) {
                onServiceConnectedListener.onServiceConnected(false);
            }
        }
    }

    public void unbind() {
        try {
            // If unbindService throws, for example because nothing is bound, the flag and binder
            // keep their values and the error is only logged.
            mContext.unbindService(mConnection);
            isBind = false;
            dorderexService = null;
        } catch (Exception e) {
            Log.d(TAG, "unbind service error:" + e.toString());
        }
    }

    public int getGameId() {
        int gameId = 0;
        try {
            checkBind();
            gameId = dorderexService.getGameId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gameId;
    }

    public String getChannelId() {
        String channelId = "000000";
        try {
            checkBind();
            channelId = dorderexService.getChannelId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelId;
    }

    public int getLanguageCode() {
        int languageCode = 1;
        try {
            checkBind();
            languageCode = dorderexService.getLanguageCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return languageCode;
    }

    public String getAccessToken() {
        String token = "";
        try {
            checkBind();
            token = dorderexService.getAccessToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public int getUid(){
        int uid = 0;
        try {
            checkBind();
            uid = dorderexService.getUid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uid;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setServiceConnectedListener(
            OnServiceConnectedListener onServiceConnectedListener) {
        this.onServiceConnectedListener = onServiceConnectedListener;
    }

    /**
     * Throws IllegalArgumentException while unbound; each getter catches it and returns its
     * default.
     */
    private void checkBind() {
        if (!isBind) {
            throw new IllegalArgumentException(
                    "the method must be bind before using");
        }
    }

}
