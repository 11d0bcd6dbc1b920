/*
 * Installs a process-wide uncaught-exception handler that records each Java crash's stack trace
 * through native code, then passes the crash on to whichever handler was installed before it.
 * setup creates one static instance, but the handler only becomes active when init runs, either
 * through setup(true) or a later call to initHandler.
 */
package com.torsavik;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static CrashHandler handler = null;

	private Thread.UncaughtExceptionHandler mDefaultHandler = null;
	private boolean inited = false;

	@SuppressWarnings("unused")
	private void exitApp() {
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	public static void initHandler() {
		// Does nothing until setup has created the instance.
		if (handler != null) {
			handler.init();
		}
	}

	private native void onError(String type, String detail);

	private native void doUpdate();

	public static void setup(boolean enable) {
		if (handler == null) {
			handler = new CrashHandler();
		}
		if (enable && handler != null) {
			handler.init();
		}
	}

	public void init() {
		if (inited) {
			return;
		}
		// The previous default is kept so that crashes still reach it after they are reported.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		inited = true;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		if (throwable != null) {
			/**
			 * 记录错误信息
			 */
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			throwable.printStackTrace(pw);
			this.onError("java", sw.toString());
			this.doUpdate();
		}
		/**
		 * 交给系统默认处理
		 */
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, throwable);
		}
	}

}
