/*
 * Records uncaught exceptions for the whole process. init installs the shared singleton as the
 * default handler and remembers the handler it replaced. Each crash then logs the stack trace,
 * writes it to crash_<millis>.log in the app's files directory, and passes the exception to the
 * remembered handler. init must run before a crash reaches uncaughtException, because that method
 * reads the stored Context.
 */
package com.dorderex.sdk.android.code.util;

import android.content.Context;

import com.dorderex.android.common.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 调试模式下的崩溃记录：把未捕获异常的堆栈写入应用files目录下的 crash_毫秒数.log，再交给之前的处理者
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // The application Context outlives any Activity passed in, so getFilesDir stays reachable
        // after that Activity is gone.
        mContext = context.getApplicationContext();
        // 只安装一次，否则会把自己记成之前的处理者
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        String trace = sw.toString();
        Log.e("uncaught exception in thread " + thread.getName() + ": " + trace);
        // The current millisecond in the name gives each crash its own file next to earlier ones.
        File file = new File(mContext.getFilesDir(), "crash_" + System.currentTimeMillis() + ".log");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(trace);
        } catch (IOException e) {
            Log.e("crash log not written: " + e.getMessage());
        }
        // Forwarding comes last, so the earlier handler runs only after the trace is on disk. If
        // no earlier handler was recorded, the method just returns.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
