/*
 * Checks the crash log kept in debug mode: a recorder is set as the default uncaught handler
 * before init, and a thread then dies of an exception. The test expects one crash_ file in the
 * app's files holding the trace, and expects the same exception to have reached the recorder.
 */
package com.dorderex.TinyHappyRotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Job 33: in debug mode an uncaught exception's stack trace is kept in the app's files, then handed on. */
public class CrashLogTest extends GameTest {

    @Test
    public void debugModeLogsCrashes() throws Exception {
        List<Throwable> handed = new ArrayList<>();
        // Set before init, so this recorder is the handler in place when the SDK starts, and it is
        // the one the crash must be handed on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handed.add(e));
        init();

        RuntimeException crash = new IllegalStateException("round 3 broke");
        Thread round = new Thread(() -> {
            throw crash;
        });
        round.start();
        // The uncaught handler runs on the dying thread, so once join returns the log has been
        // written.
        round.join();

        File[] logs = game.getFilesDir().listFiles((dir, name) -> name.startsWith("crash_"));
        assertEquals(1, logs.length);
        String trace = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: round 3 broke"));
        // The trace includes the frame of the lambda in this class that threw.
        assertTrue(trace, trace.contains("at com.dorderex.TinyHappyRotate.CrashLogTest"));
        assertEquals(crash, handed.get(0));
    }
}
