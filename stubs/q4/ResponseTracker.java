// Stand-in for a Mobile Ads SDK event reporter (q4.ResponseTracker): logs the events of a request;
// lastSource tells where the last answer came from.
package q4;

import android.util.Log;

public class ResponseTracker {
    public static volatile int lastSource;

    public void report(int event, int requestId, Exception error) {
        Log.d("Ads", "request " + requestId + ": event " + event, error);
    }
}
