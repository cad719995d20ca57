/*
 * Robolectric test for the loadtramtrm waiting screen: a progress view shows first, and after 3 s
 * of main-looper time a button takes its place and, when tapped, starts tryitnow.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WaitingScreenTest {

    @Test
    public void buttonShowsAfterThreeSecondsAndOpensTheEntryMenu() {
        loadtramtrm activity = Robolectric.buildActivity(loadtramtrm.class).setup().get();
        View progress = activity.findViewById(R.id.progress);
        View btn1 = activity.findViewById(R.id.btn1);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, btn1.getVisibility());

        // At 2900 ms the button is still hidden; 100 ms more reaches 3000 ms, when progress hides
        // and btn1 shows, so the switch lies in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.GONE, btn1.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, btn1.getVisibility());

        btn1.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(tryitnow.class.getName(), started.getComponent().getClassName());
    }
}
