// Stands in for the Play Store's review service: hands out the review library's FakeReviewManager.
package com.google.android.play.core.review;

import android.content.Context;
import com.google.android.play.core.review.testing.FakeReviewManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ReviewManagerFactory.class)
public class ShadowReviewManagerFactory {
    @Implementation
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
