// Stand-in for Play's task type: no Play Store here; every work item is already complete and successful.
package tasks;

import android.os.Handler;
import android.os.Looper;

public class PendingWork {
    private final Object result;

    public PendingWork(Object result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public Object getResult() {
        return result;
    }

    /** The work is already complete, so the listener call is posted to the main looper. */
    public PendingWork addCompleteListener(CompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public interface CompleteListener {
        void onComplete(PendingWork work);
    }
}
