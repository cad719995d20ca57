/*
 * Robolectric tests for the textylam pager, which shows one tip of polart.tips__array at a time
 * and moves with the next and back buttons. openPager fills the list with three tips and builds
 * the screen before each test. The tests then tap buttons and run the main looper for set times,
 * since a move shows the navload animation and waits before the text changes.
 */
package com.teltania.sabinamalak.scarybabyinyelow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.teltania.sabinamalak.scarybabyinyelow.badguys.polart;
import com.teltania.sabinamalak.scarybabyinyelow.badguys.tipsmodels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TipsPagerTest {

    private textylam pager;

    @Before
    public void openPager() {
        polart.tips__array.clear();
        polart.tips__array.add(new tipsmodels("First", "One", 0));
        polart.tips__array.add(new tipsmodels("Second", "Two", 1));
        polart.tips__array.add(new tipsmodels("Third", "Three", 0));
        pager = Robolectric.buildActivity(textylam.class).setup().get();
    }

    private void tap(int id) {
        pager.findViewById(id).performClick();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertTip(String title, String content) {
        assertEquals(title, ((TextView) pager.findViewById(R.id.title)).getText().toString());
        assertEquals(content, ((TextView) pager.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void nextAndBackPageAfterTheArrowAnimationAndTheDelay() {
        View navload = pager.findViewById(R.id.navload);
        assertTip("First", "One");
        assertEquals(View.GONE, navload.getVisibility());

        // The test expects the first tip still to show 5 s after one tap, and the second tip after
        // a further tap and 5 s more; back steps are given 6 s.
        tap(R.id.next);
        assertEquals(View.VISIBLE, navload.getVisibility());
        idle(5000);
        assertTip("First", "One");
        tap(R.id.next);
        idle(5000);
        assertTip("Second", "Two");
        assertEquals(View.GONE, navload.getVisibility());

        tap(R.id.back);
        idle(6000);
        assertTip("First", "One");
        // Back on the first tip still shows navload, but keeps the first tip and starts nothing.
        tap(R.id.back);
        assertEquals(View.VISIBLE, navload.getVisibility());
        idle(6000);
        assertTip("First", "One");
        assertEquals(View.GONE, navload.getVisibility());
        assertNull(shadowOf(pager).getNextStartedActivity());
    }

    @Test
    public void nextOnTheLastTipOpensTheStorePage() {
        // With three tips, the first tap moves from the first to the second, the second tap to the
        // third, and the third tap, on the last tip, opens the store page instead of moving.
        for (int i = 0; i < 3; i++) {
            tap(R.id.next);
            idle(6000);
        }
        assertTip("Third", "Three");
        Intent store = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + pager.getPackageName(), store.getDataString());
    }

    @Test
    public void anEmptyTipsListOpensTheScreenAndIgnoresTaps() {
        // As after the process is recreated on this screen.
        polart.tips__array.clear();
        // The screen is built again after clearing, since the one from openPager was built with
        // three tips.
        pager = Robolectric.buildActivity(textylam.class).setup().get();
        tap(R.id.next);
        idle(6000);
        assertEquals(View.GONE, pager.findViewById(R.id.navload).getVisibility());
        assertNull(shadowOf(pager).getNextStartedActivity());
    }
}
