// Stand-in for Play in-app review's client: no Play Store here; the request completes with a ticket
// and launching only records that the flow was shown.
package review;

import android.app.Activity;
import android.util.Log;

import tasks.PendingWork;

public class ReviewClient {
    /** Returns complete, successful work holding a new ticket. */
    public PendingWork requestFlow() {
        return new PendingWork(new ReviewTicket());
    }

    /** Logs that the review flow was shown and returns complete, successful work with no result. */
    public PendingWork launchFlow(Activity activity, ReviewTicket ticket) {
        Log.i("ReviewClient", "review flow shown");
        return new PendingWork(null);
    }
}
