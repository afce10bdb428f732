// Stand-in for the Mobile Ads SDK's main-thread holder (shortened name q4.e80): b posts to the main
// thread.
package q4;

import android.os.Handler;
import android.os.Looper;

public final class e80 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private e80() {
    }
}
