package com.dravirio.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.StandInServer;

/** Shared by the tests: the stand-in server, and waiting for network answers that end on the main thread. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in server on 127.0.0.1:8787 (once per JVM), where endpoints.json points. */
    public static void startServer() {
        try {
            StandInServer.start(8787);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until {@code done} holds (OkHttp and coroutines answer on other threads); fails after 20 s. */
    public static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not settled within 20 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
