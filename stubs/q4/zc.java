// Stand-in for the Mobile Ads SDK's binder stub base (shortened name q4.zc): checks the interface
// token of each incoming transaction and hands it to m4.
package q4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zc extends Binder implements IInterface {
    private final String descriptor;

    public zc(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return m4(code, data, reply);
    }

    /** Decodes a call, runs it and writes its reply; false for a code the interface lacks. */
    public abstract boolean m4(int code, Parcel data, Parcel reply);
}
