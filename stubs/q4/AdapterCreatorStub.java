// Stand-in for the Mobile Ads SDK's adapter-creator binder stub (q4.AdapterCreatorStub): asInterface turns a
// binder back into an adapter creator.
package q4;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdapterCreatorStub extends BaseStub implements AdapterCreator {
    public AdapterCreatorStub() {
        super(DESCRIPTOR);
    }

    /** The local creator itself when the binder is one, else a proxy of the remote one. */
    public static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AdapterCreator ? (AdapterCreator) local : new Proxy(binder);
    }

    private static final class Proxy extends BaseProxy implements AdapterCreator {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
