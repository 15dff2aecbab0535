// Stand-in for Play in-app review's client factory: no Play Store here.
package review;

import android.content.Context;

public final class ReviewClients {
    public static ReviewClient create(Context context) {
        return new ReviewClient();
    }
}
