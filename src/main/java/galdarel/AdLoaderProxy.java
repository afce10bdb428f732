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
}
