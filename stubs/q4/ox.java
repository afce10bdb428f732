// Stand-in for the Mobile Ads SDK's proxy of the initialization callback (shortened name q4.ox):
// wraps a callback binder from another process.
package q4;

import android.os.IBinder;

public final class ox extends BaseProxy implements qx {
    public ox(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
