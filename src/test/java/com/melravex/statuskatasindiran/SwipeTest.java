/*
 * Checks that swipes fed to MainActivity bring up a quote while taps do not, and that swipes do
 * nothing while the activity is paused. After setup and after resume, a swipe is repeated until
 * the quote changes instead of being sent once.
 */
package com.melravex.statuskatasindiran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SwipeTest {
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Down, move and up share one instant and y = 300, so only x decides; 400 to 100 is a
     * 300-pixel leftward swipe.
     */
    private void touch(float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    // MainActivity subscribes on a computation thread: swipe until the subscription is made.
    private void swipeUntilTheTextChanges() throws InterruptedException {
        String before = activity.info.getText().toString();
        // At most 250 tries 20 ms apart, about five seconds; if the text never changes the loop
        // just ends and the caller's assert fails.
        for (int i = 0; i < 250 && activity.info.getText().toString().equals(before); i++) {
            touch(400, 100);
            Thread.sleep(20);
        }
    }

    @Test
    public void aSwipeShowsAQuoteATapDoesNotAndNothingWhilePaused() throws InterruptedException {
        swipeUntilTheTextChanges();
        assertTrue(Arrays.asList(activity.quotes).contains(activity.info.getText().toString()));

        activity.info.setText("marker");
        // A 5-pixel move stays under Swipe's 100-pixel THRESHOLD, so it counts as a tap and the
        // marker must stay.
        touch(200, 205);
        assertEquals("marker", activity.info.getText().toString());
        // Rightward by 300 pixels: the opposite direction must also bring up a quote.
        touch(100, 400);
        assertTrue(Arrays.asList(activity.quotes).contains(activity.info.getText().toString()));

        // While paused, a full 300-pixel swipe must leave the marker untouched.
        controller.pause();
        activity.info.setText("marker");
        touch(400, 100);
        assertEquals("marker", activity.info.getText().toString());

        // Resuming sets up swipe handling again, so the retry loop is needed once more.
        controller.resume();
        swipeUntilTheTextChanges();
        assertTrue(Arrays.asList(activity.quotes).contains(activity.info.getText().toString()));
    }
}
