/*
 * Shared support for tests of screens that fetch app links. A class-wide local links server serves
 * the test data file. waitFor and waitForTasks step the Robolectric main looper while real
 * background threads run. disconnect clears the active network, and storePackage checks a store
 * intent and extracts its package. Subclasses get the server's start and stop through the
 * inherited JUnit class hooks.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import links.LinksServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Runs the links server stand-in on the test data and waits for the app's background work. */
abstract class LinksTestSupport {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // The path is relative, so tests must run from the module directory; the server binds a
        // fixed port, so only one may run at a time.
        server = LinksServer.start(Path.of("src/test/resources/links/apps.txt"));
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }

    /** Lets the main looper run until done holds, while the AsyncTasks and the image loader work. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Fails the test after 20 seconds of polling; each round sleeps 20 ms so background
        // threads progress, then advances the main looper's clock by 20 ms, running what falls
        // due.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits until the AsyncTasks started so far have run, then delivers what they posted. */
    static void waitForTasks() throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so this marker runs only
        // after every AsyncTask queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
        waitFor(done::get);
        // A final idle delivers the results the tasks posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    static void disconnect() {
        // ShadowConnectivityManager then reports no active network to the app.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String storePackage(Intent intent) {
        assertTrue(intent.getAction().equals(Intent.ACTION_VIEW)
                && intent.getData().toString().startsWith("market://details?id="));
        return intent.getData().getQueryParameter("id");
    }
}
