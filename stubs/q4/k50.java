// Stand-in for the Mobile Ads SDK's rewarded-ad base (shortened name q4.k50), with the calls that
// LiteSdkFallback implements.
package q4;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

import galdarel.AdRequestParcel;
import galdarel.o1_2;
import galdarel.r1_2;
import galdarel.u1_2;

public abstract class k50 {
    public abstract void K0(IObjectWrapper wrapper, boolean value);

    public abstract void Y(boolean value);

    public abstract void r1(o1_2 options);

    public abstract void S1(t50 listener);

    public abstract void J3(w50 listener);

    public abstract void E2(o50 listener);

    public abstract String a();

    public abstract Bundle b();

    public abstract u1_2 c();

    public abstract i50 h();

    public abstract boolean k();

    public abstract void t1(IObjectWrapper wrapper);

    public abstract void i1(r1_2 listener);

    public abstract void F3(AdRequestParcel request, s50 callback);

    public abstract void O2(AdRequestParcel request, s50 callback);
}
