package com.ralvonia.smartess.live.video.projector.prank;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import links.LinksServer;

import org.robolectric.shadows.ShadowLooper;

/** Starts the links server stand-in on the test data and waits for the app's background work. */
final class LinksTestSupport {

    static HttpServer startServer() throws IOException {
        return LinksServer.start(Path.of("src/test/resources/links/apps.txt"));
    }

    /** Lets the main looper run until done holds, while the AsyncTasks and the image loader work. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    static String storePackage(Intent intent) {
        assertTrue(intent.getAction().equals(Intent.ACTION_VIEW)
                && intent.getData().toString().startsWith("market://details?id="));
        return intent.getData().getQueryParameter("id");
    }
}
