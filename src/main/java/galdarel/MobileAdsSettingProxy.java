/*
 * Void methods only check the reply for an exception, while getters read one value from the reply
 * and recycle it. Arguments must be written in exactly the order the stub reads them for the same
 * code. Reordering the writes breaks decoding even when the code is unchanged.
 */
package galdarel;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import q4.AdapterCreator;
import q4.AdapterStatusParcel;
import q4.BaseProxy;
import q4.InitializationCallback;
import q4.ParcelHelpers;

/**
 * Client side of IMobileAdsSettingManager. Each transaction code must match the case that
 * MobileAdsSettingStub.dispatchTransaction handles.
 */
public final class MobileAdsSettingProxy extends BaseProxy implements MobileAdsSettingManager {
    public MobileAdsSettingProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void R2(IObjectWrapper wrapper, String str) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The string slot is written as null, ahead of the wrapper binder; the stub's code 6 reads
        // the string first and then the binder.
        parcel.writeString(null);
        ParcelHelpers.writeStrongInterface(parcel, wrapper);
        transactAndReadExceptionReturnVoid(parcel, 6);
    }

    @Override
    public final void Y1(InitializationCallback callback) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelpers.writeStrongInterface(parcel, callback);
        transactAndReadExceptionReturnVoid(parcel, 12);
    }

    @Override
    public final List f() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 13);
        // Returns a new ArrayList rebuilt with AdapterStatusParcel.CREATOR, in the order the stub
        // wrote the statuses.
        ArrayList statuses = reply.createTypedArrayList(AdapterStatusParcel.CREATOR);
        reply.recycle();
        return statuses;
    }

    @Override
    public final void i() {
        // Only the interface token is sent under code 1; the stub reads no arguments for it.
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 1);
    }

    @Override
    public final void p2(RequestConfigurationParcel configuration) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelpers.writeParcelable(parcel, configuration);
        transactAndReadExceptionReturnVoid(parcel, 14);
    }

    @Override
    public final void v0(AdapterCreator adapterCreator) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelpers.writeStrongInterface(parcel, adapterCreator);
        transactAndReadExceptionReturnVoid(parcel, 11);
    }

    @Override
    public final void n3(float value) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeFloat(value);
        transactAndReadExceptionReturnVoid(parcel, 2);
    }

    @Override
    public final void u3(String value) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(value);
        transactAndReadExceptionReturnVoid(parcel, 3);
    }

    @Override
    public final void g3(boolean value) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The boolean is sent as 1 or 0, and the stub treats any nonzero int as true.
        parcel.writeInt(value ? 1 : 0);
        transactAndReadExceptionReturnVoid(parcel, 4);
    }

    @Override
    public final void h1(IObjectWrapper wrapper, String str) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // h1 writes the wrapper before the string, the opposite of R2, matching the order the
        // stub's code 5 reads them in.
        ParcelHelpers.writeStrongInterface(parcel, wrapper);
        parcel.writeString(str);
        transactAndReadExceptionReturnVoid(parcel, 5);
    }

    @Override
    public final float a() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 7);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final boolean y() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 8);
        // Any nonzero int in the reply reads as true.
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }

    @Override
    public final String g() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 9);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final void Z(String value) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeString(value);
        transactAndReadExceptionReturnVoid(parcel, 10);
    }

    @Override
    public final void e() {
        // Code 15 carries no arguments, like code 1.
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 15);
    }

    @Override
    public final void I0(AdInspectorClosedListener listener) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelpers.writeStrongInterface(parcel, listener);
        // The listener goes as a strong binder. The stub's code 16 uses it directly if it is
        // local, and wraps it in a proxy otherwise.
        transactAndReadExceptionReturnVoid(parcel, 16);
    }
}
