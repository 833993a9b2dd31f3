/*
 * Drives MainActivity's quote buttons, copy action, text-to-speech and share menu item under
 * Robolectric, checking each against the text in the info view. Speech goes through Robolectric's
 * TextToSpeech shadow, so tests fire its init callback by hand and read back what was spoken and
 * how it was queued.
 */
package com.melravex.statuskatasindiran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so a test can walk the activity through pause, stop and destroy after setup.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private String shown() {
        return activity.info.getText().toString();
    }

    private ShadowTextToSpeech tts() {
        // The last TextToSpeech built is the one the activity made during setup, since no test
        // here creates its own.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void nextAndPreviousShowAQuote() {
        activity.Next.performClick();
        assertTrue(Arrays.asList(activity.quotes).contains(shown()));
        activity.info.setText("");
        activity.Previous.performClick();
        assertTrue(Arrays.asList(activity.quotes).contains(shown()));
    }

    @Test
    public void copyPutsTheShownQuoteOnTheClipboard() {
        activity.Next.performClick();
        activity.Copy.performClick();
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Tercopy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakIsEnabledOnInitAndReadsTheShownQuote() {
        // Registering the default locale lets the language check pass; without it a successful
        // init leaves Speak disabled, as the next test shows.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        activity.Next.performClick();
        String first = shown();
        // Firing init only after Next means the single utterance expected on init must be the
        // quote already on screen.
        tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(activity.Speak.isEnabled());
        assertEquals(Collections.singletonList(first), tts().getSpokenTextList());

        activity.Next.performClick();
        activity.Speak.performClick();
        assertEquals(shown(), tts().getLastSpokenText());
        // QUEUE_FLUSH drops any utterance still queued, so each press reads only the current
        // quote.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts().getQueueMode());
    }

    @Test
    public void failedInitOrUnsupportedLanguageLeavesSpeakDisabled() {
        tts().getOnInitListener().onInit(TextToSpeech.ERROR);
        assertFalse(activity.Speak.isEnabled());
        // No locale was registered in this test, so a successful init still finds the language
        // unavailable and must neither enable Speak nor say anything.
        tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertFalse(activity.Speak.isEnabled());
        assertTrue(tts().getSpokenTextList().isEmpty());
    }

    @Test
    public void shareSendsTheShownQuoteThroughTheChooser() {
        activity.Next.performClick();
        // Running queued main-thread work lets the options menu be built, so the share item's view
        // exists to be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.action_settings).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(shown(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void closeStopsAndShutsDownSpeech() {
        // Fetched before the lifecycle calls so the asserts look at the engine the activity made.
        ShadowTextToSpeech speech = tts();
        controller.pause().stop().destroy();
        assertTrue(speech.isStopped());
        assertTrue(speech.isShutdown());
    }
}
