/*
 * Robolectric tests for the two menu screens, tryitnow and tryclassapp, checking what each shows
 * and which activity each button starts. waitFor lets background work finish by interleaving real
 * sleeps with main-looper time, and started reads the next recorded activity start. The tests
 * write polart.admdl_array directly before building a screen.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltania.sabinamalak.scarybabyinyelow.badguys.myadsmodels;
import com.teltania.sabinamalak.scarybabyinyelow.badguys.polart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Runs the main looper while background threads work, until done or 5 s have passed. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms so background threads can progress, then runs 50 ms of posted
        // main-thread work; 100 rounds cap the wait at about 5 s. A timeout returns quietly, and
        // the caller's own assertion then fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the start it returns, so two calls in a row see two
        // successive starts, as in the play then trynow checks.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void entryMenuLoadsTheTopImageAndOpensBothRoutes() throws Exception {
        // With the list empty, as after the process is recreated on this screen, it still opens.
        polart.admdl_array.clear();
        Robolectric.buildActivity(tryitnow.class).setup();

        String topimg = new File("stubs/topimg.png").getAbsolutePath();
        // Only the last argument, an absolute path to a local PNG, is filled; the screen is
        // expected to load it into R.id.toping as a bitmap.
        polart.admdl_array.add(new myadsmodels("", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", 1, "", topimg));

        tryitnow menu = Robolectric.buildActivity(tryitnow.class).setup().get();
        ImageView toping = menu.findViewById(R.id.toping);
        waitFor(() -> toping.getDrawable() instanceof BitmapDrawable);
        assertTrue(toping.getDrawable() instanceof BitmapDrawable);

        menu.findViewById(R.id.play).performClick();
        assertEquals(textylam.class.getName(), started(menu));
        menu.findViewById(R.id.trynow).performClick();
        assertEquals(tryclassapp.class.getName(), started(menu));
    }

    @Test
    public void secondMenuShowsItsButtonsWhenTheIntroEnds() throws Exception {
        // Only create() runs, so the state before the intro has played can be checked.
        ActivityController<tryclassapp> controller = Robolectric.buildActivity(tryclassapp.class).create();
        tryclassapp menu = controller.get();
        LottieAnimationView loading = menu.findViewById(R.id.loading);
        View buttons = menu.findViewById(R.id.btns_container);
        assertEquals(View.GONE, buttons.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Robolectric cuts an endless repeat to one, so a looping intro is caught here: on a phone
        // it would never end and the buttons would never show.
        assertEquals(0, loading.getRepeatCount());

        // Starting and showing the screen lets the intro play out; the buttons are expected to
        // replace it once it ends.
        controller.start().resume().visible();
        waitFor(() -> buttons.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());

        menu.findViewById(R.id.play).performClick();
        assertEquals(textylam.class.getName(), started(menu));
    }
}
