/*
 * Runs one HTTP request off the main thread and reports back through an OnRequestFinishedListener.
 * doInBackground executes only the first RequestEntity through HttpHelper. onPostExecute then runs
 * on the main thread, logs the result and passes the success flag and text to the listener if one
 * was set.
 */
package com.dorderex.android.pay.http;

import android.content.Context;
import android.os.AsyncTask;

import com.dorderex.android.common.Log;
import com.dorderex.android.pay.DorderexPay;

/**
 * Http操作
 */
public class HttpTask extends AsyncTask<RequestEntity, Void, String> {

    private Context mContext;

    private DorderexPay.OnRequestFinishedListener finishedListener;

    private boolean isSuccess = false;

    public HttpTask(Context context) {
        mContext = context;
    }

    public HttpTask setFinishedListener(DorderexPay.OnRequestFinishedListener finishedListener) {
        this.finishedListener = finishedListener;
        return this;
    }

    @Override
    protected String doInBackground(RequestEntity... params) {
        RequestEntity requestEntity = params[0];
        String result;

        try {
            result = HttpHelper.execute(requestEntity);
            isSuccess = true;
        } catch (Exception e) {
            // On failure the listener receives the exception message, which may be null, with
            // isSuccess false.
            result = e.getMessage();
            isSuccess = false;
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        Log.d("result = " + result);
        if (finishedListener != null) {
            finishedListener.onFinished(isSuccess, result);
        }
    }
}
