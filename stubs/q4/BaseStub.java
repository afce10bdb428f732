// Stand-in for the Mobile Ads SDK's binder stub base (q4.BaseStub): checks the interface token
// of each incoming transaction and hands it to dispatchTransaction.
package q4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {
    private final String descriptor;

    public BaseStub(String descriptor) {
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
        return dispatchTransaction(code, data, reply);
    }

    /** Decodes a call, runs it and writes its reply; false for a code the interface lacks. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);
}
