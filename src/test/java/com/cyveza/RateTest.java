/*
 * Robolectric tests that run Rate.startRate on a fresh activity, drain the main looper, then match
 * the joined "Rate" log messages. Without a review service it should log a PLAY_STORE_NOT_FOUND
 * error; with a shadow factory handing out FakeReviewManager it should log the review info and a
 * launched flow.
 */
package com.cyveza;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import com.google.android.play.core.review.ShadowReviewManagerFactory;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RateTest {
    private static String startRateLogs() {
        Rate.startRate(Robolectric.setupActivity(Activity.class));
        // Runs pending main-looper tasks so that callbacks queued by startRate have logged before
        // the logs are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Messages are joined with newlines, so each test checks the whole sequence and its order
        // in one regex.
        return ShadowLog.getLogsForTag("Rate").stream().map(i -> i.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void withoutPlayStoreLogsTheError() {
        // (?s) lets .* cross newlines within the error text.
        assertTrue(startRateLogs().matches("(?s)android startRateInApp\nstartRateInApp error: .*PLAY_STORE_NOT_FOUND.*"));
    }

    @Test
    @Config(shadows = ShadowReviewManagerFactory.class, instrumentedPackages = "com.google.android.play.core.review")
    public void withPlayStoreLaunchesTheReviewFlow() {
        assertTrue(startRateLogs().matches(
                "android startRateInApp\nstartRateInApp Rate reviewInfo: ReviewInfo.*\nstartRateInApp launchReviewFlow: true"));
    }
}
