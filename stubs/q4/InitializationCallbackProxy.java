// Stand-in for the Mobile Ads SDK's proxy of the initialization callback (q4.InitializationCallbackProxy):
// wraps a callback binder from another process.
package q4;

import android.os.IBinder;

public final class InitializationCallbackProxy extends BaseProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
