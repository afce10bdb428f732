// Stand-in for the Mobile Ads SDK's proxy of the ad-inspector-closed listener (shortened name
// galdarel.j1_2): wraps a listener binder from another process.
package galdarel;

import android.os.IBinder;

import q4.BaseProxy;

public final class j1_2 extends BaseProxy implements l1 {
    public j1_2(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
