// Stand-in for the Mobile Ads SDK's logger (shortened name q4.j80): writes to the Android log.
package q4;

import android.util.Log;

public final class j80 {
    private static final String TAG = "Ads";

    private j80() {
    }

    public static void d(String message) {
        Log.e(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
