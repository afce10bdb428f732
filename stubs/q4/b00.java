// Stand-in for the Mobile Ads SDK's adapter-creator binder stub (shortened name q4.b00): n4 turns a
// binder back into an adapter creator.
package q4;

import android.os.IBinder;
import android.os.IInterface;

public abstract class b00 extends BaseStub implements c00 {
    public b00() {
        super(DESCRIPTOR);
    }

    /** The local creator itself when the binder is one, else a proxy of the remote one. */
    public static c00 n4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof c00 ? (c00) local : new Proxy(binder);
    }

    private static final class Proxy extends BaseProxy implements c00 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
