/*
 * Builds MainActivity through setup and checks what start-up leaves in place: the flipper and
 * banner views, the quote font, the action bar and its menu, a loaded interstitial, and a banner
 * request as the first "Ads" log line.
 */
package com.melravex.statuskatasindiran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsLayoutFontMenuAndRequestsAds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.findViewById(R.id.ViewFlipper01));
        assertNotNull(activity.findViewById(R.id.adView));
        assertEquals("fonts/Quote.ttf",
                shadowOf(activity.info.getTypeface()).getFontDescription().getFamilyName());
        assertNotNull(activity.getSupportActionBar());
        // The menu item appears only after queued main-thread work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.action_settings));
        assertTrue(activity.mInterstitialAd.isLoaded());
        assertEquals("Banner ad requested", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
