// Stand-in for the Mobile Ads SDK's proxy of the ad-inspector-closed listener (shortened name
// galdarel.j1_2): wraps a listener binder from another process.
package galdarel;

import android.os.IBinder;

import q4.yc;

public final class j1_2 extends yc implements l1 {
    public j1_2(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
