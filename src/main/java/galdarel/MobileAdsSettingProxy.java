package galdarel;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import q4.ad;
import q4.c00;
import q4.kx;
import q4.qx;
import q4.yc;

/**
 * Client side of IMobileAdsSettingManager. Each transaction code must match the case that
 * MobileAdsSettingStub.m4 handles.
 */
public final class MobileAdsSettingProxy extends yc implements d1_2 {
    public MobileAdsSettingProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void R2(o4.a_2 wrapper, String str) {
        Parcel parcel = r();
        // Null is always written for the string, whatever str holds. It goes ahead of the wrapper,
        // matching the string-then-binder order the stub reads for code 6.
        parcel.writeString(null);
        ad.e(parcel, wrapper);
        s0(parcel, 6);
    }

    @Override
    public final void Y1(qx callback) {
        Parcel parcel = r();
        ad.e(parcel, callback);
        s0(parcel, 12);
    }

    @Override
    public final List f() {
        Parcel reply = L(r(), 13);
        // The list is built before the reply parcel is recycled, so the returned list does not
        // read from the recycled parcel.
        ArrayList statuses = reply.createTypedArrayList(kx.CREATOR);
        reply.recycle();
        return statuses;
    }

    @Override
    public final void i() {
        // Code 1 carries no arguments.
        s0(r(), 1);
    }

    @Override
    public final void p2(d3_2 configuration) {
        Parcel parcel = r();
        ad.c(parcel, configuration);
        s0(parcel, 14);
    }

    @Override
    public final void v0(c00 adapterCreator) {
        Parcel parcel = r();
        ad.e(parcel, adapterCreator);
        s0(parcel, 11);
    }
}
