/*
 * Main-thread countdown driven by a Handler. start fixes an end time on the elapsedRealtime clock,
 * and each tick recomputes the remaining time from it, so delays do not accumulate. The static
 * start and stop manage one shared instance, replacing any running one.
 */
package com.dorderex.sdk.android.code.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时，每秒在主线程回调一次onTick，结束时回调onFinish；cancel后不再回调
 */
public class CountdownTimer {

    private static final long INTERVAL = 1000;

    /**
     * 静态start/stop共用的计时器（挑战状态倒计时）
     */
    private static CountdownTimer sTimer;

    private final long mMillisInFuture;
    private long mStopTime;
    private boolean mCancelled;
    private OnTickListener mTickListener;
    private OnFinishListener mFinishListener;
    /**
     * Bound to the main looper, so callbacks arrive on the main thread whichever thread calls
     * start.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Checked first, so a tick that runs after cancel does nothing and does not
            // reschedule.
            if (mCancelled) {
                return;
            }
            // elapsedRealtime is unaffected by wall-clock changes and keeps counting during sleep.
            long millisLeft = mStopTime - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            } else {
                if (mTickListener != null) {
                    mTickListener.onTick(millisLeft);
                }
                // The shorter delay makes the last step land on the end time. For 2500 ms: ticks
                // at about 2500, 1500 and 500, then a 500 ms wait and onFinish.
                mHandler.postDelayed(this, Math.min(millisLeft, INTERVAL));
            }
        }
    };

    public CountdownTimer(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    public void setOnTickListener(OnTickListener listener) {
        mTickListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mFinishListener = listener;
    }

    public void start() {
        // Posting rather than running inline means the first onTick reports the full duration on
        // the main thread.
        mStopTime = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
    }

    public void cancel() {
        mCancelled = true;
        // Drops any pending tick.
        mHandler.removeCallbacks(mTick);
    }

    /**
     * 取消正在运行的共用计时器，再开始新的
     */
    public static synchronized void start(long millisInFuture, OnFinishListener finishListener, OnTickListener tickListener) {
        // Cancels the previous shared timer first, so its listeners get no further callbacks.
        stop();
        sTimer = new CountdownTimer(millisInFuture);
        sTimer.setOnFinishListener(finishListener);
        sTimer.setOnTickListener(tickListener);
        sTimer.start();
    }

    /**
     * 取消共用计时器，没有时不做任何事
     */
    public static synchronized void stop() {
        if (sTimer != null) {
            sTimer.cancel();
            sTimer = null;
        }
    }

    public interface OnTickListener {
        /**
         * @param millisUntilFinished 剩余毫秒数
         */
        void onTick(long millisUntilFinished);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
