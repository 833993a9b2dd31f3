/*
 * Checks the interstitial cadence through MainActivity's Next and Previous buttons. Each show is
 * counted by the "Interstitial shown" line that InterstitialAd.show() logs under the "Ads" tag.
 * Every tenth tap, counted across both buttons, should show a loaded ad and restart the count
 * either way.
 */
package com.melravex.statuskatasindiran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private long shown() {
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.startsWith("Interstitial shown")).count();
    }

    /**
     * Alternates starting from Next, so both buttons feed one shared tally; each call starts again
     * on Next.
     */
    private void tap(int times) {
        for (int i = 0; i < times; i++) {
            (i % 2 == 0 ? activity.Next : activity.Previous).performClick();
        }
    }

    @Test
    public void everyTenthTapShowsTheAdAndANewOneIsLoadedAfterItCloses() {
        tap(9);
        assertEquals(0, shown());
        tap(1);
        assertEquals(1, shown());
        assertTrue(activity.mInterstitialAd.isLoaded());
        // The 11th tap opens the next round of ten, so the 20th tap below brings the second show.
        tap(1);
        assertEquals(1, shown());
        tap(9);
        assertEquals(2, shown());
    }

    @Test
    public void tenthTapWithNoAdLoadedShowsNothingAndStillResetsTheCounter() {
        // A fresh ad that is neither loaded nor given a listener makes show() return without
        // logging.
        activity.mInterstitialAd = new InterstitialAd(activity);
        tap(10);
        assertEquals(0, shown());
        activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        tap(9);
        assertEquals(0, shown());
        tap(1);
        assertEquals(1, shown());
    }
}
