/*
 * Routes AppLogger's log lines into a list through logCallback and checks the calls made by init,
 * onEvent and a crash. The default uncaught-exception handler is saved before each test and put
 * back in finally, because CrashHandler replaces it.
 */
package com.torsavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    @Test
    public void readmeExampleReachesTheCallback() {
        List<String> received = new ArrayList<>();
        AppLogger.logCallback = received::add;
        // Saved so the CrashHandler installed below does not stay in place for later tests.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            AppLogger.init(RuntimeEnvironment.getApplication(), "1001", "test");
            AppLogger.onEvent("level_1", "start");
            // setup(true) makes a CrashHandler the default uncaught-exception handler.
            CrashHandler.setup(true);

            // Only the native library calls AppLogger.log, so these lines show it loaded
            assertEquals(Arrays.asList("deviceInit()", "setEnv()", "onInit(\"1001\", \"test\")",
                    "onEvent(\"level_1\", \"start\")"), received);
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void crashIsReportedThenHandedToThePreviousHandler() {
        List<String> received = new ArrayList<>();
        AppLogger.logCallback = received::add;
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // This stub stands in as the previous handler, so the crash handed on can be seen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            // init puts the CrashHandler in front of the stub.
            new CrashHandler().init();
            RuntimeException crash = new RuntimeException("boom");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            // The crash logs an onError line with the exception text, then doUpdate, and is then
            // passed on unchanged to the stub.
            assertEquals(2, received.size());
            assertTrue(received.get(0), received.get(0).startsWith("onError(\"java\", \"java.lang.RuntimeException: boom"));
            assertEquals("doUpdate()", received.get(1));
            assertEquals(Arrays.asList(crash), handedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
