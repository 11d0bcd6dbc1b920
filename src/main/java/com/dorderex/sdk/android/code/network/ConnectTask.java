/*
 * Runs one gRPC request on an AsyncTask. It pauses any running mission and optionally shows a
 * dialog on the UI thread, then checks connectivity off the UI thread, builds a channel and stubs,
 * and hands them to the operator's onRequest. Back on the UI thread, a non-null result goes to
 * onComplete, while a null result is reported as the stored NetworkError through ErrorOperator to
 * the listener passed to execute. setConnectName and isShowProgress must be called before execute
 * to take effect.
 */
package com.dorderex.sdk.android.code.network;

import android.content.Context;
import android.os.AsyncTask;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectDefaultListener;
import com.dorderex.sdk.android.code.base.IHttpOperator;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.NetworkError;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.LoadingDialog;

import gated.AgentServiceGrpc;

import io.grpc.ManagedChannel;

import java.util.concurrent.TimeUnit;

public class ConnectTask extends AsyncTask<OnConnectDefaultListener, Object, Object> {
	private final static String TAG = "Network";
	
	/**
	 * Seconds; the deadline is applied only to the blocking stub, so calls on the async stub have
	 * none.
	 */
	private final static int OPERATION_TIMEOUT = 10;
	private Context mContext;
	private NetworkError networkError;
	private IHttpOperator iHttpOperator;
	private IOperator iOperator;
	/**
	 * Kept wrapped in 【】 so log lines show the name in brackets.
	 */
	private String mConnectName = "【】";

	private LoadingDialog loadingDialog;

	private ManagedChannel channel;
	private AgentServiceGrpc.AgentServiceBlockingStub blockingStub;
	private AgentServiceGrpc.AgentServiceStub asyncStub;
	private OnConnectDefaultListener defaultListener;

	private boolean isShowProgress = false;


	public ConnectTask(IOperator iOperator, IHttpOperator iHttpOperator) {
		this.iOperator = iOperator;
		mContext = iOperator.getContext();
		this.iHttpOperator = iHttpOperator;
		// The default error is a network error with an empty message, which is what gets reported
		// when the task returns null without an exception.
		networkError = new NetworkError(NetworkError.CODE_NETWORK_ERROR, "");
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// A request started mid-game interrupts the mission task first.
		if (!iOperator.getMonsterMission().isGameOver()) {
			iOperator.getMonsterMission().interruptMissionTask();
		}
		Log.d(TAG, mConnectName + " connection has request~~");
		if (iHttpOperator != null) {
			iHttpOperator.onPreRequest();
		}
		showDialog();
	}

	public ConnectTask isShowProgress(boolean isShow) {
		isShowProgress = isShow;
		return this;
	}

	public ConnectTask setConnectName(String name) {
		mConnectName = String.format("【%s】", name);
		return this;
	}

	@Override
	protected Object doInBackground(OnConnectDefaultListener... params) {
		try {
			defaultListener = params == null || params.length == 0 ? null: params[0];
			//判断网络是否连接
			if (!Util.isOnline(mContext)) {
				networkError.message =iOperator.getRes().getString("dorderex_sdk_not_connect");
				return null;
			}

			channel = CAChannelBuilder.builder(iOperator, false, null);
			blockingStub = AgentServiceGrpc.newBlockingStub(channel).withDeadlineAfter(OPERATION_TIMEOUT, TimeUnit.SECONDS);
			asyncStub = AgentServiceGrpc.newStub(channel);
			// A null result here, including when there is no operator, is treated as failure in
			// onPostExecute.
			return iHttpOperator == null? null : iHttpOperator.onRequest(blockingStub, asyncStub);
		} catch (Exception e) {
			// Strips the 【】 around the name; without setConnectName the name is empty.
			networkError = ErrorOperator.getNetworkError(mContext, mConnectName.substring(1, mConnectName.length() - 1), networkError, e);
		} finally {
			if (channel != null) {
				// shutdown refuses new calls, but calls already started on the channel may still
				// finish, so async calls begun in onRequest are not cut off by this.
				channel.shutdown();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		dismissDialog();
		// Failures are reported only when execute was given a listener; otherwise they are logged
		// nowhere.
		if (result == null) {
			if (defaultListener != null) {
				Log.e(TAG, mConnectName + " Failed : \n code: " +
						networkError.code + "\n message: " + networkError.message);
				ErrorOperator.returnErrorListener(
						networkError.code,networkError.message, defaultListener);
			}
		} else {
			Log.d(TAG, mConnectName + " result:\n" + result.toString());
			if (iHttpOperator != null) {
				iHttpOperator.onComplete(result);
			}
		}
	}
	private void showDialog() {
		// Errors while creating or showing the dialog are swallowed so a missing activity does not
		// stop the request.
		try {
			if (isShowProgress) {
				loadingDialog = new LoadingDialog(iOperator.getCurrentActivity());
				loadingDialog.show();
			}
		} catch (Exception e) {
		}
	}

	private void dismissDialog() {
		try {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		} catch (Exception e) {
		}
	}
}
