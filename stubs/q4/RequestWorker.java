// Stand-in for a Mobile Ads SDK worker that asks a Play services service for an answer
// (q4.RequestWorker). This host has no such service, so the answer it queues at once is the one
// AppHelpers.awaitResult gives when none comes.
package q4;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class RequestWorker {
    public final LinkedBlockingQueue<ServiceResult> resultQueue = new LinkedBlockingQueue<>();
    public final int requestId;
    private final ResponseTracker tracker;

    public RequestWorker(Context context, int requestId, String requestKey, String timeoutMessage,
            ResponseTracker tracker) {
        this.requestId = requestId;
        this.tracker = tracker;
        resultQueue.add(new ServiceResult(null, 1, 1));
    }

    public void report(int event, int requestId, Exception error) {
        tracker.report(event, requestId, error);
    }
}
