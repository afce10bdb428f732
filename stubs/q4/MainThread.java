// Stand-in for the Mobile Ads SDK's main-thread holder (q4.MainThread): handler posts to the main
// thread.
package q4;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
