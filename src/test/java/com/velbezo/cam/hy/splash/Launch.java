package com.velbezo.cam.hy.splash;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.Supplier;
import java.util.stream.Stream;

import app.activity.AppGlobals;
import server.StubServer;

/** A launch against the stand-in server, whose core config runs the given subscription plan (none: no config). */
final class Launch {

    static StubServer serve(String plan) throws IOException {
        Path from = new File("stubs/server/data").toPath();
        Path to = Files.createTempDirectory("data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.equals(from)) Files.copy(file, to.resolve(from.relativize(file).toString()));
            }
        }
        Path core = to.resolve("core.json");
        String config = new String(Files.readAllBytes(core), StandardCharsets.UTF_8);
        Files.write(core, config.replace("pln_none_default", plan).getBytes(StandardCharsets.UTF_8));
        if (plan.isEmpty()) Files.delete(core);
        StubServer server = StubServer.start(to.toFile());
        AppGlobals.serverBase = server.base();
        return server;
    }

    /** Runs the main looper on (in real and in looper time) until what gives a value. */
    static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 120; i++) {
            T value = what.get();
            if (value != null) return value;
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        throw new AssertionError("nothing came");
    }
}
