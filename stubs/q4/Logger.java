// Stand-in for the Mobile Ads SDK's logger under its recovered name (q4.Logger): hands on to j80.
package q4;

public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable error) {
        j80.i(message, error);
    }

    public static void warn(String message, Throwable error) {
        j80.h(message, error);
    }
}
