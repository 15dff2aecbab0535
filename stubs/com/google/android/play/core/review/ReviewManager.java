// Stand-in for Play in-app review's manager: no Play Store here; the request completes with a review
// info and launching only records that the flow was shown.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    /** Returns a task that has already succeeded with a new review info. */
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    /** Logs that the review flow was shown and returns a task that has already succeeded. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i("ReviewManager", "review flow shown");
        return Tasks.forResult(null);
    }
}
