package com.dravirio.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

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

    /** Runs the main looper until {@code done} holds (OkHttp and coroutines answer on other threads); fails after 60 s. */
    public static void settle(BooleanSupplier done) {
        settleOnMain(List.of(), done);
    }

    /** As settle, and fails if {@code watched}, a list an adapter reads, changes while the main looper is not running. */
    public static void settleOnMain(List<?> watched, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            List<?> seen = new ArrayList<>(watched);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not settled within 60 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (!seen.equals(watched)) {
                throw new AssertionError("the list changed off the main thread");
            }
        }
    }

    /**
     * A rule: during each test, every connection waits until the test's thread sleeps between two
     * runs of the main looper (as settleOnMain does), so that answers land while settleOnMain
     * watches, not during a screen's setup. The selector is put back after the test.
     */
    public static TestRule hold() {
        return new ExternalResource() {
            private ProxySelector direct;

            @Override
            protected void before() {
                direct = ProxySelector.getDefault();
                Thread main = Thread.currentThread();
                ProxySelector.setDefault(new ProxySelector() {
                    @Override
                    public List<Proxy> select(URI uri) {
                        long end = System.currentTimeMillis() + 10_000;
                        while (main.getState() != Thread.State.TIMED_WAITING && System.currentTimeMillis() < end) {
                            Thread.onSpinWait();
                        }
                        return direct.select(uri);
                    }

                    @Override
                    public void connectFailed(URI uri, SocketAddress address, IOException e) {
                    }
                });
            }

            @Override
            protected void after() {
                ProxySelector.setDefault(direct);
            }
        };
    }

    /** Sends every connection to a closed port, so each request fails; returns the selector to put back. */
    public static ProxySelector cutNetwork() {
        ProxySelector saved = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return saved;
    }
}
