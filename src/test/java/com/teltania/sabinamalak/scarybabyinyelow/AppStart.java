package com.teltania.sabinamalak.scarybabyinyelow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.teltania.sabinamalak.scarybabyinyelow.badguys.polart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import configserver.ConfigServer;

/**
 * The start, not part of the test run: runs the app under Robolectric as a phone's launcher would.
 * The config server from stubs/ serves stubs/config.json, almosfirst is launched, and each activity
 * that the app starts is launched in turn, with no clicks. Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer();
        server.hold("com.teltania.sabinamalak.scarybabyinyelow",
                new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8));
        // Points the app's config requests at the local server; this must happen before the splash
        // is launched, or its request goes elsewhere.
        polart.MAIN = server.url();

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.teltania.sabinamalak.scarybabyinyelow", almosfirst.class.getName());
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen reached: " + screen.getSimpleName());
            // Cleared so that the loop ends once a screen starts no activity within the wait
            // below.
            intent = null;
            // Up to 100 rounds of 50 ms, 5 s in all: the sleep lets background threads run, and
            // the idle runs what they posted to the main looper.
            for (int i = 0; i < 100 && intent == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("Tips loaded: " + polart.tips__array.size() + "; no screen opens without a tap.");
        server.stop();
    }
}
