package galdarel;

import android.os.IBinder;
import android.os.Parcel;

import q4.ad;
import q4.yc;

/**
 * Client side of IAdLoader. Each call writes its arguments and sends a transaction code.
 */
public final class AdLoaderProxy extends yc implements AdLoader {

    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAdRequest(p3_2 request) {
        Parcel parcel = r();
        ad.c(parcel, request);
        // Code 1 must match the case that AdLoaderStub.m4 maps to loadAdRequest.
        s0(parcel, 1);
    }

    @Override
    public final String getVersion() {
        Parcel reply = L(r(), 2);
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final boolean isMuted() {
        Parcel reply = L(r(), 3);
        boolean isMuted = reply.readInt() != 0;
        reply.recycle();
        return isMuted;
    }

    @Override
    public final String getMediationName() {
        Parcel reply = L(r(), 4);
        String mediationName = reply.readString();
        reply.recycle();
        return mediationName;
    }

    @Override
    public final void loadAdWithCount(p3_2 request, int loadCount) {
        Parcel parcel = r();
        ad.c(parcel, request);
        parcel.writeInt(loadCount);
        s0(parcel, 5);
    }
}
