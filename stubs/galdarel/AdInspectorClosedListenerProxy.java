// Stand-in for the Mobile Ads SDK's proxy of the ad-inspector-closed listener
// (galdarel.AdInspectorClosedListenerProxy): wraps a listener binder from another process.
package galdarel;

import android.os.IBinder;

import q4.BaseProxy;

public final class AdInspectorClosedListenerProxy extends BaseProxy implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
