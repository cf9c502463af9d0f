/*
 * Robolectric tests that drive both activities on the simulated main thread: the tip list and its
 * taps, each tip's screen with its up arrow, the intents fired by the menu items, and the ad
 * timing. The tests share DetailsActivity's static number, which open() sets before building each
 * screen, and the InterstitialAd log, which the ad test reads back as a string.
 */
package com.dalronix.free_call_tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldedor.tahazzutnamaz.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String PLAY = "play.google.com/store/apps/details?id=com.caldedor.tahazzutnamaz";
    /**
     * Uptime when the ad test opened its screen; assertAds measures every checkpoint from here.
     */
    private long opened;

    /**
     * setup() takes the activity through create, start and resume, so the number is stored first;
     * the controller is returned so a test can later pause, stop or destroy the activity.
     */
    private static ActivityController<DetailsActivity> open(int value) {
        DetailsActivity.value = value;
        return Robolectric.buildActivity(DetailsActivity.class).setup();
    }

    private static ViewGroup content(Activity activity) {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private static Intent clickMenuItem(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        // Returns the next queued activity start after the click, which is the intent the menu
        // item fired.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainActivityListsTipsAndOpensTappedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) content(activity).getChildAt(0);
        assertEquals(17, list.getCount());
        for (int n : new int[] {2, 17}) {
            assertEquals("Tip " + n, list.getItemAtPosition(n - 1));
            // Position and id are both n - 1, matching the 0-based row, so the stored number
            // should be n.
            list.performItemClick(null, n - 1, n - 1);
            assertEquals(DetailsActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(n, DetailsActivity.value);
        }
    }

    @Test
    public void showsTipNWithUpArrow() {
        for (int n : new int[] {1, 17}) {
            DetailsActivity activity = open(n).get();
            assertEquals("Tip " + n, ((TextView) content(activity).getChildAt(0)).getText());
            assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        }
        // 18 is past the last tip, so the screen is expected to show nothing.
        assertEquals(0, content(open(18).get()).getChildCount());
    }

    @Test
    public void rateUsOpensPlayStore() {
        Intent view = clickMenuItem(open(3).get(), R.id.rateUS);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://" + PLAY, view.getDataString());
    }

    @Test
    public void shareOffersChooserOfText() {
        Intent chooser = clickMenuItem(open(3).get(), R.id.share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Joining the three strings checks the chooser action, the inner action and the MIME type
        // in one comparison.
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND + "text/plain",
                chooser.getAction() + send.getAction() + send.getType());
        assertEquals("তাহাজ্জুদের নামায....  https://" + PLAY, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upFinishes() {
        DetailsActivity activity = open(3).get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialReloadsOnTimerAndShowsOnlyInFront() {
        opened = SystemClock.uptimeMillis();
        ActivityController<DetailsActivity> controller = open(3);
        // Expected log: nothing before 3000 ms, a load and a show at 3000, another pair by 33000;
        // while stopped, one more load but no show by 83000; after restart, shows come back; after
        // destroy, nothing is added up to 400000.
        assertAds(2999, "");
        assertAds(3000, "ls");
        assertAds(33000, "lsls");
        controller.pause().stop();
        assertAds(83000, "lslsl");
        controller.restart().resume();
        assertAds(113000, "lslslls");
        assertAds(163000, "lslsllsls");
        assertAds(193000, "lslsllslsls");
        controller.pause().stop().destroy();
        assertAds(400000, "lslsllslsls");
    }

    /** Moves the clock to ms after opening; the ad log then reads l for each load, s for each show. */
    private void assertAds(long ms, String expected) {
        // Idling for the gap between now and the target keeps checkpoints absolute: a call for
        // 33000 made right after the 3000 checkpoint idles 30000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + ms - SystemClock.uptimeMillis()));
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd"))
            events.append(item.msg.charAt(0));
        assertEquals(expected, events.toString());
    }
}
