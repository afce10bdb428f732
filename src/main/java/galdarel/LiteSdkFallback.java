/*
 * Implements k50 with methods that do nothing or return fixed empty results. The setter-style
 * methods ignore their arguments. a returns an empty string, b returns a new empty Bundle, c and h
 * return null, and k returns false. F3 and O2 log that Google Play services is missing or out of
 * date. They then post a kind 0 TaskRunner to MainThread.handler, which calls I(1) on the given
 * callback.
 */
package galdarel;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

import q4.Logger;
import q4.MainThread;
import q4.i50;
import q4.k50;
import q4.o50;
import q4.s50;
import q4.t50;
import q4.w50;

public final class LiteSdkFallback extends k50 {
    @Override
    public final void K0(IObjectWrapper wrapper, boolean z) {
    }

    @Override
    public final void Y(boolean z) {
    }

    @Override
    public final void r1(o1_2 options) {
    }

    @Override
    public final void S1(t50 listener) {
    }

    @Override
    public final void J3(w50 listener) {
    }

    @Override
    public final void E2(o50 listener) {
    }

    @Override
    public final String a() {
        return "";
    }

    @Override
    public final Bundle b() {
        // A new empty Bundle on each call, never null.
        return new Bundle();
    }

    @Override
    public final u1_2 c() {
        return null;
    }

    @Override
    public final i50 h() {
        return null;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void t1(IObjectWrapper wrapper) {
    }

    @Override
    public final void i1(r1_2 listener) {
    }

    @Override
    public final void F3(AdRequestParcel request, s50 callback) {
        Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting rather than calling means the callback runs later through the handler, after F3
        // has already returned.
        MainThread.handler.post(new TaskRunner(0, callback));
    }

    @Override
    public final void O2(AdRequestParcel request, s50 callback) {
        Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        MainThread.handler.post(new TaskRunner(0, callback));
    }
}
