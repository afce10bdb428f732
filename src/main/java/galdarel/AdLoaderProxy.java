/*
 * Client side of IAdLoader. Each method writes the interface token and its arguments into a parcel
 * and sends it over the binder under a fixed code. The getters then read a single value from the
 * reply and recycle the reply. Codes 2 to 5 must match AdLoaderStub.dispatchTransaction just as
 * code 1 does.
 */
package galdarel;

import android.os.IBinder;
import android.os.Parcel;

import q4.BaseProxy;
import q4.ParcelHelpers;

public final class AdLoaderProxy extends BaseProxy implements AdLoader {

    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAdRequest(AdRequestParcel request) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelpers.writeParcelable(parcel, request);
        // Code 1 must match the case that AdLoaderStub.dispatchTransaction maps to loadAdRequest.
        transactAndReadExceptionReturnVoid(parcel, 1);
    }

    @Override
    public final String getVersion() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 2);
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final boolean isMuted() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 3);
        // The boolean travels as an int, and any nonzero value reads as true; the stub writes 1 or
        // 0.
        boolean isMuted = reply.readInt() != 0;
        reply.recycle();
        return isMuted;
    }

    @Override
    public final String getMediationName() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 4);
        String mediationName = reply.readString();
        reply.recycle();
        return mediationName;
    }

    @Override
    public final void loadAdWithCount(AdRequestParcel request, int loadCount) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelpers.writeParcelable(parcel, request);
        // The count is written after the request, the order in which the stub's code 5 reads them.
        parcel.writeInt(loadCount);
        transactAndReadExceptionReturnVoid(parcel, 5);
    }
}
