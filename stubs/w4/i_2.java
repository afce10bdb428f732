// Stand-in for the Play Billing library's internal log helper under its shortened name w4.i_2:
// f(tag, message) logs a warning.
package w4;

import app.billinglog.BillingLogger;

public final class i_2 {
    private i_2() {
    }

    public static void f(String tag, String message) {
        BillingLogger.logWarning(tag, message, null);
    }
}
