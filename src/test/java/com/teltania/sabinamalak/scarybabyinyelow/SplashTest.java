/*
 * Robolectric tests for the almosfirst splash, which asks the config server about its package and
 * fills polart.tips__array and polart.admdl_array from the answer. Each test gets its own
 * ConfigServer, whose URL goes into polart.MAIN before any splash is built. launch builds a splash
 * and waits until it finishes or the server has answered, so assertions run after the answer is
 * handled. A good config opens loadtramtrm and finishes the splash; a missing or bad one leaves it
 * open with nothing started.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.teltania.sabinamalak.scarybabyinyelow.badguys.polart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    static final String PACKAGE = "com.teltania.sabinamalak.scarybabyinyelow";
    /**
     * The 19 setting keys; config writes each one with its own name as value, so a test can tell
     * where a value ended up, as with "topimg value" read back from admdl_array.
     */
    static final String[] SETTING_KEYS = {"admb_inter", "admb_bnr", "admb_native", "admb_appid",
            "privacy_url", "unity_appid", "unity_inter", "face_bnr", "face_int", "face_native",
            "fk_bnr_img", "fk_int_img", "fk_bnr_link", "fk_int_link", "fk_about_img",
            "fk_about_img_expand", "fk_policy_link", "pckg", "topimg"};

    private ConfigServer server;

    @Before
    public void startServer() throws Exception {
        server = new ConfigServer();
        polart.MAIN = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A config whose "home" holds the given tips, then one setting whose values name their keys. */
    static String config(String tips) {
        StringBuilder setting = new StringBuilder();
        for (String key : SETTING_KEYS) {
            setting.append('"').append(key).append("\":\"").append(key).append(" value\",");
        }
        // Every key is written with a trailing comma, which the closing "statut":2 makes valid;
        // for example config("") gives {"home":[{"tips":[]},{"setting":[{"admb_inter":"admb_inter
        // value", ... ,"statut":2}]}]}.
        return "{\"home\":[{\"tips\":[" + tips + "]},{\"setting\":[{" + setting + "\"statut\":2}]}]}";
    }

    /** Launches the splash against the server and waits until its answer has been handled. */
    private almosfirst launch() throws InterruptedException {
        // The query count before building, so only a request made by this splash counts as an
        // answer.
        int asked = server.queries().size();
        almosfirst splash = Robolectric.buildActivity(almosfirst.class).setup().get();
        // Up to 5 s: until the splash finishes, or 1 s after the server answered.
        for (int i = 0, answered = 0; i < 100 && !splash.isFinishing() && answered < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // answered grows once per round after a new query is seen, so 20 rounds give the
            // answer about 1 s to be handled.
            answered += server.queries().size() > asked ? 1 : 0;
        }
        return splash;
    }

    @Test
    public void configFillsTheListsAndOpensTheWaitingScreen() throws Exception {
        server.hold(PACKAGE, config("{\"title\":\"First\",\"content\":\"One\",\"statut\":0},"
                + "{\"title\":\"Second\",\"content\":\"Two\",\"statut\":1}"));

        almosfirst splash = launch();

        assertEquals(2, polart.tips__array.size());
        assertEquals("First", polart.tips__array.get(0).getTitle());
        assertEquals("One", polart.tips__array.get(0).getContent());
        assertEquals("Second", polart.tips__array.get(1).getTitle());
        assertEquals(1, polart.tips__array.get(1).getStatut());
        assertEquals(1, polart.admdl_array.size());
        assertEquals("topimg value", polart.admdl_array.get(0).getTopimg());
        assertEquals(2, polart.admdl_array.get(0).getStatut());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(loadtramtrm.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, server.queries().size());
        assertTrue(server.queries().get(0), server.queries().get(0).contains(PACKAGE));

        // The splash made again in the same process asks for the same URL and opens the next screen.
        assertTrue(launch().isFinishing());
        // Both launches sent the same decoded query.
        assertEquals(server.queries().get(0), server.queries().get(1));
    }

    @Test
    public void badConfigOrHttpErrorLeavesTheSplashOpen() throws Exception {
        // First nothing is held (404), then each bad config in turn; the last has no setting.
        String[] answers = {null, "{}", config("{\"title\":\"First\",\"content\":\"One\"}"),
                "{\"home\":[{\"tips\":[]}]}"};
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] != null) {
                // hold replaces the earlier answer for the package, so each launch sees only its
                // own config; with null nothing is held yet and the server answers 404.
                server.hold(PACKAGE, answers[i]);
            }
            almosfirst splash = launch();
            // Each launch is expected to add exactly one query.
            assertEquals(i + 1, server.queries().size());
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        }
    }
}
