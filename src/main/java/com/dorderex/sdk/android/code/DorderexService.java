/*
 * Bound service that lets other processes read SDK identity through the IDorderexService stub.
 * Game id and channel id come from the shared DordeRexValues instance, and language and user
 * credentials come from UserPreferences. One binder is created on the first bind and returned for
 * every later bind.
 */
package com.dorderex.sdk.android.code;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.dorderex.android.IDorderexService;
import com.dorderex.sdk.android.code.model.UserInfo;

public class DorderexService extends Service {
	private UserInfo userInfo;

	private DorderexBindImpl mBind;

	@Override
	public void onCreate() {
		super.onCreate();
		// Read once when the service starts, while the binder methods below read UserPreferences
		// again on each call.
		userInfo = UserPreferences.getUserInfo(this);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		if (mBind == null) {
			mBind = new DorderexBindImpl();
		}
		return mBind;
	}

	private class DorderexBindImpl extends IDorderexService.Stub {
		@Override
		public int getGameId() throws RemoteException {
			// Gives -1 when no game number has been put in this process.
			return DordeRexValues.create().getGameNumber();
		}

		@Override
		public String getChannelId() throws RemoteException {
			return DordeRexValues.create().getChannelId();
		}

		@Override
		public int getLanguageCode() throws RemoteException {
			return UserPreferences.getLang(DorderexService.this);
		}

		@Override
		public String getAccessToken() throws RemoteException {
			// A fresh read on each call, so the token reflects the latest stored login.
			return UserPreferences.getUserInfo(DorderexService.this).accessToken;
		}

		@Override
		public int getUid() throws RemoteException {
			return UserPreferences.getUserInfo(DorderexService.this).uid;
		}
	}
}
