/*
 * Asks Google Play to show its in-app review prompt over the given activity. It first requests a
 * ReviewInfo, and launches the review flow with it only when that request succeeds; otherwise it
 * logs the failure.
 */
package com.cyveza;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

public class Rate {
    private static final String TAG = Rate.class.getSimpleName();

    /**
     * Returns at once; both listeners run later, so callers get no result or error back.
     */
    public static void startRate(Activity activity) {
        Log.d(TAG, "android startRateInApp");
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = request.getResult();
                Log.d(TAG, "startRateInApp Rate reviewInfo: " + reviewInfo.toString());
                // The completion result is only logged, so nothing here depends on whether a
                // prompt actually appeared.
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task -> {
                    // The flow has finished; only its outcome is logged.
                    Log.d(TAG, "startRateInApp launchReviewFlow: " + task.isSuccessful());
                });
            } else {
                // There was some problem, log the error.
                Log.d(TAG, "startRateInApp error: " + request.getException());
                // The exception may be null, so its message is read only after this check to avoid
                // a NullPointerException.
                if (request.getException() != null)
                    Log.d(TAG, "startRateInApp error: " + request.getException().getMessage());
            }

        });
    }
}
